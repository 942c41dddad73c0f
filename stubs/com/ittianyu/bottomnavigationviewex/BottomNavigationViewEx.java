/*
 * Stand-in for BottomNavigationViewEx (com.github.ittianyu:BottomNavigationViewEx), which no
 * registry serves. It is material's BottomNavigationView with switches for its shifting behaviour,
 * made from material's own settings, and a link to a ViewPager: the selected item follows the page
 * and the page follows the selected item, by position.
 */
package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomNavigationViewEx extends BottomNavigationView {

    public BottomNavigationViewEx(Context context) {
        super(context);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Without animation a selected item does not slide, and its label keeps the size of the others
     * (where the style gives the others a text appearance).
     */
    public void enableAnimation(boolean enable) {
        setItemHorizontalTranslationEnabled(enable);
        if (!enable && getItemTextAppearanceInactive() != 0) {
            setItemTextAppearanceActive(getItemTextAppearanceInactive());
        }
    }

    /** In shifting mode only the selected item shows its label; otherwise every item does. */
    public void enableShiftingMode(boolean enable) {
        setLabelVisibilityMode(enable ? LABEL_VISIBILITY_SELECTED : LABEL_VISIBILITY_LABELED);
    }

    /** Whether the items slide sideways when the selection changes in shifting mode. */
    public void enableItemShiftingMode(boolean enable) {
        setItemHorizontalTranslationEnabled(enable);
    }

    /**
     * Selects the item at the page's position when the page changes, and shows the page at the
     * item's position when an item is selected (until another item listener is set).
     */
    public void setupWithViewPager(final ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Menu menu = getMenu();
                if (position < menu.size() && !menu.getItem(position).isChecked()) {
                    setSelectedItemId(menu.getItem(position).getItemId());
                }
            }
        });
        setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                Menu menu = getMenu();
                for (int i = 0; i < menu.size(); i++) {
                    if (menu.getItem(i) == item) {
                        viewPager.setCurrentItem(i);
                        break;
                    }
                }
                return true;
            }
        });
    }
}
