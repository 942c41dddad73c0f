/*
 * Drives a paged game list for a GameListItemView. loadFirstPage fetches the first page and
 * loadNextPage fetches each later page, both through the lazily created GameListApi. The shared
 * pageIndex holds the page that the next loadNextPage call will request, so loadFirstPage must
 * succeed once before paging on. Successful responses go to showData or showMoreData and then to
 * updatePageInfo. Failures, whether reported by the server or by the transport, reach the view
 * through onError for the first page and onRequestError for later pages, and every callback drops
 * its result when getView returns null.
 */
package app.presenter;

import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.GameListBean;
import com.alronor.battle.bean.ListBean;

import app.base.BaseViewModelWrapper;
import app.game.api.GameListApi;
import app.view.GameListItemView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class GameListPresenter extends BaseViewModelWrapper<GameListItemView> {
    /**
     * Built by GameRepositoryFactory on the first getGameRepository call, then reused for every
     * request this presenter makes.
     */
    public final Lazy gameRepository = LazyKt.lazy(GameRepositoryFactory.INSTANCE);
    /**
     * Page number the next request will use: it starts at 1, is reset to 1 by loadFirstPage and is
     * raised by one only after a successful load.
     */
    public int pageIndex = 1;

    public final GameListApi getGameRepository() {
        return (GameListApi) this.gameRepository.getValue();
    }

    public final int getPageIndex() {
        return this.pageIndex;
    }

    public final void setPageIndex(int i) {
        this.pageIndex = i;
    }

    // Tells the view whether the last page has been reached.
    public void updatePageInfo(ListBean<?> listBean) {
        GameListItemView gameListItemView = getView();
        if (gameListItemView != null) {
            // A null listBean yields null for both pages, and areEqual treats two nulls as equal,
            // so a missing payload also marks the end; with current_page 3 and last_page 3 the
            // view gets true, with 2 and 3 it gets false.
            Integer currentPage = listBean == null ? null : Integer.valueOf(listBean.getCurrent_page());
            Integer lastPage = listBean != null ? Integer.valueOf(listBean.getLast_page()) : null;
            gameListItemView.setNoMoreData(Intrinsics.areEqual(currentPage, lastPage));
        }
    }

    public void loadFirstPage() {
        // Resets paging so a refresh always starts at page 1, whatever page loadNextPage had
        // reached.
        this.pageIndex = 1;
        getGameRepository().getGameList(this.pageIndex, new Function1<BaseResponse<ListBean<GameListBean>>, Unit>() {
            @Override
            public Unit invoke(BaseResponse<ListBean<GameListBean>> baseResponse) {
                handle(baseResponse);
                return Unit.INSTANCE;
            }

            public final void handle(BaseResponse<ListBean<GameListBean>> it) {
                if (it.isSuccess()) {
                    GameListItemView gameListItemView = GameListPresenter.this.getView();
                    if (gameListItemView != null) {
                        gameListItemView.showData(it.getData());
                    }
                    GameListPresenter.this.updatePageInfo(it.getData());
                    GameListPresenter gameListPresenter = GameListPresenter.this;
                    // After page 1 succeeds, pageIndex becomes 2, the page loadNextPage fetches
                    // next; on failure it stays at 1.
                    gameListPresenter.setPageIndex(gameListPresenter.getPageIndex() + 1);
                    return;
                }
                GameListItemView gameListItemView2 = GameListPresenter.this.getView();
                if (gameListItemView2 != null) {
                    gameListItemView2.onError(it.getCode(), it.getMsg());
                }
            }
        }, new Function2<Integer, String, Unit>() {
            @Override
            public Unit invoke(Integer num, String str) {
                invoke(num.intValue(), str);
                return Unit.INSTANCE;
            }

            // Transport-level failure callback, reported through the same onError method as an
            // unsuccessful response.
            public final void invoke(int i, String msg) {
                GameListItemView gameListItemView = GameListPresenter.this.getView();
                if (gameListItemView != null) {
                    gameListItemView.onError(i, msg);
                }
            }
        });
    }

    public void loadNextPage() {
        // Requests the page held in pageIndex without resetting it; with pageIndex 2 this fetches
        // page 2 and leaves 3 for the following call.
        getGameRepository().getGameList(this.pageIndex, new Function1<BaseResponse<ListBean<GameListBean>>, Unit>() {
            @Override
            public Unit invoke(BaseResponse<ListBean<GameListBean>> baseResponse) {
                handle(baseResponse);
                return Unit.INSTANCE;
            }

            public final void handle(BaseResponse<ListBean<GameListBean>> it) {
                if (it.isSuccess()) {
                    GameListPresenter gameListPresenter = GameListPresenter.this;
                    // The counter advances only on success, so a failed page is requested again by
                    // the next call.
                    gameListPresenter.setPageIndex(gameListPresenter.getPageIndex() + 1);
                    GameListItemView gameListItemView = GameListPresenter.this.getView();
                    if (gameListItemView != null) {
                        gameListItemView.showMoreData(it.getData());
                    }
                    GameListPresenter.this.updatePageInfo(it.getData());
                    return;
                }
                GameListItemView gameListItemView2 = GameListPresenter.this.getView();
                if (gameListItemView2 != null) {
                    // Later-page failures, whether from the response here or from the transport
                    // callback below, go to onRequestError instead of onError.
                    gameListItemView2.onRequestError(it.getCode(), it.getMsg());
                }
            }
        }, new Function2<Integer, String, Unit>() {
            @Override
            public Unit invoke(Integer num, String str) {
                invoke(num.intValue(), str);
                return Unit.INSTANCE;
            }

            public final void invoke(int i, String msg) {
                GameListItemView gameListItemView = GameListPresenter.this.getView();
                if (gameListItemView != null) {
                    gameListItemView.onRequestError(i, msg);
                }
            }
        });
    }
}
