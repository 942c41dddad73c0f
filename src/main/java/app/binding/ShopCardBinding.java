/*
 * Binds one shop ticket to a card. setShopItem stores the item and sets bit 0x1, and the
 * constructor sets 0x2 for the first pass. When either bit is set, executeBindings reads the
 * ticket fields and fills the image, the texts, the first tag label and the two icon visibilities.
 * Only one variable is bound and no fields are observed, so onFieldChange always returns false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.ImageLoaderKt;

import com.alronor.battle.R;
import com.alronor.battle.bean.ShopBean;
import com.alronor.battle.bean.ShopTicketTag;

import java.util.ArrayList;

public class ShopCardBinding extends ShopItemBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the card frame needs an id mapping, at slot 7; slots 0 to 6 hold the bound views, with
     * slot 0 the content layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemShopCard, 7);
    }

    /**
     * Bits: 0x1 means the item changed and 0x2 the initial bind; 0x4 to 0x80 are set only on the
     * local copy in executeBindings, to record the tag and kind outcomes.
     */
    public long dirtyFlags = -1L;

    public ShopCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                sIncludes, sViewsWithIds));
    }
    public ShopCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow ShopItemBaseBinding's parameter order; slot 7 is the card frame
        // and slot 0 the content layout.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[7]
                , (ImageView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[0]
        );
        count.setTag(null);
        coinIcon.setTag(null);
        bonusIcon.setTag(null);
        this.contentLayout.setTag(null);
        title.setTag(null);
        icon.setTag(null);
        price.setTag(null);
        setRootTag(root);
        initDirtyState();
    }
    @Override
    public void setShopItem(ShopBean ShopBean) {
        this.shopItem = ShopBean;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void initDirtyState() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShopBean shopItem = this.shopItem;
        String shopItemIcon = null;
        String shopItemBase = null;
        String shopItemName = null;
        String shopItemTagName = null;
        int shopItemTagVisibility = 0;
        int coinIconVisibility = 0;
        int bonusIconVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            String shopItemBonus = null;
            ArrayList<ShopTicketTag> shopItemTag = null;
            if( shopItem != null ) {
                shopItemBonus = shopItem.getTicketKind();
                shopItemBase = shopItem.getTicketAmount();
                shopItemTag = shopItem.getTicketTag();
                shopItemIcon = shopItem.getTicketImage();
                shopItemName = shopItem.getTicketName();
            }
            // A kind of exactly coin (the match is case-sensitive) shows the bonus icon and hides
            // the coin icon; any other kind, or a null item, shows the coin icon instead.
            boolean shopItemBonusEquals = (shopItemBonus!=null) ? shopItemBonus.equals("coin") : false;
            if ((dirtyFlags & 0x3L) != 0) {
                if(shopItemBonusEquals) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

            boolean shopItemTagEmpty = false;
            ShopTicketTag shopItemFirstTag = null;
            // A null tag list leaves the empty flag false, so the count view stays visible with
            // null text; an empty list hides it; a non-empty list shows the first tag's name.
            if( shopItemTag != null ) {
                shopItemTagEmpty = shopItemTag.isEmpty();
                // only an existing first tag is read
                if (!shopItemTagEmpty) {
                    shopItemFirstTag = shopItemTag.get(0);
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(shopItemTagEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            bonusIconVisibility = shopItemBonusEquals ? View.VISIBLE : View.GONE;
            coinIconVisibility = shopItemBonusEquals ? View.GONE : View.VISIBLE;
            // Visibility starts at 0, which is View.VISIBLE, so only the empty-list case needs to
            // set it.
            if (shopItemTagEmpty) {
                shopItemTagVisibility = View.GONE;
            }
            if( shopItemFirstTag != null ) {
                shopItemTagName = shopItemFirstTag.getTag_name();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // title receives the ticket amount, price the ticket name and count the first tag
            // name.
            ImageLoaderKt.loadCardImage(this.icon, shopItemIcon);
            TextViewBindingAdapter.setText(this.title, shopItemBase);
            TextViewBindingAdapter.setText(this.price, shopItemName);
            TextViewBindingAdapter.setText(this.count, shopItemTagName);
            this.count.setVisibility(shopItemTagVisibility);
            this.coinIcon.setVisibility(coinIconVisibility);
            this.bonusIcon.setVisibility(bonusIconVisibility);
        }
    }
}
