/*
 * Abstract binding that holds a QQ value in qqInfo, which subclasses assign in setQq before
 * rebinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alronor.battle.bean.QQ;

public abstract class QqBaseBinding extends ViewDataBinding {
    public QQ qqInfo;
    public QqBaseBinding(final Object bindingComponent, final View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setQq(@Nullable final QQ p0);
}
