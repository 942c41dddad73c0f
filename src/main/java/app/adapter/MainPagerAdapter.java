/*
 * Serves pages from a caller-supplied fragment list to a view pager, taking both the page count
 * and each position's page directly from that list. The behavior flag passed to the base class
 * means only the current page is resumed.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.base.BaseFragment;

import java.util.ArrayList;

public final class MainPagerAdapter extends FragmentPagerAdapter {
    public ArrayList<BaseFragment<?>> fragments;

    public MainPagerAdapter(FragmentManager fm, ArrayList<BaseFragment<?>> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }
}
