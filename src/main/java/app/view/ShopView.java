/*
 * Extends ListDataView for ShopBean items with a plain shop message and a ListBean of latest
 * orders.
 */
package app.view;

import com.alronor.battle.bean.LatestOrderBean;
import com.alronor.battle.bean.ListBean;
import com.alronor.battle.bean.ShopBean;

import app.base.ListDataView;

public interface ShopView extends ListDataView<ShopBean> {
    void showShopMessage(String msg);

    void showLatestOrders(ListBean<LatestOrderBean> bean);
}
