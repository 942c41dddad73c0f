/*
 * Requests the match list page by page, filtered by six values read from a GameListView, and hands
 * each page to that view. loadFirstPage resets the shared page counter to 1 and loadNextPage
 * continues from it, so loadFirstPage must run first. Both methods rebuild the filters from the
 * view on every call, so a filter changed between calls also applies to the next page. On success
 * the counter advances before the data is shown, and updatePaging then decides whether more pages
 * remain.
 */
package app.presenter;

import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.GameListBean;
import com.alronor.battle.bean.ListBean;
import com.alronor.battle.bean.request.MatchListRequest;

import app.base.BaseViewModelWrapper;
import app.net.ApiClient;
import app.net.api.GameApi;
import app.util.JsonBodyKt;
import app.util.ResponseCallbackKt;
import app.view.GameListView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * 游戏模块对应的 Presenter，表示匹配列表界面的逻辑处理
 */
public final class MatchListPresenter extends BaseViewModelWrapper<GameListView> {

    public final GameApi api = ApiClient.instance.createService(GameApi.class);

    /**
     * Page to request next. It moves forward only on a successful response, so after the first
     * page it holds 2, and an error leaves it unchanged for a retry.
     */
    public int page = 1;

    /**
     * Ends paging when current_page equals last_page: page 2 of 4 leaves paging open and page 4 of
     * 4 closes it. Null data counts as page 1 of 1 and also closes it.
     */
    public void updatePaging(ListBean<?> data) {
        GameListView view = getView();
        if (view != null) {
            int cur = data == null ? 1 : data.getCurrent_page();
            int last = data == null ? 1 : data.getLast_page();
            view.setNoMoreData(cur == last);
        }
    }

    /**
     * 加载第一页数据
     */
    public void loadFirstPage() {
        page = 1;
        MatchListRequest request = new MatchListRequest();
        request.setPage(page);
        // Each filter reads the view afresh and sends null when no view is attached, so the
        // request still goes out, just without that filter.
        GameListView view = getView();
        request.setGameId(view == null ? null : view.getGameId());
        GameListView view2 = getView();
        request.setMatchTypeId(view2 == null ? null : view2.getMatchTypeId());
        GameListView view3 = getView();
        request.setServerType(view3 == null ? null : view3.getServerType());
        GameListView view4 = getView();
        request.setMatchStatus(view4 == null ? null : view4.getMatchStatus());
        GameListView view5 = getView();
        request.setPeriod(view5 == null ? null : view5.getPeriod());
        GameListView view6 = getView();
        request.setTicketTag(view6 == null ? null : view6.getTicketTag());

        // Problems here go to onError, while loadNextPage routes the same cases to onRequestError,
        // so the view can tell a failed first load from a failed later page.
        api.getMatchList(JsonBodyKt.toRequestBody(request))
                .enqueue(ResponseCallbackKt.createCallback(
                new Function1<BaseResponse<ListBean<GameListBean>>, Unit>() {
                    @Override
                    public Unit invoke(BaseResponse<ListBean<GameListBean>> response) {
                        if (response.isSuccess()) {
                            page++;
                            GameListView listView = getView();
                            if (listView != null) listView.showData(response.getData());
                            updatePaging(response.getData());
                        } else {
                            GameListView listView2 = getView();
                            if (listView2 != null) listView2.onError(response.getCode(), response.getMsg());
                        }
                        return Unit.INSTANCE;
                    }
                },
                new Function2<Integer, String, Unit>() {
                    @Override
                    public Unit invoke(Integer code, String msg) {
                        GameListView listView = getView();
                        if (listView != null) listView.onError(code, msg);
                        return Unit.INSTANCE;
                    }
                }
        ));
    }

    /**
     * 加载下一页数据
     */
    public void loadNextPage() {
        MatchListRequest request = new MatchListRequest();
        request.setPage(page);
        // The six filters are read in the same order as in loadFirstPage. Only the page differs,
        // and it is taken from the counter without resetting it.
        GameListView view = getView();
        request.setGameId(view == null ? null : view.getGameId());
        GameListView view2 = getView();
        request.setMatchTypeId(view2 == null ? null : view2.getMatchTypeId());
        GameListView view3 = getView();
        request.setServerType(view3 == null ? null : view3.getServerType());
        GameListView view4 = getView();
        request.setMatchStatus(view4 == null ? null : view4.getMatchStatus());
        GameListView view5 = getView();
        request.setPeriod(view5 == null ? null : view5.getPeriod());
        GameListView view6 = getView();
        request.setTicketTag(view6 == null ? null : view6.getTicketTag());

        api.getMatchList(JsonBodyKt.toRequestBody(request))
                .enqueue(ResponseCallbackKt.createCallback(
                new Function1<BaseResponse<ListBean<GameListBean>>, Unit>() {
                    @Override
                    public Unit invoke(BaseResponse<ListBean<GameListBean>> response) {
                        if (response.isSuccess()) {
                            page++;
                            GameListView listView = getView();
                            // Later pages go to showMoreData rather than showData. The paging flag
                            // is then refreshed from this response's page numbers.
                            if (listView != null) listView.showMoreData(response.getData());
                            updatePaging(response.getData());
                        } else {
                            GameListView listView2 = getView();
                            if (listView2 != null) listView2.onRequestError(response.getCode(), response.getMsg());
                        }
                        return Unit.INSTANCE;
                    }
                },
                new Function2<Integer, String, Unit>() {
                    @Override
                    public Unit invoke(Integer code, String msg) {
                        GameListView listView = getView();
                        if (listView != null) listView.onRequestError(code, msg);
                        return Unit.INSTANCE;
                    }
                }
        ));
    }
}
