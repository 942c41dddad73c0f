/*
 * Loads paged PointsDetailBean entries from BonusApi.getBonusDetails using a plain ListRequest and
 * passes them to the attached view. Both loads share the page field, read and written through
 * getPage and setPage. loadFirstPage resets it to 1 and replaces the shown list, and loadNextPage
 * sends the current value and appends. On success page advances before the view is updated, then
 * updatePagination tells the view whether current page has reached last page; an unsuccessful
 * result leaves page unchanged.
 */
package app.presenter;

import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.ListBean;
import com.alronor.battle.bean.PointsDetailBean;
import com.alronor.battle.bean.request.ListRequest;

import app.base.BaseViewModelWrapper;
import app.base.ListDataView;
import app.net.ApiClient;
import app.net.api.BonusApi;
import app.util.JsonBodyKt;
import app.util.ResponseCallbackKt;
import app.view.PointsDetailView;
import okhttp3.RequestBody;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PointsDetailPresenter extends BaseViewModelWrapper<PointsDetailView> {
    public final BonusApi pointsApi = ApiClient.instance.createService(BonusApi.class);
    /**
     * Page to send next; 1 initially, then one higher after each successful response.
     */
    public int page = 1;

    // Passes whether the current page equals the last page.
    public void updatePagination(ListBean<?> data) {
        ListDataView lv = getView();
        if (lv != null) {
            // A null data makes both sides null and counts as equal, so the view stops offering
            // more data. Current 5 and last 5 gives true.
            lv.setNoMoreData(Intrinsics.areEqual(data == null ? null : data.getCurrent_page(), (data != null) ? data.getLast_page() : null));
        }
    }

    public void loadFirstPage() {
        page = 1;
        ListRequest request = new ListRequest();
        request.setPage(getPage());
        RequestBody body = JsonBodyKt.toRequestBody(request);
        pointsApi.getBonusDetails(body).enqueue(ResponseCallbackKt.createCallback(
                (BaseResponse<ListBean<PointsDetailBean>> it) -> {
                    if (it.isSuccess()) {
                        // Incremented before showData, so page already names the following page
                        // while the view handles this result; the first success takes it from 1 to
                        // 2.
                        setPage(getPage() + 1);
                        ListDataView lv = getView();
                        if (lv != null) {
                            lv.showData(it.getData());
                        }
                        updatePagination(it.getData());
                    } else {
                        ListDataView lv = getView();
                        if (lv != null) {
                            lv.onError(it.getCode(), it.getMsg());
                        }
                    }
                    return Unit.INSTANCE;
                },
                (code, msg) -> {
                    ListDataView lv = getView();
                    if (lv != null) {
                        lv.onError(code, msg);
                    }
                    return Unit.INSTANCE;
                }
        ));
    }

    public void loadNextPage() {
        ListRequest request = new ListRequest();
        // No reset here: the request carries the value left by the last successful load, for
        // example 2 right after the first page arrived.
        request.setPage(getPage());
        RequestBody body = JsonBodyKt.toRequestBody(request);
        pointsApi.getBonusDetails(body).enqueue(ResponseCallbackKt.createCallback(
                (BaseResponse<ListBean<PointsDetailBean>> it) -> {
                    if (it.isSuccess()) {
                        setPage(getPage() + 1);
                        ListDataView lv = getView();
                        if (lv != null) {
                            lv.showMoreData(it.getData());
                        }
                        updatePagination(it.getData());
                    } else {
                        ListDataView lv = getView();
                        if (lv != null) {
                            lv.onRequestError(it.getCode(), it.getMsg());
                        }
                    }
                    return Unit.INSTANCE;
                },
                (code, msg) -> {
                    ListDataView lv = getView();
                    if (lv != null) {
                        lv.onError(code, msg);
                    }
                    return Unit.INSTANCE;
                }
        ));
    }

    /**
     * loadFirstPage and loadNextPage both read page through this accessor, so setPage changes
     * which page the next loadNextPage asks for.
     */
    public final int getPage() {
        return page;
    }

    public final void setPage(int i) {
        page = i;
    }
}
