/*
 * Kotlin zero-argument action that does nothing and returns Unit; one shared instance serves as
 * the update dialog's empty callback.
 */
package com.alronor.battle.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpUpdateAction extends Lambda<Unit> implements Function0<Unit> {
	public static final NoOpUpdateAction INSTANCE = new NoOpUpdateAction();

	public NoOpUpdateAction() {
		super(0);
	}

	public final void doNothing() {
	}

	@Override
	public Unit invoke() {
		doNothing();
		return Unit.INSTANCE;
	}
}
