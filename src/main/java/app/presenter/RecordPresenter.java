/*
 * Loads game records for a GameRecordView through the account service's getTotalScore endpoint and
 * reports the outcome to that view.
 */
package app.presenter;

import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.GameRecordBean;
import com.alronor.battle.bean.request.BaseRequest;

import java.util.ArrayList;

import app.base.BaseViewModel;
import app.net.ApiClient;
import app.net.api.AccountApi;
import app.util.JsonBodyKt;
import app.util.ResponseCallbackKt;
import app.view.GameRecordView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * 游戏记录对应的 Presenter，负责加载游戏记录
 */
public final class RecordPresenter extends BaseViewModel<GameRecordView> {

    public final AccountApi recordApi = ApiClient.instance.createService(AccountApi.class);

    /**
     * Sends a newly built BaseRequest with no fields set here. A successful reply's list goes to
     * showRecords. Both an unsuccessful response and the two-argument failure handler report their
     * code and message through showRecordError.
     */
    public final void loadRecords() {
        recordApi.getTotalScore(JsonBodyKt.toRequestBody(new BaseRequest()))
                .enqueue(ResponseCallbackKt.createCallback(
                new Function1<BaseResponse<ArrayList<GameRecordBean>>, Unit>() {
                    @Override
                    public Unit invoke(BaseResponse<ArrayList<GameRecordBean>> response) {
                        if (response.isSuccess()) {
                            // The view is fetched inside the handler because the reply arrives
                            // later. If the view has detached by then, the records are dropped.
                            GameRecordView v = getView();
                            if (v != null) v.showRecords(response.getData());
                        } else {
                            GameRecordView v2 = getView();
                            if (v2 != null) v2.showRecordError(response.getCode(), response.getMsg());
                        }
                        return Unit.INSTANCE;
                    }
                },
                new Function2<Integer, String, Unit>() {
                    @Override
                    public Unit invoke(Integer code, String msg) {
                        GameRecordView v = getView();
                        if (v != null) v.showRecordError(code, msg);
                        return Unit.INSTANCE;
                    }
                }
        ));
    }
}
