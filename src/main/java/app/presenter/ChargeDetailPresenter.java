/*
 * Pages through coin detail records for a list screen. refresh resets the page counter to 1 and
 * sends that page, while loadMore sends whatever page the counter holds. Each success advances the
 * counter by one and tells the view, through updateLoadMoreState, whether the page returned is the
 * last one. The shared currentPage field is the only state linking the two calls, so refresh is
 * meant to run first; if loadMore ran first it would send page 1 as more data. Failures leave the
 * counter untouched and reach the view through onError for refresh and onRequestError for
 * loadMore.
 */
package app.presenter;

import app.base.BaseViewModelWrapper;
import app.base.ListDataView;
import app.net.ApiClient;
import app.net.api.RechargeApi;
import app.util.JsonBodyKt;
import app.util.ResponseCallbackKt;
import app.view.ChargeDetailView;
import com.alronor.battle.bean.ListBean;
import com.alronor.battle.bean.request.ListRequest;
import kotlin.Unit;
import okhttp3.RequestBody;

import java.util.Objects;

public final class ChargeDetailPresenter extends BaseViewModelWrapper<ChargeDetailView> {
    public final RechargeApi walletApi = ApiClient.instance.createService(RechargeApi.class);
    /**
     * Page number the next request will send; it starts at 1 and moves only on success. Example:
     * refresh sends page 1 and leaves 2, then loadMore sends page 2 and leaves 3.
     */
    public int currentPage = 1;

    /**
     * When who is null, both sides are null, and Objects.equals treats them as equal, so
     * setNoMoreData receives true.
     */
    public void updateLoadMoreState(ListBean<?> who) {
        ListDataView view = getView();
        if (view != null) {
            // Compared with equals rather than identity: current_page 3 with last_page 3 gives
            // true, and 2 with 3 gives false.
            view.setNoMoreData(
                    Objects.equals(who == null ? null : who.getCurrent_page(),
                            who == null ? null : who.getLast_page()));
        }
    }

    public void refresh() {
        // Resetting before the request is built means refresh always asks for page 1, however far
        // loadMore had advanced the counter.
        currentPage = 1;
        ListRequest request = new ListRequest();
        request.setPage(getCurrentPage());
        final RequestBody requestBody = JsonBodyKt.toRequestBody(request);
        walletApi.getCoinDetails(requestBody).enqueue(ResponseCallbackKt.createCallback(
                listResponse -> {
                    if (listResponse.isSuccess()) {
                        ListDataView view = getView();
                        if (view != null) {
                            view.showData(listResponse.getData());
                        }
                        updateLoadMoreState(listResponse.getData());
                        setCurrentPage(getCurrentPage() + 1);
                    } else {
                        ListDataView view = getView();
                        if (view != null) {
                            view.onError(listResponse.getCode(), listResponse.getMsg());
                        }
                    }
                    return Unit.INSTANCE;
                },
                (i, str) -> {
                    ListDataView view = getView();
                    if (view != null) {
                        view.onError(i, str);
                    }
                    return Unit.INSTANCE;
                }
        ));
    }

    public void loadMore() {
        ListRequest request = new ListRequest();
        request.setPage(getCurrentPage());
        RequestBody requestBody = JsonBodyKt.toRequestBody(request);
        walletApi.getCoinDetails(requestBody).enqueue(ResponseCallbackKt.createCallback(
                listResponse -> {
                    if (listResponse.isSuccess()) {
                        ListDataView view = getView();
                        if (view != null) {
                            view.showMoreData(listResponse.getData());
                        }
                        // The order against updateLoadMoreState does not matter, because that
                        // method never reads currentPage; a failure skips the increment, so the
                        // next loadMore asks for the same page again.
                        setCurrentPage(getCurrentPage() + 1);
                        updateLoadMoreState(listResponse.getData());
                    } else {
                        ListDataView view = getView();
                        if (view != null) {
                            view.onRequestError(listResponse.getCode(), listResponse.getMsg());
                        }
                    }
                    return Unit.INSTANCE;
                },
                (i, str) -> {
                    ListDataView view = getView();
                    if (view != null) {
                        view.onRequestError(i, str);
                    }
                    return Unit.INSTANCE;
                }
        ));
    }

    public final int getCurrentPage() {
        return currentPage;
    }

    public final void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }
}
