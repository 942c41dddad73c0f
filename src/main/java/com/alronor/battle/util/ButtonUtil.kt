package com.alronor.battle.util

import android.view.View

/** Enables or disables a button; a disabled one is drawn faded. */
object ButtonUtil {
    @JvmStatic
    fun setEnabled(view: View, enabled: Boolean) {
        view.isEnabled = enabled
        view.alpha = if (enabled) 1f else 0.5f
    }
}
