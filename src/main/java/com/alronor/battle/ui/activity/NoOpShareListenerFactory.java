package com.alronor.battle.ui.activity;

import g.s.a.a;
import g.s.b.g_2;

/**
 * Creates a new NoOpShareListener on each call to a(). INSTANCE is the one shared factory.
 */
public final class NoOpShareListenerFactory extends g_2 implements a<NoOpShareListener> {
	public static final NoOpShareListenerFactory INSTANCE = new NoOpShareListenerFactory();

	public NoOpShareListenerFactory() {
		super(0);
	}

	@Override
	public final NoOpShareListener a() {
		return new NoOpShareListener();
	}

}
