/*
 * Provides the shared do-nothing callback that the settings screen passes as the cancel action of
 * its logout confirm dialog.
 */
package com.alronor.battle.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LogoutDialogNoOp extends Lambda<Unit> implements Function0<Unit> {
    public static final LogoutDialogNoOp INSTANCE = new LogoutDialogNoOp();

    public LogoutDialogNoOp() {
        super(0);
    }

    // Cancelling the logout dialog needs no further action.
    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
