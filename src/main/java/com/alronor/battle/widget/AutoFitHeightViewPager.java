/*
 * Sizes the pager's height to the measured height of one child, chosen by childIndex, rather than
 * to the largest page. That child is measured with an unbounded height, and its natural height is
 * then passed to ViewPager as an exact height.
 */
package com.alronor.battle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Description: <viewpager高度自适应>
 */
public class AutoFitHeightViewPager extends ViewPager {

    // 目标页索引
    public int childIndex = 0;


    public AutoFitHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置目标页
     */
    public void setChildIndex(int index) {
        // childIndex must stay below the child count. Otherwise getChildAt returns null during the
        // next measure.
        this.childIndex = index;
        // requestLayout makes the new target child's height take effect on the next measure pass.
        requestLayout();
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = AutoFitHeightViewPager.this.getChildCount();
        // With no children there is nothing to size against, so the normal ViewPager measuring is
        // used.
        if (count == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        View v = AutoFitHeightViewPager.this.getChildAt(childIndex);
        // An UNSPECIFIED height lets the child report its full content height under the given
        // width.
        v.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(v.getMeasuredHeight(), MeasureSpec.EXACTLY));
    }
}
