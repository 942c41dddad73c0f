/*
 * Binds one ShopBean to a shop row and routes the button click to a
 * GameDetailActivity.ShopCallback. setItem sets dirty bit 0x2 and setCallback sets bit 0x1, and
 * each requests a rebind. executeBindings rewrites the icon, name, type icon and amount only for
 * 0x2 or a full invalidation (0x4), and attaches the click listener only on 0x4. onItemClick reads
 * the callback and the item again at click time, so a callback change needs no view update.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.click.ClickListener;

import com.alronor.battle.R;

/**
 * Ticket row in the shop list. It implements ClickCallback so that clicks on the submit button
 * come back through onItemClick.
 */
public class ShopTicketItemBindingImpl extends ItemShopBindingBase implements app.ui.click.ClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cancel, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView ticketIcon;
    @NonNull
    public final android.widget.TextView ticketName;
    @NonNull
    public final android.widget.ImageView ticketTypeIcon;
    @NonNull
    public final android.widget.TextView ticketAmount;
    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton submitButton;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public ShopTicketItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, five tagged views and the cancel view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ShopTicketItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ticketIcon = (android.widget.ImageView) bindings[1];
        this.ticketIcon.setTag(null);
        this.ticketName = (android.widget.TextView) bindings[2];
        this.ticketName.setTag(null);
        this.ticketTypeIcon = (android.widget.ImageView) bindings[3];
        this.ticketTypeIcon.setTag(null);
        this.ticketAmount = (android.widget.TextView) bindings[4];
        this.ticketAmount.setTag(null);
        this.submitButton = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[5];
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        // Must run after clickListener is created, because the first pass (bit 0x4) attaches that
        // listener to submitButton.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation is the only way bit 0x4 gets set, and so the only time the
                // click listener is attached.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(@Nullable com.alronor.battle.bean.ShopBean Shop) {
        this.item = Shop;
        synchronized(this) {
            // Bit 0x2 falls under the 0x6 mask, so a new item refreshes all four row views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.alronor.battle.ui.activity.GameDetailActivity.ShopCallback Callback) {
        this.callback = Callback;
        synchronized(this) {
            // Bit 0x1 is outside every mask that executeBindings tests, so the pass after a
            // callback change writes no views. onItemClick picks up the new callback on the next
            // click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the local field count is 0).
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alronor.battle.bean.ShopBean shop = item;
        java.lang.String shopTicketAmount = null;
        java.lang.String shopTicketKind = null;
        java.lang.String shopTicketImage = null;
        int shopTicketKindGetTicketImageCoin = 0;
        java.lang.String shopTicketName = null;
        boolean shopTicketKindGetTicketKindCoin = false;

        // A null shop leaves all four strings null. TextUtils.equals accepts null, so a null kind
        // simply compares unequal to "coin".
        if ((dirtyFlags & 0x6L) != 0) {



                if (shop != null) {
                    // read shop.ticketAmount
                    shopTicketAmount = shop.getTicketAmount();
                    // read shop.ticketKind
                    shopTicketKind = shop.getTicketKind();
                    // read shop.ticketImage
                    shopTicketImage = shop.getTicketImage();
                    // read shop.ticketName
                    shopTicketName = shop.getTicketName();
                }


                // read shop.ticketKind.equals("coin")
                shopTicketKindGetTicketKindCoin = android.text.TextUtils.equals(shopTicketKind, "coin");
            if((dirtyFlags & 0x6L) != 0) {
                if(shopTicketKindGetTicketKindCoin) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read shop.ticketKind.equals("coin") ? @mipmap/icon_charge_eco : @mipmap/hg_icon_points
                shopTicketKindGetTicketImageCoin = ((shopTicketKindGetTicketKindCoin) ? (R.mipmap.icon_charge_eco) : (R.mipmap.hg_icon_points));
        }
        // Example: a ticketKind of "coin" loads icon_charge_eco into ticketTypeIcon. Any other
        // value, null included, loads hg_icon_points.
        if ((dirtyFlags & 0x6L) != 0) {

            app.util.ImageLoaderKt.loadEmptyCardImage(this.ticketIcon, shopTicketImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketName, shopTicketName);
            app.util.ImageLoaderKt.loadCircleAvatarRes(this.ticketTypeIcon, shopTicketKindGetTicketImageCoin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketAmount, shopTicketAmount);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on the full pass; the single listener object created in the
            // constructor is reused.
            this.submitButton.setOnClickListener(clickListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // callback
        com.alronor.battle.ui.activity.GameDetailActivity.ShopCallback callback = this.callback;
        // shop
        com.alronor.battle.bean.ShopBean shop = item;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        // The callback and item are read at click time, so the latest setter values apply even
        // before a rebind has run. With no callback the click is ignored; otherwise shop is passed
        // on as it is, null included.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            callback.onShopClick(shop);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): shop
        flag 2 (0x4L): null
        flag 3 (0x8L): shop.ticketKind.equals("coin") ? @mipmap/icon_charge_eco : @mipmap/hg_icon_points
        flag 4 (0x10L): shop.ticketKind.equals("coin") ? @mipmap/icon_charge_eco : @mipmap/hg_icon_points
    flag mapping end*/
}
