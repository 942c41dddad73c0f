/*
 * Loads a paged list of PackageBean records from AccountApi.getTicketDetails and hands them to the
 * attached list view. Both load methods share the page field. loadFirstPage resets page to 1 and
 * replaces the shown data, while loadNextPage sends the current page and appends. Each success
 * advances page and then updatePagination tells the view whether the end was reached; failures go
 * to onError for the first page and onRequestError for later ones.
 */
package app.presenter;

import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.ListBean;
import com.alronor.battle.bean.PackageBean;
import com.alronor.battle.bean.request.ListRequest;
import com.alronor.battle.bean.request.PackageRequest;

import app.base.BaseViewModelWrapper;
import app.base.ListDataView;
import app.net.ApiClient;
import app.net.api.AccountApi;
import app.util.JsonBodyKt;
import app.util.ResponseCallbackKt;
import app.view.PackageListView;
import okhttp3.RequestBody;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PackagePresenter extends BaseViewModelWrapper<PackageListView> {
    public final AccountApi packageApi = ApiClient.instance.createService(AccountApi.class);
    /**
     * Next page to request: 1 at the start, 2 after the first successful load, 3 after the next,
     * and so on.
     */
    public int page = 1;

    // Passes whether the current page equals the last page.
    public void updatePagination(ListBean<?> data) {
        ListDataView lv = getView();
        if (lv != null) {
            // areEqual compares the boxed values null-safely, so a null data gives null equals
            // null and the view is told there is no more data. With current 3 and last 3 it passes
            // true; with current 2 and last 3 it passes false.
            lv.setNoMoreData(Intrinsics.areEqual(data == null ? null : data.getCurrent_page(), (data != null) ? data.getLast_page() : null));
        }
    }

    public void loadFirstPage() {
        // Reset before building the request so a refresh always asks for page 1, whatever earlier
        // loads left behind.
        page = 1;
        ListRequest request = new PackageRequest();
        request.setPage(page);
        RequestBody body = JsonBodyKt.toRequestBody(request);
        packageApi.getTicketDetails(body).enqueue(ResponseCallbackKt.createCallback(
                (BaseResponse<ListBean<PackageBean>> it) -> {
                    if (it.isSuccess()) {
                        ListDataView lv = getView();
                        if (lv != null) {
                            lv.showData(it.getData());
                        }
                        page++;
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
                    // The second callback receives its own code and message and reports them the
                    // same way as an unsuccessful response.
                    ListDataView lv = getView();
                    if (lv != null) {
                        lv.onError(code, msg);
                    }
                    return Unit.INSTANCE;
                }
        ));
    }

    public void loadNextPage() {
        ListRequest request = new PackageRequest();
        request.setPage(page);
        RequestBody body = JsonBodyKt.toRequestBody(request);
        packageApi.getTicketDetails(body).enqueue(ResponseCallbackKt.createCallback(
                (BaseResponse<ListBean<PackageBean>> it) -> {
                    if (it.isSuccess()) {
                        ListDataView lv = getView();
                        if (lv != null) {
                            lv.showMoreData(it.getData());
                        }
                        // Advanced only on success, so a failed call leaves page as it was and a
                        // retry asks for the same page again.
                        page++;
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
                        lv.onRequestError(code, msg);
                    }
                    return Unit.INSTANCE;
                }
        ));
    }
}
