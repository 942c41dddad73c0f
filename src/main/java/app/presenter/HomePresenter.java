/*
 * Loads home-screen content for a BannerView through one BannerApi: loadBanners fetches the banner
 * list and loadMainTabs fetches the main tab items. The two requests are independent and can be
 * issued in any order. In each one, a successful response hands its data to the view, while an
 * unsuccessful response and a transport failure both end in the same error method with a code and
 * a message. When getView returns null the result is dropped.
 */
package app.presenter;

import com.alronor.battle.bean.BannerBean;
import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.MainTabItem;

import java.util.ArrayList;

import app.base.BaseViewModel;
import app.game.api.BannerApi;
import app.view.BannerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HomePresenter extends BaseViewModel<BannerView> {
    /**
     * A single repository is created with the presenter and shared by both loads.
     */
    public final BannerApi bannerRepository = new BannerApi();

    public final void loadBanners() {
        this.bannerRepository.getBanners(new Function1<BaseResponse<ArrayList<BannerBean>>, Unit>() {
            @Override
            public Unit invoke(BaseResponse<ArrayList<BannerBean>> baseResponse) {
                handle(baseResponse);
                return Unit.INSTANCE;
            }

            public final void handle(BaseResponse<ArrayList<BannerBean>> it) {
                // On success getData goes to the view unchecked, so a null list is passed on as
                // is.
                if (it.isSuccess()) {
                    BannerView view = HomePresenter.this.getView();
                    if (view != null) {
                        view.showBanners(it.getData());
                        return;
                    }
                    return;
                }
                BannerView view2 = HomePresenter.this.getView();
                if (view2 != null) {
                    // Banner errors, whether reported by the server here or by the transport
                    // callback below, all end in showBannerError.
                    view2.showBannerError(it.getCode(), it.getMsg());
                }
            }
        }, new Function2<Integer, String, Unit>() {
            @Override
            public Unit invoke(Integer num, String str) {
                invoke(num.intValue(), str);
                return Unit.INSTANCE;
            }

            public final void invoke(int i, String msg) {
                BannerView view = HomePresenter.this.getView();
                if (view != null) {
                    view.showBannerError(i, msg);
                }
            }
        });
    }

    public final void loadMainTabs() {
        this.bannerRepository.getMainTabs(new Function1<BaseResponse<ArrayList<MainTabItem>>, Unit>() {
            @Override
            public Unit invoke(BaseResponse<ArrayList<MainTabItem>> baseResponse) {
                handle(baseResponse);
                return Unit.INSTANCE;
            }

            public final void handle(BaseResponse<ArrayList<MainTabItem>> it) {
                if (it.isSuccess()) {
                    BannerView view = HomePresenter.this.getView();
                    if (view != null) {
                        view.showBannerTabs(it.getData());
                        return;
                    }
                    return;
                }
                BannerView view2 = HomePresenter.this.getView();
                if (view2 != null) {
                    // Tab errors use showBannerFailure, a different view method from the one used
                    // for banner errors, on both the response and the transport path.
                    view2.showBannerFailure(it.getCode(), it.getMsg());
                }
            }
        }, new Function2<Integer, String, Unit>() {
            @Override
            public Unit invoke(Integer num, String str) {
                invoke(num.intValue(), str);
                return Unit.INSTANCE;
            }

            public final void invoke(int i, String msg) {
                BannerView view = HomePresenter.this.getView();
                if (view != null) {
                    view.showBannerFailure(i, msg);
                }
            }
        });
    }
}
