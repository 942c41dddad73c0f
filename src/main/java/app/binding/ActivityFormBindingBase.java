/*
 * Abstract base for a form screen binding. Its constructor accepts eight views but keeps only the
 * toolbar in a public final field. Everything else goes to ViewDataBinding, which receives just
 * the component, the root and the local field count.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class ActivityFormBindingBase extends ViewDataBinding {

    /**
     * The only view from the constructor that this base exposes to callers.
     */
    public final Toolbar toolbar;

    public ActivityFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , Button button3
        , EditText editNewPassword
        , EditText editOldPassword
        , EditText editPassword
        , EditText editUserId
        , Toolbar toolbar
        , TextView txtSafeClose
        , QMUIRoundLinearLayout verificationRl
    ) {
        // Must run before the field assignment, as Java requires the super call first.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

}
