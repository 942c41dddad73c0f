/*
 * Keeps the signed-in user's state in two private SharedPreferences files. The "account" file
 * holds the token, username, sub-username and user id; saveAccount writes it and clearAccount
 * wipes it. The "userInfo" file holds the login username and password, used by saveCredentials,
 * hasCredentials and the getters, and clearAccount leaves it untouched. saveAccount also registers
 * the user id as a JPush alias, and clearAccount reads that id back before clearing so it can
 * delete the same alias. Every write uses apply(), so a later read in the same process sees the
 * new value at once, while the disk write finishes in the background.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import cn.jpush.android.api.JPushInterface;

import com.alronor.battle.MqApplication;
import com.alronor.battle.bean.AccountInfo;

import kotlin.jvm.internal.Intrinsics;

public final class AccountStoreKt {

    public static final String TOKEN_KEY = "token";

    public static final String USERNAME_KEY = "username";

    public static final String SUB_USERNAME_KEY = "sub_username";

    public static final String USER_ID_KEY = "user_id";

    /**
     * Passing a null value to SharedPreferences.putString removes the key, so a later
     * getAccountString returns the caller's default.
     */
    public static final void putAccountString(Context context, String key, String value) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static final String getAccountString(Context context, String key, String defaultValue) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        return context.getSharedPreferences("account", Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    /**
     * A null Integer is stored as 0 rather than removed, so getAccountInt then returns 0 instead
     * of its default.
     */
    public static final void putAccountInt(Context context, String key, Integer value) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putInt(key, value != null ? value.intValue() : 0).apply();
    }

    public static final int getAccountInt(Context context, String key, int defaultValue) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        return context.getSharedPreferences("account", Context.MODE_PRIVATE).getInt(key, defaultValue);
    }

    /**
     * Both values go to "userInfo", not "account", so they survive clearAccount.
     */
    public static final void saveCredentials(Context context, String str, String str2) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(str, "username");
        Intrinsics.checkNotNullParameter(str2, "password");
        context.getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit().putString("username", str).putString("password", str2).apply();
    }

    /**
     * Returns true only when both values are stored and non-empty; a missing key reads as "". For
     * example, username "bob" with password "" gives false at the second check.
     */
    public static final boolean hasCredentials(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        SharedPreferences sharedPreferences = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        String string = sharedPreferences.getString("username", "");
        String string2 = sharedPreferences.getString("password", "");
        Boolean passwordFilled = null;
        Boolean usernameFilled = (string != null ? Boolean.valueOf(string.length() > 0) : null);
        Boolean bool = Boolean.TRUE;
        if (Intrinsics.areEqual(usernameFilled, bool)) {
            if (string2 != null) {
                passwordFilled = Boolean.valueOf(string2.length() > 0);
            }
            if (Intrinsics.areEqual(passwordFilled, bool)) {
                return true;
            }
        }
        return false;
    }

    public static final String getUsername(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return context.getSharedPreferences("userInfo", Context.MODE_PRIVATE).getString("username", "");
    }

    public static final String getPassword(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return context.getSharedPreferences("userInfo", Context.MODE_PRIVATE).getString("password", "");
    }

    public static final void savePassword(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        context.getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit().putString("password", str).apply();
    }

    /**
     * A null accountInfo skips the alias step and still runs the writes below. The token, username
     * and sub-username are then removed, and the user id is stored as 0.
     */
    public static final void saveAccount(Context context, AccountInfo accountInfo) {
        Intrinsics.checkNotNullParameter(context, "<this>");

        if (null != accountInfo) {
            Number userid = accountInfo.getUserid();
            if (null != userid) {
                int userIdValue = userid.intValue();
                // The id is passed both as the JPush sequence number and, as text, as the alias;
                // for id 42 that is sequence 42 with alias "42".
                JPushInterface.setAlias(MqApplication.Companion.getContext(), userIdValue, String.valueOf(userIdValue));
            }
        }
        putAccountString(context, TOKEN_KEY, accountInfo == null ? null : accountInfo.getToken());
        putAccountString(context, USERNAME_KEY, accountInfo == null ? null : accountInfo.getUsername());
        putAccountString(context, SUB_USERNAME_KEY, accountInfo == null ? null : accountInfo.getSub_username());
        putAccountInt(context, USER_ID_KEY, accountInfo != null ? accountInfo.getUserid() : null);
    }

    /**
     * The stored id is read before clear() erases it; if none was saved it defaults to 0. Only the
     * "account" file is cleared.
     */
    public static final void clearAccount(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");

        int userId = getAccountInt(context, USER_ID_KEY, 0);
        MqApplication.Companion companion = MqApplication.Companion;
        // The same id serves as the sequence number here, matching what saveAccount used in
        // setAlias.
        JPushInterface.deleteAlias(companion.getContext(), userId);
        companion.getQqApi().logout(companion.getContext());
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().clear().apply();
    }

    /**
     * These getters return the constants above, for callers that reach them through methods.
     */
    public static final String getTokenKey() {
        return TOKEN_KEY;
    }

    public static final String getUsernameKey() {
        return USERNAME_KEY;
    }

    public static final String getSubUsernameKey() {
        return SUB_USERNAME_KEY;
    }

    public static final String getUserIdKey() {
        return USER_ID_KEY;
    }
}
