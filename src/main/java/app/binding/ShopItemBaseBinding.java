/*
 * Declares the abstract base for a shop item binding. It keeps the item's icon, title, price,
 * count, coin and bonus icons and content layout, plus the ShopBean variable that a subclass fills
 * through setShopItem. The container view is accepted by the constructor but not kept as a field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alronor.battle.bean.ShopBean;

abstract public class ShopItemBaseBinding extends ViewDataBinding {
    public ShopItemBaseBinding(Object bindingComponent, View root, int localFieldCount
                , android.widget.FrameLayout container
                , android.widget.ImageView icon
                , android.widget.TextView title
                , android.widget.TextView price
                , android.widget.TextView count
                , android.widget.ImageView coinIcon
                , android.widget.ImageView bonusIcon
                , android.widget.LinearLayout contentLayout
                ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.title = title;
        this.price = price;
        this.count = count;
        this.coinIcon = coinIcon;
        this.bonusIcon = bonusIcon;
        this.contentLayout = contentLayout;
    }

    @Nullable
    public final android.widget.ImageView icon;
    @Nullable
    public final android.widget.TextView title;
    @Nullable
    public final android.widget.TextView price;
    @Nullable
    public final android.widget.TextView count;
    @Nullable
    public final android.widget.ImageView coinIcon;
    @Nullable
    public final android.widget.ImageView bonusIcon;
    @Nullable
    public final android.widget.LinearLayout contentLayout;
    /**
     * Writing shopItem directly bypasses setShopItem, so any refresh the subclass performs there
     * does not happen.
     */
    @Nullable
    public ShopBean shopItem;


    public abstract void setShopItem(@Nullable ShopBean shopItem);
}
