/*
 * Declares methods for purchase info, a purchased shop item, and purchase error and failure
 * code-message pairs.
 */
package app.view;

import com.alronor.battle.bean.PurchaseBean;
import com.alronor.battle.bean.ShopBean;

import app.base.ViewContext;

public interface ShopPurchaseView extends ViewContext {
    void showPurchase(PurchaseBean info);

    void showPurchasedItem(ShopBean detail);

    void showPurchaseError(int code, String msg);

    void showPurchaseFailure(int code, String msg);
}
