/*
 * Shows a RewardType2's level and reward as text in a row whose root is a LinearLayout. setModel
 * stores the model and sets dirty bit 1, and invalidateAll sets bit 2. executeBindings takes and
 * clears the mask under the instance lock and rewrites both texts when either bit is present. The
 * level icon is only handed to the base class here; no binding code in this class writes to it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alronor.battle.R;
import com.alronor.battle.bean.RewardType2;

public class RewardBinding extends RewardBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewIds;

    static {
        sIncludes = null;
        (sViewIds = new SparseIntArray()).put(R.id.medalIcon, 3);
    }

    public long mDirtyFlags;
    @NonNull
    public final LinearLayout mboundView0;

    public RewardBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewIds));
    }

    public RewardBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        super(bindingComponent, root, 0, (ImageView) array[3], (TextView) array[1], (TextView) array[2]);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (LinearLayout) array[0]).setTag(null);
        this.levelText.setTag(null);
        this.rewardText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setModel(@Nullable final RewardType2 model) {
        this.Model = model;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        RewardType2 model;
        int bindModel;
        String levelString = null;
        String reward = null;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        model = this.Model;
        // bindModel is 1 only when bit 1 or 2 is set and a model exists, which guards the getter
        // calls against null.
        bindModel = ((mDirtyFlags & 0x3L) == 0x0L) ? 0 : ((model != null) ? 1 : 0);
        if (bindModel != 0) {
            reward = model.getReward();
            final Integer level = model.getLevel();
            // A null level leaves levelString null; a level of 5 becomes "5".
            if (level != null) {
                levelString = level.toString();
            }
        }
        // Texts are written whenever the mask is dirty, so a null model clears both views to null
        // text.
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.levelText, levelString);
            TextViewBindingAdapter.setText(this.rewardText, reward);
        }
    }
}
