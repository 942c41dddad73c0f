/*
 * Follows a store, flag and rebind cycle with three variables: two plain strings, and a ticket
 * whose name fills one text view and whose presence sets that view's visibility. Each setter ORs
 * its own bit under the lock. executeBindings snapshots and clears the flags before touching any
 * view.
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

import com.alronor.battle.R;
import com.alronor.battle.bean.MateTicketBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * dialog_mate_error: firstText is the message, secondText the text of the second (retry) button,
 * mateTicket the ticket the message offers, shown by name and hidden when null. Dirty bits:
 * 1 firstText, 2 secondText, 4 mateTicket, 8 a full refresh.
 */
public class DialogMateErrorBinding extends MateTicketBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The close button carries no binding tag, so it is located by id and placed in slot 3.
        sViewsWithIds.put(R.id.close, 3);
    }

    public final LinearLayout mboundView0;

    public final TextView mboundView1;

    public final TextView mboundView2;

    public long mDirtyFlags;

    public DialogMateErrorBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 to 2 are the root and the two text views, 3 is close, and 4 is the tagged
        // button the superclass exposes as secondButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public DialogMateErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (QMUIRoundButton) bindings[3], (QMUIRoundButton) bindings[4]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.secondButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because bit 8 is part of every mask tested in
            // executeBindings.
            this.mDirtyFlags = 8L;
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
        return false;
    }

    @Override
    public void setFirstText(@Nullable String firstText) {
        this.mFirstText = firstText;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setSecondText(@Nullable String secondText) {
        this.mSecondText = secondText;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public void setMateTicket(@Nullable MateTicketBean mateTicket) {
        this.mMateTicket = mateTicket;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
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
        if ((dirtyFlags & 9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, this.mFirstText);
        }
        // Mask 0xC is bit 4 plus bit 8. A null ticket sets the text to null and hides the view.
        // After setMateTicket with a ticket the flags are 4, 4 & 0xC is nonzero, and the ticket
        // name is shown with the view made visible.
        if ((dirtyFlags & 0xCL) != 0) {
            MateTicketBean ticket = this.mMateTicket;
            TextViewBindingAdapter.setText(this.mboundView2, ticket == null ? null : ticket.getTicket_name());
            this.mboundView2.setVisibility(ticket == null ? View.GONE : View.VISIBLE);
        }
        // Mask 0xA is bit 2 plus bit 8, so a new second text rewrites only the button.
        if ((dirtyFlags & 0xAL) != 0) {
            TextViewBindingAdapter.setText(this.secondButton, this.mSecondText);
        }
    }
}
