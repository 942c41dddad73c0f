package com.alronor.battle.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alronor.battle.AppTestSupport;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the match screens' tests: start the app, find and click what the user sees. */
final class MatchScreens {

    private MatchScreens() {
    }

    /** MainActivity from the launcher intent, with the home tab loaded (its match-type cards shown). */
    static MainActivity launch() {
        return MainActivityTest.launch();
    }

    /** The activity the given one started last, built and resumed. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static boolean shows(Activity activity, String part) {
        for (String t : MeTabSupport.texts(activity)) {
            if (t.contains(part)) return true;
        }
        return false;
    }

    /** The shown TextView whose text contains the part, or null. */
    static TextView find(View view, String part) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part)) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = find(g.getChildAt(i), part);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static TextView exact(View view, String text) {
        TextView t = find(view, text);
        if (t == null || t.getText().toString().equals(text)) return t;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                TextView e = child instanceof TextView ? (((TextView) child).getText().toString().equals(text) && child.getVisibility() == View.VISIBLE ? (TextView) child : null) : exact(child, text);
                if (e != null) return e;
            }
        }
        return null;
    }

    /** Waits until a text shows, then clicks it (or its nearest clickable parent), as a tap does. */
    static void click(Activity activity, String part) {
        View root = activity.getWindow().getDecorView();
        waitFor(activity, part);
        View v = find(root, part);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Waits as waitUntil does, letting delayed starts and animations (refresh layouts) run their time. */
    static void waitShown(java.util.function.BooleanSupplier condition) {
        AppTestSupport.waitUntil(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** Scrolls each list of the screen until a row shows the text, then taps that row. */
    static void clickRow(Activity activity, String part) {
        View root = activity.getWindow().getDecorView();
        waitShown(() -> {
            if (find(root, part) != null) return true;
            scrollAll(root, part);
            return find(root, part) != null;
        });
        click(activity, part);
    }

    private static void scrollAll(View view, String part) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            androidx.recyclerview.widget.RecyclerView rv = (androidx.recyclerview.widget.RecyclerView) view;
            int n = rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
            for (int i = 0; i < n && find(rv, part) == null; i++) {
                rv.scrollToPosition(i);
                rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
                rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) scrollAll(((ViewGroup) view).getChildAt(i), part);
        }
    }

    /** Home tab -> match type -> the list -> this match's detail screen. */
    static <T extends Activity> T openMatch(MainActivity main, String type, String match, Class<T> detail) {
        click(main, type);
        GameListActivity list = next(main, GameListActivity.class);
        clickRow(list, match);
        return next(list, detail);
    }

    /** A new user with a game role on game 1's QQ server and 100 diamonds (a settled 10 yuan recharge). */
    static String userWithRoleAndDiamonds() throws java.io.IOException {
        String phone = AppTestSupport.newPhone();
        app.util.AccountStoreKt.saveAccount(RuntimeEnvironment.getApplication(), AppTestSupport.registerAndLogin(phone, "secret1"));
        app.net.api.PlayEndpointsTest.addRole(app.net.ApiClient.instance.createService(app.net.api.RoleApi.class), "qq", "role" + phone);
        app.net.api.PlayEndpointsTest.buyDiamondsByAlipay(app.net.ApiClient.instance.createService(app.net.api.RechargeApi.class), "10");
        return phone;
    }

    /** Waits until a dialog of this type is showing, and returns it. */
    static <D extends android.app.Dialog> D dialog(Class<D> type) {
        waitShown(() -> shownDialog(type) != null);
        return shownDialog(type);
    }

    private static <D extends android.app.Dialog> D shownDialog(Class<D> type) {
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) return type.cast(d);
        }
        return null;
    }

    /** Taps the view of a dialog that shows this text. */
    static void clickIn(android.app.Dialog dialog, String part) {
        clickIn(dialog.getWindow().getDecorView(), part);
    }

    /** Taps the view under this root (a dialog's, a drawer's) that shows this text. */
    static void clickIn(View root, String part) {
        View v = exact(root, part);
        if (v == null) v = find(root, part);
        if (v == null) {
            List<String> out = new ArrayList<>();
            AppTestSupport.collectTexts(root, out);
            throw new AssertionError("\"" + part + "\" not in " + root.getClass().getSimpleName() + ": " + out);
        }
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Waits for a toast with this text (plain or with the app's toast layout). */
    static void waitToast(String part) {
        waitShown(() -> {
            String t = AccountSteps.shownToast();
            return t != null && t.contains(part);
        });
    }

    /** The device's calendar, as far as CalendarUtil uses it: one calendar, and the events inserted. */
    static final class Calendar extends android.content.ContentProvider {
        final List<android.content.ContentValues> events = new ArrayList<>();

        static Calendar install() {
            Calendar c = new Calendar();
            org.robolectric.shadows.ShadowContentResolver.registerProviderInternal("com.android.calendar", c);
            return c;
        }

        @Override public boolean onCreate() { return true; }
        @Override public android.database.Cursor query(android.net.Uri u, String[] p, String s, String[] a, String o) {
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(new String[]{"_id"});
            cursor.addRow(new Object[]{1});
            return cursor;
        }
        @Override public String getType(android.net.Uri u) { return null; }
        @Override public android.net.Uri insert(android.net.Uri u, android.content.ContentValues v) {
            if (u.getPath().endsWith("events")) events.add(v);
            return android.content.ContentUris.withAppendedId(u, events.size());
        }
        @Override public int delete(android.net.Uri u, String s, String[] a) { return 0; }
        @Override public int update(android.net.Uri u, android.content.ContentValues v, String s, String[] a) { return 0; }
    }

    static void waitFor(Activity activity, String part) {
        try {
            waitShown(() -> shows(activity, part));
        } catch (AssertionError e) {
            throw new AssertionError("\"" + part + "\" not shown on " + activity.getClass().getSimpleName() + ": " + MeTabSupport.texts(activity));
        }
    }
}
