/*
 * Shows the failure message as a styled toast on the application context and ignores the code.
 * InvitePresenter.requestShareConfig passes the shared INSTANCE as its failure callback, and the
 * boxed Integer overload unboxes and delegates to the int one.
 */
package app.presenter;

import com.alronor.battle.MqApplication;

import app.util.ToastKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class InviteFailureHandler extends Lambda<Unit> implements Function2<Integer, String, Unit> {
    public static final InviteFailureHandler INSTANCE = new InviteFailureHandler();

    public InviteFailureHandler() {
        super(2);
    }

    @Override
    public Unit invoke(Integer num, String str) {
        invoke(num.intValue(), str);
        return Unit.INSTANCE;
    }

    public final void invoke(int i, String msg) {
        ToastKt.showStyledToastText(MqApplication.Companion.getContext(), msg);
    }
}
