/*
 * Forwards each page the banner carousel settles on to the indicator adapter it was built with, so
 * the indicator list highlights that position; scroll events are ignored.
 */
package app.home;

import app.adapter.BannerIndicatorAdapter;

import com.youth.banner.listener.OnPageChangeListener;

public final class BannerPageListener implements OnPageChangeListener {
  public final BannerIndicatorAdapter adapter;

  public BannerPageListener(BannerIndicatorAdapter adapter) {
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
