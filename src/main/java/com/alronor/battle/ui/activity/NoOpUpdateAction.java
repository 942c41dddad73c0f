package com.alronor.battle.ui.activity;

import g.m_2;
import g.s.a.a;
import g.s.b.g_2;

/**
 * Update dialog action that does nothing; MainActivity.onUpdateEvent passes it as the first
 * action.
 */
public final class NoOpUpdateAction extends g_2 implements a<m_2> {
	public static final NoOpUpdateAction INSTANCE = new NoOpUpdateAction();

	public NoOpUpdateAction() {
		super(0);
	}

	public final void doNothing() {
	}

	@Override
	public Object a() {
		doNothing();
		return m_2.a;
	}
}
