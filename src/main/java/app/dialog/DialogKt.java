/*
 * Helpers that build, show and return purchase and confirm dialogs, passing the cancel and confirm
 * callbacks straight to the dialog classes.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import app.dialog3.BuyDialog;
import app.dialog3.LogoutDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogKt {


    /**
     * 展示购买对话框，type 为 coin 时以钻石计价，否则以积分计价
     */
    public static final Dialog showRewardDialog(
            Context context, String price, String type,
            String remainPoints,
            final Function0<Unit> cancel, final Function0<Unit> confirm
    ) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(cancel, "cancel");
        Intrinsics.checkNotNullParameter(confirm, "confirm");
        // Any type other than "coin", including null, is priced in points, since TextUtils.equals
        // treats null as unequal to "coin".
        String name = TextUtils.equals(type, "coin") ? "钻石" : "积分";
        Dialog dialog = new BuyDialog(context, price, name, remainPoints, cancel, confirm);
        // The dialog is already showing when it is returned, so callers need not call show and can
        // keep the handle to dismiss it later.
        dialog.show();
        return dialog;
    }

    /**
     * 展示确认对话框
     */
    public static final Dialog showConfirmDialog(
            Context context, final Function0<Unit> cancel, final Function0<Unit> confirm
    ) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(cancel, "cancel");
        Intrinsics.checkNotNullParameter(confirm, "confirm");
        Dialog dialog = new LogoutDialog(context, cancel, confirm);
        dialog.show();
        return dialog;
    }
}
