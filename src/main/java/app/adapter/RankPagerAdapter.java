package app.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.home.RankListFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each page is the fragment instance held in the list at that index.
 */
public final class RankPagerAdapter extends FragmentPagerAdapter {
    public ArrayList<RankListFragment> fragments;

    public RankPagerAdapter(FragmentManager fm, ArrayList<RankListFragment> fragments) {
        // Only the visible page is resumed. The others stop at STARTED, so onResume work runs only
        // for the page on screen.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(fragments, "fragments");
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // The count follows the list, so changing the list needs notifyDataSetChanged.
        return fragments.size();
    }
    @Override
    public Fragment getItem(int position) {
        RankListFragment fragment = fragments.get(position);
        Intrinsics.checkNotNullExpressionValue(fragment, "fragments[position]");
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // After a restore the fragment manager hands back the page it kept, so the list holds
        // that one and a range change reaches the page on screen.
        RankListFragment fragment = (RankListFragment) super.instantiateItem(container, position);
        fragments.set(position, fragment);
        return fragment;
    }
}
