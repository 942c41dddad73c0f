/*
 * Kotlin zero-argument factory used by lazy initialisation; each invoke returns a new listener
 * that ignores all share results.
 */
package com.alronor.battle.ui.activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpShareListenerFactory extends Lambda<NoOpShareListener> implements Function0<NoOpShareListener> {
	public static final NoOpShareListenerFactory INSTANCE = new NoOpShareListenerFactory();

	public NoOpShareListenerFactory() {
		super(0);
	}

	@Override
	public final NoOpShareListener invoke() {
		return new NoOpShareListener();
	}

}
