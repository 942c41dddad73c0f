/*
 * Declares methods for bound account lists, an order response carrying an OrderBean, a success
 * response with untyped data, and failure, message and warning code-message pairs.
 */
package app.view;

import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.BindAccountBean;
import com.alronor.battle.bean.OrderBean;

import app.base.ViewContext;

import java.util.ArrayList;

public interface OrderView extends ViewContext {
    void showBindList(ArrayList<BindAccountBean> list);

    void onOrderResult(BaseResponse<OrderBean> response);

    void showOrderFailure(int code, String msg);

    void showOrderMessage(int code, String msg);

    void showOrderWarning(int code, String msg);

    void onOrderSuccess(BaseResponse<Object> response);
}
