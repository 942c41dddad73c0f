/*
 * Forces this layout to be exactly three times as wide as it is tall: it takes the width from the
 * parent's spec and derives the height from it. For example, a 900 px width gives a 300 px height.
 */
package com.alronor.battle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Description: <游戏专用比例布局>
 */
public class GameAdapterRatioLayout extends ConstraintLayout {

    public GameAdapterRatioLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize with a zero minimum takes the size the parent offers, for both AT_MOST
        // and EXACTLY specs.
        setMeasuredDimension(
                ViewGroup.getDefaultSize(0, widthMeasureSpec),
                ViewGroup.getDefaultSize(0, heightMeasureSpec));

        int childWidthSize = getMeasuredWidth();

        // Integer division rounds down, so a 1000 px width gives a 333 px height.
        int childHeightSize = childWidthSize/3;

        widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(childWidthSize, View.MeasureSpec.EXACTLY);
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(childHeightSize, View.MeasureSpec.EXACTLY);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
