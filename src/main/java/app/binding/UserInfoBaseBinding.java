/*
 * Declares the abstract base for the user info layout binding. Of the five views its constructor
 * receives, only the avatar image is kept, in the avatar field, and no variables are declared.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

abstract public class UserInfoBaseBinding extends ViewDataBinding {
    public UserInfoBaseBinding(Object bindingComponent, View root, int localFieldCount
                , android.widget.LinearLayout layoutSelectAvatar
                , android.widget.TextView tvPhone
                , com.qmuiteam.qmui.widget.QMUIRadiusImageView avatar
                , androidx.appcompat.widget.AppCompatEditText userInfoNick
                , android.widget.Button userInfoSave
                ) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
    }

    @Nullable
    public final com.qmuiteam.qmui.widget.QMUIRadiusImageView avatar;


}
