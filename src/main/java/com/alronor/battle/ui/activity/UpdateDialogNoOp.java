/*
 * Provides the shared do-nothing callback that the settings screen passes as the cancel action of
 * its update dialog.
 */
package com.alronor.battle.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UpdateDialogNoOp extends Lambda<Unit> implements Function0<Unit> {
    public static final UpdateDialogNoOp INSTANCE = new UpdateDialogNoOp();

    public UpdateDialogNoOp() {
        super(0);
    }

    // Cancelling the update dialog needs no further action.
    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
