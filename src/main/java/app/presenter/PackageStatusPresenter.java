/*
 * Loads a paged list of PackageBean records from AccountApi.getTickets, with status 1 on every
 * request, and shows them in the attached view. The page field links the two loads. loadFirstPage
 * sets page to 1 and replaces the view's data, while loadNextPage sends the current page and
 * appends the result. After each success page is incremented and updatePagination compares current
 * and last page, and errors are passed to onError on a first load and to onRequestError on later
 * loads.
 */
package app.presenter;

import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.ListBean;
import com.alronor.battle.bean.PackageBean;
import com.alronor.battle.bean.request.PackageRequest;

import app.base.BaseViewModelWrapper;
import app.base.ListDataView;
import app.net.ApiClient;
import app.net.api.AccountApi;
import app.util.JsonBodyKt;
import app.util.ResponseCallbackKt;
import app.view.PackageDetailView;
import okhttp3.RequestBody;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PackageStatusPresenter extends BaseViewModelWrapper<PackageDetailView> {
    public final AccountApi packageApi = ApiClient.instance.createService(AccountApi.class);
    /**
     * Page number the next request will carry; starts at 1 and grows by one per successful load.
     */
    public int page = 1;

    // Passes whether the current page equals the last page.
    public void updatePagination(ListBean<?> data) {
        ListDataView lv = getView();
        if (lv != null) {
            // When data is null both compared values are null, which areEqual treats as equal, so
            // the list is marked finished. Current 1 with last 4 yields false, so more pages
            // remain.
            lv.setNoMoreData(Intrinsics.areEqual(data == null ? null : data.getCurrent_page(), (data != null) ? data.getLast_page() : null));
        }
    }

    public void loadFirstPage() {
        // A first-page load always restarts at page 1, discarding the count built up by earlier
        // loads.
        page = 1;
        PackageRequest request = new PackageRequest();
        // The same status value is set here and in loadNextPage, so the first and later pages are
        // requested under the same status.
        request.setStatus(1);
        request.setPage(page);
        RequestBody body = JsonBodyKt.toRequestBody(request);
        packageApi.getTickets(body).enqueue(ResponseCallbackKt.createCallback(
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
                    ListDataView lv = getView();
                    if (lv != null) {
                        lv.onError(code, msg);
                    }
                    return Unit.INSTANCE;
                }
        ));
    }

    public void loadNextPage() {
        PackageRequest request = new PackageRequest();
        request.setStatus(1);
        request.setPage(page);
        RequestBody body = JsonBodyKt.toRequestBody(request);
        packageApi.getTickets(body).enqueue(ResponseCallbackKt.createCallback(
                (BaseResponse<ListBean<PackageBean>> it) -> {
                    if (it.isSuccess()) {
                        ListDataView lv = getView();
                        if (lv != null) {
                            lv.showMoreData(it.getData());
                        }
                        // page moves on only after showMoreData has run and only on success. A
                        // failed page-3 request leaves page at 3 for the next attempt.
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
