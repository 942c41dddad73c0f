/*
 * Each setter stores its value, ORs its bit into mDirtyFlags under the instance lock and requests
 * a rebind. executeBindings later takes and clears the flags in one locked step, then writes only
 * the text views whose own bit, or the full-refresh bit, is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Binds title and content into the two text views of activity_about_us. Dirty bits: 1 title,
 * 2 content, 4 a full refresh.
 */
public class DialogBindingImpl extends DialogBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;

    public final TextView mboundView1;

    public final TextView mboundView2;

    public long mDirtyFlags;

    public DialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has four slots, indexes 0 to 3, and the constructor below reads each one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public DialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (QMUIRadiusImageView) bindings[3]);
        // This placeholder is overwritten by invalidateAll at the end of this constructor.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.business.setTag(null);
        setRootTag(root);
        // Called last, after every view field is assigned, so the first pass writes both texts.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The zero local field count passed to the superclass means no observable fields are
        // tracked, so there is never anything to react to here.
        return false;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setContent(@Nullable String content) {
        this.mContent = content;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Mask 5 is bit 1 plus bit 4. After only setTitle the flags are 1, so 1 & 5 writes the
        // title, while 1 & 6 is 0 and the content view is left alone.
        if ((dirtyFlags & 5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, this.mTitle);
        }
        if ((dirtyFlags & 6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, this.mContent);
        }
    }
}
