/*
 * Abstract base for the share-reward row binding; it holds the bound item, which the subclass's
 * setItem writes and its executeBindings reads.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alronor.battle.bean.ShareRewardListBean;

public abstract class ItemShareRewardBindingBase extends ViewDataBinding {

    /**
     * May be null; the subclass then falls back to null or zero values when binding.
     */
    public ShareRewardListBean item;

    public ItemShareRewardBindingBase(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
