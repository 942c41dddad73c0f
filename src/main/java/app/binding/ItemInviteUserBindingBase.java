/*
 * Abstract base for the invited-user row binding. It holds the bound user bean and the four row
 * views as public fields, and declares setUser for the subclass to mark the row dirty. The
 * constructor takes the views in (username, nickname, avatar, container) order.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alronor.battle.bean.InviteUserBean;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public abstract class ItemInviteUserBindingBase extends ViewDataBinding {

    /**
     * Set through setUser; read by the subclass each time bindings run, and may be null.
     */
    public InviteUserBean user;

    public final QMUIRadiusImageView avatarImage;

    public final LinearLayout container;

    public final TextView nicknameText;

    public final TextView usernameText;

    public ItemInviteUserBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView usernameText
        , TextView nicknameText
        , QMUIRadiusImageView avatarImage
        , LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.usernameText = usernameText;
        this.nicknameText = nicknameText;
        this.avatarImage = avatarImage;
        this.container = container;
    }

    /**
     * Implementations must store the bean and schedule a rebind so the row views refresh.
     */
    public abstract void setUser(InviteUserBean user);

}
