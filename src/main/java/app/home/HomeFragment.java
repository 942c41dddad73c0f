/*
 * Builds the home screen: a banner carousel with a horizontal indicator list, a pull-to-refresh
 * container, and a tab strip paired with a pager of GameFragment pages. initData attaches the
 * presenter and requests banners and tabs. The presenter answers through showBanners,
 * showBannerTabs or showBannerFailure, and these switch between the content, progress and error
 * layouts. Pulling down, or tapping the error layout, runs the same two requests again through
 * onRefresh. The tab strip and the pager keep each other in step: a tab click moves the pager, and
 * a page change marks the matching tab as selected.
 */
package app.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.ResourceIds;
import app.adapter.BannerIndicatorAdapter;
import app.adapter.HomeBannerAdapter;
import app.adapter.MainTabAdapter;
import app.adapter.TabPagerAdapter;
import app.binding.MainBaseBinding;
import app.base.BaseFragment;
import app.presenter.HomePresenter;
import app.result.AppConfig;
import app.util.ViewExtKt;
import app.view.BannerView;

import com.alronor.battle.R;
import com.alronor.battle.bean.BannerBean;
import com.alronor.battle.bean.MainTabBean;
import com.alronor.battle.bean.MainTabItem;
import com.alronor.battle.widget.AutoFitHeightViewPager;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public final class HomeFragment extends BaseFragment<MainBaseBinding> implements BannerView, OnRefreshListener {
  /**
   * Attached in initData and detached in onDestroyView, so it reports only to a fragment that
   * currently has a view.
   */
  public final HomePresenter presenter = new HomePresenter();
  public final MainTabAdapter tabAdapter = new MainTabAdapter();

  // Looks a view up in the fragment's root view; null while there is no view.
  private View findResById(int id) {
    View root = getView();
    return root == null ? null : root.findViewById(id);
  }

  @Override
  public void showBanners(ArrayList<BannerBean> banners) {
    // Each call builds a fresh carousel adapter and a fresh indicator adapter over the same list,
    // so both have the same item count and positions; the page listener added last relies on that
    // to map a carousel page to an indicator item.
    HomeBannerAdapter bannerAdapter = new HomeBannerAdapter(banners);
    ((Banner) findResById(ResourceIds.mainBanner)).setAdapter(bannerAdapter);
    ((Banner) findResById(ResourceIds.mainBanner)).addBannerLifecycleObserver(this);

    RecyclerView rv = (RecyclerView) findResById(ResourceIds.bannerIndicator);
    // The indicator gets its own horizontal layout manager, independent of the tab strip's.
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    layoutManager.setOrientation(RecyclerView.HORIZONTAL);
    rv.setLayoutManager(layoutManager);
    BannerIndicatorAdapter bannerIndicator = new BannerIndicatorAdapter();
    bannerIndicator.setItems(banners);
    ((RecyclerView) findResById(ResourceIds.bannerIndicator)).setAdapter(bannerIndicator);
    ((Banner) findResById(ResourceIds.mainBanner)).addOnPageChangeListener(new BannerPageListener(bannerIndicator));
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_main;
  }

  @Override
  public void initData() {
    // Attaching comes before the two loads so their results already have a view to report to.
    presenter.attachView(this);
    presenter.loadBanners();
    presenter.loadMainTabs();
    // The pull header takes the primary colour for its spinner and the default background colour
    // behind it; this fragment is its refresh listener.
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) findResById(ResourceIds.mainRefreshLayout);
    MaterialHeader header = new MaterialHeader(getContext());
    header.setColorSchemeColors(ContextCompat.getColor(header.getContext(), R.color.colorPrimary));
    header.setProgressBackgroundColorSchemeResource(R.color.colorDefaultBackground);
    refreshLayout.setRefreshHeader(header);
    refreshLayout.setEnableOverScrollDrag(true);
    refreshLayout.setEnableOverScrollBounce(true);
    refreshLayout.setOnRefreshListener(this);

    // Only pull-to-refresh is active; load-more is turned off, and finishRefresh clears any
    // refresh state before the first pull.
    refreshLayout.setEnableRefresh(true);
    ((SmartRefreshLayout) findResById(ResourceIds.mainRefreshLayout)).setEnableLoadMore(false);
    ((SmartRefreshLayout) findResById(ResourceIds.mainRefreshLayout)).finishRefresh();
    ((Banner) findResById(ResourceIds.mainBanner)).post(new Runnable() {
      @Override
      public void run() {
        // Runs after layout, once the carousel has a real width; the height keeps a 35:13 ratio
        // using integer division, e.g. width 1080 gives 1080 * 13 / 35 = 401 pixels.
        int height = ((Banner) findResById(ResourceIds.mainBanner)).getWidth() * 13 / 35;
        android.view.ViewGroup.LayoutParams layoutParams = ((Banner) findResById(ResourceIds.mainBanner)).getLayoutParams();
        layoutParams.height = height;
        ((Banner) findResById(ResourceIds.mainBanner)).setLayoutParams(layoutParams);
      }
    });
  }

  @Override
  public void showBannerError(int code, String message) {

  }

  @Override
  public void initView() {
    ((LinearLayout) findResById(ResourceIds.mainErrorLayout)).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ((SmartRefreshLayout) findResById(ResourceIds.mainRefreshLayout)).autoRefresh();
      }
    });

    // The listener is a Kotlin function type, so it must return Unit.INSTANCE; a smooth page
    // change then reaches onPageSelected below, which updates the tab highlight.
    tabAdapter.setTabClickListener(new Function1<Integer, Unit>() {
      @Override
      public Unit invoke(Integer position) {
        ((AutoFitHeightViewPager) findResById(ResourceIds.mainViewPager)).setCurrentItem(position, true);
        return Unit.INSTANCE;
      }
    });
    ((AutoFitHeightViewPager) findResById(ResourceIds.mainViewPager)).addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        ((AutoFitHeightViewPager) findResById(ResourceIds.mainViewPager)).setChildIndex(position);
        tabAdapter.setSelectedIndex(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
  }

  /**
   * Static accessor for the tab adapter field of the given fragment.
   */
  public static MainTabAdapter getTabAdapter(HomeFragment homeFragment) {
    return homeFragment.tabAdapter;
  }

  @Override
  public void showBannerTabs(ArrayList<MainTabItem> tabs) {
    ((SmartRefreshLayout) findResById(ResourceIds.mainRefreshLayout)).finishRefresh(true);
    ViewExtKt.setViewVisible(findResById(ResourceIds.mainContent));
    ViewExtKt.setViewGone(findResById(ResourceIds.progressLayout));
    ViewExtKt.setViewGone(findResById(ResourceIds.mainErrorLayout));
    if (tabs != null) {
      ArrayList<MainTabBean> tabBeans = new ArrayList<>();
      ArrayList<String> titles = new ArrayList<>();
      ArrayList<BaseFragment<?>> fragments = new ArrayList<>();
      int index = 0;
      // A tab whose name is null is left out of all three lists, so titles, tab beans and pages
      // stay aligned index by index, e.g. names [A, null, C] give titles [A, C] and two pages.
      for (MainTabItem tab : tabs) {
        String name = tab.getName();
        if (name != null) {
          MainTabBean element = new MainTabBean();
          element.setTitle(name);
          tabBeans.add(element);
          titles.add(name);
          GameFragment tabFragment = new GameFragment();
          tabFragment.setTabItem(tab);
          fragments.add(tabFragment);
        }
        index++;
      }

      // The tab strip is rebuilt on every call, even when the pager below is kept.
      tabAdapter.setItems(tabBeans);
      RecyclerView rv = (RecyclerView) findResById(ResourceIds.mainTabList);
      LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
      layoutManager.setOrientation(RecyclerView.HORIZONTAL);
      rv.setLayoutManager(layoutManager);
      ((RecyclerView) findResById(ResourceIds.mainTabList)).setAdapter(tabAdapter);

      TabPagerAdapter oldAdapter = (TabPagerAdapter) ((AutoFitHeightViewPager) findResById(ResourceIds.mainViewPager)).getAdapter();
      // Titles are compared through their list string form; when a refresh returns the same names,
      // e.g. "[A, C]" both times, the existing pager and its pages are kept and an AppConfig event
      // is posted instead.
      if (oldAdapter != null && TextUtils.equals(oldAdapter.getTitles().toString(), titles.toString())) {
        EventBus.getDefault().post(new AppConfig());
        return;
      }
      // The offscreen limit equals the page count, so the pager retains every page; it is not set
      // when no tab had a name.
      if (!fragments.isEmpty()) {
        ((AutoFitHeightViewPager) findResById(ResourceIds.mainViewPager)).setOffscreenPageLimit(fragments.size());
      }
      ((AutoFitHeightViewPager) findResById(ResourceIds.mainViewPager)).setAdapter(new TabPagerAdapter(getChildFragmentManager(), titles, fragments));
    }
  }

  @Override
  public void showBannerFailure(int code, String message) {
    ((SmartRefreshLayout) findResById(ResourceIds.mainRefreshLayout)).finishRefresh(false);
    // Marks the pull as failed and shows only the error layout, whose click handler starts a new
    // refresh.
    ViewExtKt.setViewGone(findResById(ResourceIds.mainContent));
    ViewExtKt.setViewGone(findResById(ResourceIds.progressLayout));
    ViewExtKt.setViewVisible(findResById(ResourceIds.mainErrorLayout));
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    // Requests both banners and tabs again; the answers come back through the show methods above.
    presenter.loadBanners();
    presenter.loadMainTabs();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The view is detached when the fragment's view is destroyed, so later presenter results have no
    // view to reach. initData attaches it again when a new view is created.
    presenter.detachView();
  }
}
