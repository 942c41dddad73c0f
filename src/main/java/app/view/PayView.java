/*
 * Declares methods for pay types, VIP buttons, a pay result and order, failure and error
 * code-message pairs.
 */
package app.view;

import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.PayBean;
import com.alronor.battle.bean.PayTypeBean;
import com.alronor.battle.bean.VipButtonBean;

import app.base.ViewContext;

import java.util.ArrayList;

public interface PayView extends ViewContext {
    void showPayTypes(ArrayList<PayTypeBean> types);

    void showVipButtons(ArrayList<VipButtonBean> buttons);

    void showOrderError(int code, String msg);

    /**
     * The type string arrives as a separate argument beside the PayBean response.
     */
    void onPayResult(BaseResponse<PayBean> response, String type);

    void showPayFailure(int code, String msg);

    void showPayError(int code, String msg);
}
