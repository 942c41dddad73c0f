/*
 * Binds one tag row. Each setter stores its value in the base class field, sets its own dirty bit
 * under the lock and requests a rebind. executeBindings then takes and clears all bits at once and
 * updates only the parts of the text view that depend on them. The row's root is the text view
 * itself, so mapBindings needs a single slot.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alronor.battle.bean.ServerList;
import com.alronor.battle.bean.TicketTag;

/**
 * Shows the server's or the tag's name on the root text view, marked as selected when selected is
 * true. Dirty bits: 1 server, 2 ticketTag, 4 selected, 8 a full refresh.
 */
public class TicketTagBindingImpl extends TicketTagBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No child view needs an id lookup; the only bound view is the root at index 0.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final TextView nameText;

    public long mDirtyFlags;

    public TicketTagBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public TicketTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        this.nameText = (TextView) bindings[0];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone forces a full pass because both masks in executeBindings include it.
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
    public void setServer(@Nullable ServerList server) {
        this.mServer = server;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setTicketTag(@Nullable TicketTag ticketTag) {
        this.mTicketTag = ticketTag;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags together under the lock means a setter that runs
            // during this pass sets a fresh bit and triggers its own rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // 0xB is 1|2|8, so the text is refreshed only for server, ticketTag or a full refresh. For
        // example, after setSelected alone the flags are 4, 4 & 0xB is 0, and the text is left as
        // it was.
        if ((dirtyFlags & 0xBL) != 0) {
            String name = null;
            // A row shows the server when one is set, else the ticket tag.
            if (this.mServer != null) {
                name = this.mServer.getServerTypeName();
            } else if (this.mTicketTag != null) {
                name = this.mTicketTag.getTagName();
            }
            // With neither value set, or a getter returning null, name is passed to setText as
            // null.
            TextViewBindingAdapter.setText(this.nameText, name);
        }
        // 0xC is 4|8: the selected state is refreshed only for setSelected or a full refresh.
        if ((dirtyFlags & 0xCL) != 0) {
            // safeUnbox turns a null selected into false, so the row shows as unselected until a
            // value is given.
            this.nameText.setSelected(safeUnbox(this.mSelected));
        }
    }
}
