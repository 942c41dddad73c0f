/*
 * Loads a paged list from getSignupList for the game the view reports, with status "3", and pushes
 * each page to a GameNameView. loadFirstPage resets the shared page counter and loadNextPage
 * continues from it, so loadFirstPage must run first. Each success advances the counter and then
 * asks updatePaging whether the last page has been reached. First-page problems go to onError and
 * later-page problems go to onRequestError.
 */
package app.presenter;

import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.GameListBean;
import com.alronor.battle.bean.ListBean;
import com.alronor.battle.bean.request.JoinedListRequest;

import app.base.BaseViewModelWrapper;
import app.net.ApiClient;
import app.net.api.GameApi;
import app.util.JsonBodyKt;
import app.util.ResponseCallbackKt;
import app.view.GameNameView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class JoinedListPresenter extends BaseViewModelWrapper<GameNameView> {

    public final GameApi api = ApiClient.instance.createService(GameApi.class);

    /**
     * Next page number to request. It starts at 1 and loadFirstPage resets it to 1. It rises by
     * one only after a successful response, so a failed page is requested again on the next
     * loadNextPage call.
     */
    public int page = 1;

    /**
     * Marks the view as having no more data when the response's current page equals its last page:
     * 3 of 5 gives false and 5 of 5 gives true. Null data counts as page 1 of 1, so it also ends
     * paging. Nothing happens when no view is attached.
     */
    public void updatePaging(ListBean<?> data) {
        GameNameView view = getView();
        if (view != null) {
            int cur = data == null ? 1 : data.getCurrent_page();
            int last = data == null ? 1 : data.getLast_page();
            view.setNoMoreData(cur == last);
        }
    }

    public void loadFirstPage() {
        page = 1;
        JoinedListRequest request = new JoinedListRequest();
        request.setPage(page);
        GameNameView view = getView();
        request.setGameId(view == null ? null : view.getGameId());
        request.setStatus("3");

        // The view is looked up again inside each handler rather than captured here, because the
        // reply arrives later and the view may have detached by then. A null view simply drops the
        // result.
        api.getSignupList(JsonBodyKt.toRequestBody(request))
                .enqueue(ResponseCallbackKt.createCallback(
                new Function1<BaseResponse<ListBean<GameListBean>>, Unit>() {
                    @Override
                    public Unit invoke(BaseResponse<ListBean<GameListBean>> response) {
                        if (response.isSuccess()) {
                            GameNameView v = getView();
                            if (v != null) v.showData(response.getData());
                            page++;
                            updatePaging(response.getData());
                        } else {
                            GameNameView v2 = getView();
                            if (v2 != null) v2.onError(response.getCode(), response.getMsg());
                        }
                        return Unit.INSTANCE;
                    }
                },
                new Function2<Integer, String, Unit>() {
                    @Override
                    public Unit invoke(Integer code, String msg) {
                        GameNameView v = getView();
                        if (v != null) v.onError(code, msg);
                        return Unit.INSTANCE;
                    }
                }
        ));
    }

    public void loadNextPage() {
        JoinedListRequest request = new JoinedListRequest();
        request.setPage(page);
        GameNameView view = getView();
        request.setGameId(view == null ? null : view.getGameId());
        request.setStatus("3");

        api.getSignupList(JsonBodyKt.toRequestBody(request))
                .enqueue(ResponseCallbackKt.createCallback(
                new Function1<BaseResponse<ListBean<GameListBean>>, Unit>() {
                    @Override
                    public Unit invoke(BaseResponse<ListBean<GameListBean>> response) {
                        if (response.isSuccess()) {
                            GameNameView v = getView();
                            if (v != null) v.showMoreData(response.getData());
                            page++;
                            updatePaging(response.getData());
                        } else {
                            GameNameView v2 = getView();
                            if (v2 != null) v2.onRequestError(response.getCode(), response.getMsg());
                        }
                        return Unit.INSTANCE;
                    }
                },
                new Function2<Integer, String, Unit>() {
                    @Override
                    public Unit invoke(Integer code, String msg) {
                        GameNameView v = getView();
                        if (v != null) v.onRequestError(code, msg);
                        return Unit.INSTANCE;
                    }
                }
        ));
    }
}
