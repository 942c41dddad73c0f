/*
 * Turns the two strings from ChangePswdActivity's validation into a password-change request.
 * invoke forwards them to onSubmit, which rejects nulls and then calls changePassword on the
 * owning activity's presenter.
 */
package com.alronor.battle.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubmitAction
        extends Lambda<Unit> implements Function2<String, String, Unit> {
    public final ChangePswdActivity activity;

    @Override
    public Unit invoke(String first, String second) {
        this.onSubmit(first, second);
        return Unit.INSTANCE;
    }

    public final void onSubmit(String old, String pswd) {
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(pswd, "new");
        this.activity.getPresenter().changePassword(old, pswd);
    }

    public SubmitAction(ChangePswdActivity activity) {
        // The 2 is the arity passed to Lambda, matching the two-argument invoke.
        super(2);
        this.activity = activity;
    }
}
