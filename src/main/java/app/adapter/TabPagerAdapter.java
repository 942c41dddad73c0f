/*
 * Supplies a ViewPager with fragments and tab titles from two parallel lists, where index i in
 * each list describes the same page. The page count comes from the fragment list, so the title
 * list must be at least as long.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * FragmentPagerAdapter数据适配器
 */
public final class TabPagerAdapter extends FragmentPagerAdapter {
  public ArrayList<String> titles;
  public ArrayList<BaseFragment<?>> fragments;

  public TabPagerAdapter(FragmentManager fm, ArrayList<String> titles, ArrayList<BaseFragment<?>> fragments) {
    // With this behavior only the current page's fragment reaches the resumed state; the others
    // stop at started.
    super(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    Intrinsics.checkNotNullParameter(fm, "fm");
    Intrinsics.checkNotNullParameter(titles, "titles");
    Intrinsics.checkNotNullParameter(fragments, "fragments");
    // The lists are kept by reference, not copied, so later changes made by the caller show up
    // here.
    this.titles = titles;
    this.fragments = fragments;
  }

  public final ArrayList<String> getTitles() {
    return this.titles;
  }

  @Override
  public int getCount() {
    return this.fragments.size();
  }

  @Override
  public Fragment getItem(int position) {
    Fragment fragment = (Fragment)this.fragments.get(position);
    Intrinsics.checkNotNullExpressionValue(fragment, "fragments[position]");
    return fragment;
  }

  @Override
  public CharSequence getPageTitle(int position) {
    CharSequence title = (CharSequence)this.titles.get(position);
    Intrinsics.checkNotNullExpressionValue(title, "titles[position]");
    return title;
  }
}
