/*
 * Tencent share callback that ignores every outcome: warning, error, completion and cancel all do
 * nothing.
 */
package com.alronor.battle.ui.activity;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public final class NoOpShareListener implements IUiListener {
	@Override
	public void onWarning(int action) {

	}

	@Override
	public void onError(UiError error) {

	}

	@Override
	public void onComplete(Object obj) {

	}

	@Override
	public void onCancel() {

	}
}
