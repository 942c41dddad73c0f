/*
 * Builds the ranking screen from three parts: a horizontal row of three category tabs, a row of
 * three period tabs, and a ViewPager holding one RankListFragment per category. initData must run
 * before initView, because the listeners read the adapters and the fragments list that initData
 * fills. Index i means the same category in topTabAdapter, fragments and tabSelections, which
 * keeps the top tabs, the pages and the remembered period in step. Swiping or tapping to a
 * category restores that category's period tab, and picking a period reloads only the current
 * page.
 */
package app.home;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.ResourceIds;
import app.adapter.DailyRankAdapter;
import app.adapter.RankPagerAdapter;
import app.adapter.RankTabAdapter;
import app.base.BaseFragment;
import app.binding.RankTabsBaseBinding;

import com.alronor.battle.R;
import com.alronor.battle.bean.MainTabBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class RankFragment extends BaseFragment<RankTabsBaseBinding> {
    /**
     * Category tabs; the period listener reads its selected index as the current page.
     */
    public final RankTabAdapter topTabAdapter = new RankTabAdapter();
    public final DailyRankAdapter subTabAdapter = new DailyRankAdapter();
    /**
     * Pages handed to RankPagerAdapter together with the child fragment manager.
     */
    public final ArrayList<RankListFragment> fragments = new ArrayList();
    // 每个榜单当前选中的时间范围下标，默认为月榜
    public final Integer[] tabSelections = new Integer[]{2, 2, 2};

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rank;
    }

    @Override
    public void initData() {
        // Category titles; their order must match the type values given to the pages below.
        ArrayList arrayList = new ArrayList();
        MainTabBean mainTabBean = new MainTabBean();
        mainTabBean.setTitle(getString(R.string.title_rank_bouns));
        arrayList.add(mainTabBean);
        MainTabBean mainTabBean2 = new MainTabBean();
        mainTabBean2.setTitle(getString(R.string.title_rank_diamond));
        arrayList.add(mainTabBean2);
        MainTabBean mainTabBean3 = new MainTabBean();
        mainTabBean3.setTitle(getString(R.string.title_rank_joined));
        arrayList.add(mainTabBean3);
        this.topTabAdapter.setItems(arrayList);

        LinearLayoutManager topTabLayoutManager = new LinearLayoutManager(getActivity());
        topTabLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        ((RecyclerView) getView().findViewById(ResourceIds.rankTypeList)).setLayoutManager(topTabLayoutManager);
        ((RecyclerView) getView().findViewById(ResourceIds.rankTypeList)).setAdapter(this.topTabAdapter);

        // Period titles; positions 0, 1 and 2 map to day, week and month in RankRangeListener, so
        // a default of 2 in tabSelections selects month.
        ArrayList arrayList2 = new ArrayList();
        MainTabBean mainTabBean4 = new MainTabBean();
        mainTabBean4.setTitle(getString(R.string.title_rank_daily));
        arrayList2.add(mainTabBean4);
        MainTabBean mainTabBean5 = new MainTabBean();
        mainTabBean5.setTitle(getString(R.string.title_rank_week));
        arrayList2.add(mainTabBean5);
        MainTabBean mainTabBean6 = new MainTabBean();
        mainTabBean6.setTitle(getString(R.string.title_rank_month));
        arrayList2.add(mainTabBean6);
        this.subTabAdapter.setItems(arrayList2);

        LinearLayoutManager subTabLayoutManager = new LinearLayoutManager(getActivity());
        subTabLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        ((RecyclerView) getView().findViewById(ResourceIds.rankPeriodList)).setLayoutManager(subTabLayoutManager);
        ((RecyclerView) getView().findViewById(ResourceIds.rankPeriodList)).setAdapter(this.subTabAdapter);

        // Each page's type is set right after construction, which overwrites the reward default
        // from RankListFragment's constructor before the page is attached.
        RankListFragment rankListFragment1 = new RankListFragment();
        rankListFragment1.getTypeLiveData().setValue("reward");
        this.fragments.add(rankListFragment1);
        RankListFragment rankListFragment2 = new RankListFragment();
        rankListFragment2.getTypeLiveData().setValue("bonus");
        this.fragments.add(rankListFragment2);
        RankListFragment rankListFragment3 = new RankListFragment();
        rankListFragment3.getTypeLiveData().setValue("match");
        this.fragments.add(rankListFragment3);

        // Child fragment manager, so the pages live inside this fragment's lifecycle.
        FragmentManager fragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
        final ArrayList<RankListFragment> arrayList3 = this.fragments;
        // The offscreen limit of 11 set below is more than the three pages, so every page stays
        // created and keeps its list and period when swiped away.
        RankPagerAdapter rankPagerAdapter = new RankPagerAdapter(fragmentManager, arrayList3);
        ((ViewPager) getView().findViewById(ResourceIds.rankPager)).setAdapter(rankPagerAdapter);
        ((ViewPager) getView().findViewById(ResourceIds.rankPager)).setOffscreenPageLimit(11);
    }

    @Override
    public void initView() {
        // A tap on a category tab scrolls the pager to that position with animation; the page
        // change then drives the tab updates below.
        final class TabSelectListener extends Lambda<Unit> implements Function1<Integer, Unit> {
            public TabSelectListener() {
                super(1);
            }

            @Override
            public Unit invoke(Integer value) {
                selectPage(((Number) value).intValue());
                return Unit.INSTANCE;
            }

            public final void selectPage(int i) {
                ((ViewPager) RankFragment.this.getView().findViewById(ResourceIds.rankPager)).setCurrentItem(i, true);
            }
        }

        this.topTabAdapter.setOnTabSelected(new TabSelectListener());
        final class RankRangeListener extends Lambda<Unit> implements Function1<Integer, Unit> {
            public RankRangeListener() {
                super(1);
            }

            @Override
            public Unit invoke(Integer value) {
                onRangeSelected(((Number) value).intValue());
                return Unit.INSTANCE;
            }

            /**
             * Stores the chosen period for the current category, maps 0, 1 and 2 to day, week and
             * month, and reloads that page. Example: on the second category, tapping the first
             * period tab stores 0 in tabSelections[1], sets that page's period to day and calls
             * its refreshData. Any other index is stored but loads nothing.
             */
            public final void onRangeSelected(int i) {
                int selectedIndex = topTabAdapter.getSelectedIndex();
                tabSelections[selectedIndex] = i;
                if (i == 0) {
                    fragments.get(selectedIndex).getPeriodLiveData().setValue("day");
                } else if (i == 1) {
                    fragments.get(selectedIndex).getPeriodLiveData().setValue("week");
                } else if (i != 2) {
                    return;
                } else {
                    fragments.get(selectedIndex).getPeriodLiveData().setValue("month");
                }
                fragments.get(selectedIndex).refreshData();
            }
        }

        this.subTabAdapter.setOnTabSelected(new RankRangeListener());
        final class PageChangeListener implements ViewPager.OnPageChangeListener {
            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageScrolled(int i, float positionOffset, int positionOffsetPixels) {
            }

            PageChangeListener() {
            }

            /**
             * Keeps both tab rows in step with the pager. After swiping to page 2, the category
             * row marks 2 and the period row shows tabSelections[2], which is month if that
             * category was never changed.
             */
            @Override
            public void onPageSelected(int i) {
                topTabAdapter.setSelectedIndex(i);
                subTabAdapter.setSelectedIndex(((Number) tabSelections[i]).intValue());
            }
        }
        ((ViewPager) getView().findViewById(ResourceIds.rankPager)).addOnPageChangeListener(new PageChangeListener());
    }
}
