/*
 * Abstract binding for a layout with a rounded image view and two nullable strings. The generated
 * subclass stores each string through its setter and writes it into its text view on a later
 * rebind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * The about page: a contact title (e-mail) and content (phone), and the partner image.
 */
public abstract class DialogBinding extends ViewDataBinding {
    public final QMUIRadiusImageView business;

    @Nullable
    public String mTitle;

    @Nullable
    public String mContent;

    public DialogBinding(Object bindingComponent, View root, int localFieldCount, QMUIRadiusImageView business) {
        super(bindingComponent, root, localFieldCount);
        this.business = business;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setContent(@Nullable String content);
}
