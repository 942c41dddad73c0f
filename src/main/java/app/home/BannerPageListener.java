package app.home;

import app.adapter.BannerAdapter2;

import com.youth.banner.listener.OnPageChangeListener;

/**
 * Keeps the indicator list's selected position in step with the banner's current page.
 */
public final class BannerPageListener implements OnPageChangeListener {
  public final BannerAdapter2 adapter;

  public BannerPageListener(BannerAdapter2 adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onPageScrolled(int i, float v, int i2) {

  }

  @Override
  public void onPageScrollStateChanged(int i) {

  }

  @Override
  public void onPageSelected(int i) {
    adapter.setSelectedPosition(i);
  }
}
