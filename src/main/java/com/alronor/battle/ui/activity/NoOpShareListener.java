package com.alronor.battle.ui.activity;

import f.k.e.c_2;
import f.k.e.e_2;

/**
 * Share callback whose four methods all do nothing, so share outcomes are not acted on.
 */
public final class NoOpShareListener implements c_2 {
	@Override
	public void a(int action) {

	}

	@Override
	public void c(e_2 error) {

	}

	@Override
	public void d(Object obj) {

	}

	@Override
	public void b() {

	}
}
