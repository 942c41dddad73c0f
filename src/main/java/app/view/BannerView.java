/*
 * Hands banner lists, tab items and error or failure code-message pairs to a ViewContext
 * implementation.
 */
package app.view;

import com.alronor.battle.bean.BannerBean;
import com.alronor.battle.bean.MainTabItem;

import app.base.ViewContext;

import java.util.ArrayList;

public interface BannerView extends ViewContext {
    void showBanners(ArrayList<BannerBean> list);

    void showBannerTabs(ArrayList<MainTabItem> tabs);

    void showBannerError(int code, String msg);

    void showBannerFailure(int code, String msg);
}
