/*
 * Fetches a ranking for a reward type and period and splits it for display: entries 0 to 2 are
 * copied into the binding's list, and the rest go to the rankList LiveData. loadRankList enqueues
 * the call with RankListHandler for responses and with ToastErrorAction, a Function2 of code and
 * message, for the other callback path. Short rankings are padded with numbered placeholder Rank
 * objects up to position 10. An empty ranking yields placeholders only.
 */
package app.presenter;

import kotlin.jvm.internal.Intrinsics;

import com.alronor.battle.MqApplication;
import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.Rank;
import com.alronor.battle.bean.RankListBean;
import com.alronor.battle.bean.request.GetRankListRequest;

import app.base.BindingHolder;
import app.binding.RankListBaseBinding;
import app.net.ApiClient;
import app.net.api.RankApi;
import app.util.JsonBodyKt;
import app.util.ResponseCallbackKt;
import app.util.ToastKt;

import java.util.ArrayList;
import java.util.Collection;

public final class RankPresenter extends BindingHolder<RankListBaseBinding> {
    /**
     * Created once per presenter from ApiClient.instance.
     */
    public final RankApi api = ApiClient.instance.createService(RankApi.class);
    /**
     * After a successful load, holds the positions from rank 4 on: seven placeholders for an empty
     * ranking, otherwise the padded ranking minus its first three entries.
     */
    public final androidx.lifecycle.MutableLiveData<ArrayList<Rank>> rankList = new androidx.lifecycle.MutableLiveData<>();

    /**
     * Returns before any response arrives; the outcome shows up later in rankList, myRank and the
     * binding's top-three list, all set by RankListHandler.
     */
    public final void loadRankList(String reward, String period) {
        GetRankListRequest request = new GetRankListRequest();
        request.setRewardType(reward);
        request.setPeriod(period);
        okhttp3.RequestBody body = JsonBodyKt.toRequestBody(request);
        this.api.getRankList(body)
                .enqueue(ResponseCallbackKt.createCallback(new RankPresenter.RankListHandler(), RankPresenter.ToastErrorAction.INSTANCE));
    }

    public final androidx.lifecycle.MutableLiveData<ArrayList<Rank>> getRankList() {
        return this.rankList;
    }

    /**
     * It is an inner class so handle can reach getBinding() and rankList through
     * RankPresenter.this; super(1) gives the Lambda an arity of one.
     */
    final class RankListHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<BaseResponse<RankListBean>, kotlin.Unit> {
        public RankListHandler() {
            super(1);
        }

        /**
         * Entry point; it forwards the response to handle.
         */
        @Override
        public kotlin.Unit invoke(BaseResponse<RankListBean> o) {
            handle(o);
            return kotlin.Unit.INSTANCE;
        }

        public final void handle(BaseResponse<RankListBean> it) {
            RankListBaseBinding binding;
            if (it.isSuccess()) {
                RankListBean data = it.getData();
                binding = RankPresenter.this.getBinding();
                if (binding != null) {
                    RankListBean currentData = it.getData();
                    // When data is null, the binding's own rank is cleared to null.
                    binding.setMyRank(currentData == null ? null : currentData.getMyRank());
                }

                ArrayList<Rank> list = data == null ? null : data.getRankList();
                int size = list == null ? 0 : list.size();
                // Stays null when data or its list is null, so missing and empty lists both fail
                // the TRUE check below and take the placeholder branch.
                Boolean hasRanks = null;
                if (data != null) {
                    Collection<Rank> ranks = data.getRankList();
                    if (ranks != null) {
                        hasRanks = !ranks.isEmpty() ? Boolean.TRUE : Boolean.FALSE;
                    }
                }

                ArrayList<Rank> result;
                int next;
                int index;
                // The binding's list is set to null here, not emptied, so no top-three entries
                // exist in this case.
                if (!Intrinsics.areEqual(hasRanks, Boolean.TRUE)) {
                    binding = RankPresenter.this.getBinding();
                    if (binding != null) {
                        binding.setRankList(null);
                    }
                    // No ranking yet: empty placeholders for ranks 4 to 10
                    result = new ArrayList<>();
                    // Starts at 4 because positions 1 to 3 belong to the binding's list; the loop
                    // adds 4 through 10 and stops when next is 11, giving seven entries, the same
                    // count a ten-entry list keeps after the three removals below.
                    index = 4;

                    while (true) {
                        next = index + 1;
                        Rank rank = new Rank();
                        rank.setRank(index);
                        kotlin.Unit unit = kotlin.Unit.INSTANCE;
                        result.add(rank);
                        if (next > 10) {
                            break;
                        }

                        index = next;
                    }
                } else {
                    // Pad the list with empty ranks up to rank 10
                    if (size < 10) {
                        // For example, 4 real entries get placeholders numbered 5 to 10 appended,
                        // for 10 in all; lists of 10 or more are left untouched.
                        index = size + 1;
                        if (index <= 10) {
                            while (true) {
                                next = index + 1;
                                ArrayList<Rank> ranks = data.getRankList();
                                if (ranks != null) {
                                    Rank placeholder = new Rank();
                                    placeholder.setRank(index);
                                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                                    ranks.add(placeholder);
                                }

                                if (next > 10) {
                                    break;
                                }

                                index = next;
                            }
                        }
                    }

                    // After padding, a non-empty ranking has at least ten entries, which keeps
                    // get(0) to get(2) and the three remove(0) calls below in range.
                    RankListBean responseData = it.getData();
                    if (responseData == null) {
                        result = null;
                    } else {
                        result = responseData.getRankList();
                    }

                    // The first three ranks are copied to the binding's list and taken out of the result
                    binding = RankPresenter.this.getBinding();
                    if (binding != null) {
                        // Replaced with a fresh list so a repeated load does not append to the
                        // previous three; with no binding the copies are skipped, but the removals
                        // still run.
                        binding.setRankList(new ArrayList<>());
                    }

                    binding = RankPresenter.this.getBinding();
                    if (binding != null) {
                        ArrayList<Rank> topRanks = binding.getRankList();
                        if (topRanks != null) {
                            Rank first;
                            Rank source;
                            // Each of the three blocks adds one element, a clone of result.get(i)
                            // or null, keeping positions 0 to 2 aligned with result's first three
                            // entries.
                            if (result != null && (source = result.get(0)) != null) {
                                first = source.clone();
                            } else {
                                first = null;
                            }

                            topRanks.add(first);
                        }
                    }

                    binding = RankPresenter.this.getBinding();
                    if (binding != null) {
                        ArrayList<Rank> topRanks = binding.getRankList();
                        if (topRanks != null) {
                            Rank second;
                            if (result != null && (second = result.get(1)) != null) {
                                second = second.clone();
                            } else {
                                second = null;
                            }

                            topRanks.add(second);
                        }
                    }

                    binding = RankPresenter.this.getBinding();
                    if (binding != null) {
                        ArrayList<Rank> topRanks = binding.getRankList();
                        if (topRanks != null) {
                            Rank third;
                            if (result != null && (third = result.get(2)) != null) {
                                third = third.clone();
                            } else {
                                third = null;
                            }

                            topRanks.add(third);
                        }
                    }

                    // These removals must follow the copies: each remove(0) shifts the list left,
                    // so removing first would copy later entries. For example, padded ranks 1 to
                    // 10 become ranks 4 to 10.
                    if (result != null) {
                        Rank removed = result.remove(0);
                    }

                    if (result != null) {
                        Rank removed = result.remove(0);
                    }

                    if (result != null) {
                        Rank removed = result.remove(0);
                    }
                }

                RankPresenter.this.getRankList().setValue(result);
            } else {
                // On failure the binding and rankList stay unchanged; the message is shown with
                // the application context from MqApplication.
                ToastKt.showStyledToastText(MqApplication.Companion.getContext(), it.getMsg());
            }

        }
    }

    /**
     * Stateless singleton passed as createCallback's second argument; it only shows the message as
     * a styled toast.
     */
    public static final class ToastErrorAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function2<Integer, String, kotlin.Unit> {
        public static final RankPresenter.ToastErrorAction INSTANCE = new RankPresenter.ToastErrorAction();

        public ToastErrorAction() {
            super(2);
        }

        @Override
        public kotlin.Unit invoke(Integer code, String message) {
            this.showToast(code, message);
            return kotlin.Unit.INSTANCE;
        }

        /**
         * checkNotNullParameter throws on a null message before any toast is shown.
         */
        public final void showToast(int code, String message) {
            Intrinsics.checkNotNullParameter(message, "msg");
            ToastKt.showStyledToastText(MqApplication.Companion.getContext(), message);
        }
    }
}
