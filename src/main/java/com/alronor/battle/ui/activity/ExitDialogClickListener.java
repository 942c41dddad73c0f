/*
 * Dialog button listener that ends the whole process with System.exit(0); one shared instance
 * serves every dialog using it.
 */
package com.alronor.battle.ui.activity;

import android.content.DialogInterface;

public final class ExitDialogClickListener implements DialogInterface.OnClickListener {
	public static final ExitDialogClickListener INSTANCE = new ExitDialogClickListener();

	@Override
	public final void onClick(final DialogInterface dialog, int i) {
		System.exit(0);
		dialog.dismiss();
	}
}
