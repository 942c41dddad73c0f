/*
 * Declares methods for points pay types, an exchange bean, a points result and exchange, failure
 * and error code-message pairs.
 */
package app.view;

import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.PayBean;
import com.alronor.battle.bean.PayTypeBean;
import com.alronor.battle.bean.PointsExchangeBean;

import app.base.ViewContext;

import java.util.ArrayList;

public interface PointsPayView extends ViewContext {
    void showPointsPayTypes(ArrayList<PayTypeBean> types);

    void showExchange(PointsExchangeBean exchange);

    void showExchangeError(int code, String msg);

    /**
     * The type string arrives as a separate argument beside the PayBean response.
     */
    void onPointsResult(BaseResponse<PayBean> response, String type);

    void showPointsFailure(int code, String msg);

    void showPointsError(int code, String msg);
}
