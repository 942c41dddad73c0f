/*
 * Binding that shows a QQ nickname in a TextView inside a root LinearLayout. setQq stores the
 * object and marks dirty bit 1, and invalidateAll marks bit 2. executeBindings takes and clears
 * the mask under the instance lock, then rewrites the text when either bit was set. With no id
 * map, mapBindings fills the two slots, root and TextView, without sViewIds.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alronor.battle.bean.QQ;

public class QqBinding extends QqBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewIds;

    static {
        sIncludes = null;
        sViewIds = null;
    }

    public long mDirtyFlags;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;

    public QqBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewIds));
    }

    public QqBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (LinearLayout) array[0]).setTag(null);
        (this.mboundView1 = (TextView) array[1]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means a full refresh; it is kept separate from bit 1, and both fall inside the
            // 0x3 test in executeBindings.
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
    public void setQq(@Nullable final QQ qqInfo) {
        this.qqInfo = qqInfo;
        synchronized (this) {
            this.mDirtyFlags|=0x1L;
        }
        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        QQ qqInfo;
        String nickname = null;
        synchronized (this) {
            // The mask is copied and reset in one locked step, so a flag set by setQq after this
            // point leaves the mask non-zero and triggers another pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        qqInfo = this.qqInfo;
        // A null qqInfo leaves nickname null, so the TextView is set to null text rather than
        // keeping the previous nickname.
        if ((mDirtyFlags & 0x3L) != 0x0L && qqInfo != null) {
            nickname = qqInfo.getNickname();
        }
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView1, nickname);
        }
    }
}
