/*
 * Abstract base for a shop item binding. It keeps the buy button as a final field and holds a
 * ShopBean item and a GameDetailActivity.ShopCallback callback, which subclasses set through the
 * two abstract setters.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alronor.battle.bean.ShopBean;
import com.alronor.battle.ui.activity.GameDetailActivity;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class ItemShopBindingBase extends ViewDataBinding {

    /**
     * Assigned once in the constructor and exposed directly to callers.
     */
    public final QMUIRoundButton buyButton;
    /**
     * Written by setCallback implementations; null until one is set.
     */
    public GameDetailActivity.ShopCallback callback;
    public ShopBean item;

    public ItemShopBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , QMUIRoundButton buyButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyButton = buyButton;
    }

    /**
     * Implementations store the callback and mark the binding for a rebind.
     */
    public abstract void setCallback(GameDetailActivity.ShopCallback callback);

    /**
     * Implementations store the item and mark the binding for a rebind.
     */
    public abstract void setItem(ShopBean item);

}
