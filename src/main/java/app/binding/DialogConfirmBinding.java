/*
 * Binds a confirm dialog: a title string is shown in a TextView, and two buttons call back into a
 * BindPhoneDialog item. setTitle and setItem store the value in the base fields, set their flag
 * bit and request a rebind. executeBindings snapshots the flags and updates only what those bits
 * cover. The click listeners are attached only on the invalidate-all pass, because they look up
 * the item when clicked. Title, item and the listener ids share this object's state, and all flag
 * updates happen under its lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import app.dialog3.BindPhoneDialog;
import app.ui.click.ClickListener;

/**
 * Binds the title text and wires both buttons to the item. Implementing ClickCallback routes both
 * listeners through onItemClick.
 */
public class DialogConfirmBinding extends DialogConfirmBindingBase implements ClickListener.ClickCallback  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every one of the four views is found by its binding tag rather than by id.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final View.OnClickListener confirmListener;
    public final View.OnClickListener cancelListener;

    public final QMUIRoundButton cancelButton;

    public final LinearLayout container;

    public final QMUIRoundButton confirmButton;

    public final TextView titleText;

    public long dirtyFlags;

    public DialogConfirmBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: container, title text, confirm button and cancel button, read back in that
        // order by the constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public DialogConfirmBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Local field count 0: neither title nor item is observed for property changes, so only
        // the setters mark work.
        super(bindingComponent, view, 0);

        dirtyFlags = -1L;

        container = (LinearLayout) objects[0];
        container.setTag(null);

        titleText = (TextView) objects[1];
        titleText.setTag(null);

        confirmButton = (QMUIRoundButton) objects[2];
        confirmButton.setTag(null);

        cancelButton = (QMUIRoundButton) objects[3];
        cancelButton.setTag(null);

        setRootTag(view);

        // The listeners are created once, and source ids 1 and 2 select the case in
        // onItemClick. Each reads this.item at click time, so a later setItem needs
        // no new listener.
        confirmListener = new ClickListener(this, 1);
        cancelListener = new ClickListener(this, 2);

        markAllDirty();

    }

    public void markAllDirty() {
        synchronized (this) {
            // 0x4 is the invalidate-all bit, which is the only bit that installs the click
            // listeners.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(BindPhoneDialog item) {
        // The field is written before the flag so the rebind it triggers reads the new item.
        this.item = item;
        synchronized (this) {
            // No view reads item directly: 0x2 matches neither 0x5 nor 0x4 in executeBindings, so
            // this rebind updates nothing and the next click picks up the new item.
            dirtyFlags |= 0x2L;
        }
        super.notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setTitle(String title) {
        // The title is written first, then its bit is set, so the scheduled rebind shows this
        // value.
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        super.notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step, so a setter running during the bind
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = this.title;
        // 0x5 covers title (0x1) and invalidate all (0x4). For example, after setTitle alone the
        // flags are 0x1, so the text is set and the listener block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        // Only the invalidate-all pass reaches this; a null item here still leaves the listeners
        // in place, and they do nothing until an item is set.
        if ((dirtyFlags & 0x4L) != 0) {
            this.confirmButton.setOnClickListener(confirmListener);
            this.cancelButton.setOnClickListener(cancelListener);
        }
    }

    // Dispatches clicks from the listeners created in the constructor by their source id
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The item is read into a local and null-checked, so a click before setItem, or
                // after setItem(null), has no effect.
                BindPhoneDialog item = this.item;
                if (item != null) {
                    item.confirm();
                }
                break;
            }
            case 2: {
                BindPhoneDialog item = this.item;
                if (item != null) {
                    item.dismissDialog();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): item
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
