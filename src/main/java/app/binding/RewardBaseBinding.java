/*
 * Abstract binding for a reward row. It keeps the level icon, level text and reward text as public
 * final fields and holds the RewardType2 value in Model, which subclasses assign in setModel and
 * then render.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alronor.battle.bean.RewardType2;

public abstract class RewardBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView levelIcon;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView rewardText;
    public RewardType2 Model;
    public RewardBaseBinding(final Object bindingComponent, final View root, final int localFieldCount, final ImageView levelIcon, final TextView levelText, final TextView rewardText) {
        super(bindingComponent, root, localFieldCount);
        this.levelIcon = levelIcon;
        this.levelText = levelText;
        this.rewardText = rewardText;
    }

    public abstract void setModel(@Nullable final RewardType2 p0);
}
