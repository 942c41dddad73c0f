/*
 * Gathers the home screen's inputs in one interface. These are three no-argument hooks for start,
 * loaded and refresh, and beans for a match room URL, game detail, shop item and buddy info. It
 * also takes a ListBean of signed users, a package list, plain string notices and tips, and an
 * untyped BaseResponse. Eight separate code-message methods (error, failure, warning, status, net
 * error, message, timeout, package error) keep those outcomes apart rather than sharing one
 * method.
 */
package app.view;

import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.BuddyInfoBean;
import com.alronor.battle.bean.GameDetailBean;
import com.alronor.battle.bean.ListBean;
import com.alronor.battle.bean.MatchRoomUrlBean;
import com.alronor.battle.bean.PackageBean;
import com.alronor.battle.bean.ShopBean;
import com.alronor.battle.bean.SignedUserBean;

import app.base.ViewContext;

import java.util.ArrayList;

/**
 * Home screen callbacks. Most error paths take a code and message; getAssistType may return null.
 */
public interface HomeView extends ViewContext {
    void onHomeStart();

    void showMatchRoom(MatchRoomUrlBean room);

    void onHomeLoaded();

    void showHomeError(int code, String msg);

    void showHomeFailure(int code, String msg);

    void showHomeNotice(String notice);

    void showHomeWarning(int code, String msg);

    void showHomeStatus(int code, String msg);

    void showGameDetail(GameDetailBean detail);

    void showHomeNetError(int code, String msg);

    void showHomeMessage(int code, String msg);

    void showHomeTimeout(int code, String msg);

    void showSignedUsers(ListBean<SignedUserBean> data);

    void showPackages(ArrayList<PackageBean> list);

    void showPackageError(int code, String msg);

    void showHomeTip(String tip);

    void showShopItem(ShopBean shop);

    void showBuddyInfo(BuddyInfoBean buddy);

    void onHomeResult(BaseResponse<Object> response);

    Integer getAssistType();

    void onHomeRefresh();
}
