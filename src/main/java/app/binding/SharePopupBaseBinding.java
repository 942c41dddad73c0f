/*
 * Declares the abstract base for the share popup binding, holding its single PopupShareBean
 * variable in the public share field. Assigning that field directly skips the subclass setter, so
 * nothing is marked dirty.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alronor.battle.bean.PopupShareBean;

abstract public class SharePopupBaseBinding extends ViewDataBinding {
    public SharePopupBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Nullable
    public PopupShareBean share;


    public abstract void setShare(@Nullable PopupShareBean share);
}
