/*
 * Turns off add, change, move and remove animations on a RecyclerView so updated items redraw in
 * place without flicker.
 */
@file:JvmName("RecyclerViewUtils")
package app.util

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

/**
 * 禁用列表动画，无闪动
 *
 * @receiver 列表
 */
fun RecyclerView.disableItemAnimations() {
    itemAnimator?.addDuration = 0
    itemAnimator?.changeDuration = 0
    itemAnimator?.moveDuration = 0
    itemAnimator?.removeDuration = 0
    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
}
