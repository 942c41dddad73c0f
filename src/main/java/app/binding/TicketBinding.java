/*
 * Binds the ticket layout, which has no bound variables. The constructor maps the view tree into
 * nine slots through VIEW_IDS, hands slots 1 to 8 to TicketBaseBinding, keeps slot 0 as the root
 * layout and calls markDirty. executeBindings then just clears dirtyFlags, so hasPendingBindings
 * is false until markDirty runs again.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alronor.battle.R;

public class TicketBinding extends TicketBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slots 1 to 8 are found by view id, and slot 0, the root, is found by its tag, so mapBindings
     * needs 9 slots.
     */
    @Nullable
    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    // view ids mapped to their slot in the bindings array
    static {
        VIEW_IDS.put(R.id.ticketImage, 1);
        VIEW_IDS.put(R.id.ticketName, 2);
        VIEW_IDS.put(R.id.ticketDesc, 3);
        VIEW_IDS.put(R.id.ivCoinIcon, 4);
        VIEW_IDS.put(R.id.ivBonusIcon, 5);
        VIEW_IDS.put(R.id.ticketAmount, 6);
        VIEW_IDS.put(R.id.ticketTotalNum, 7);
        VIEW_IDS.put(R.id.btnExchange, 8);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;
    public long dirtyFlags = -1;

    public TicketBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }
    public TicketBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                         @NonNull Object[] bindings
                        ) {
        // Arguments are ordered by the superclass parameters, not by slot: the button from slot 8
        // comes first, and the ticket image from slot 1 sits sixth.
        super(bindingComponent, root, 0
            , (android.widget.Button)bindings[8]
            , (android.widget.ImageView)bindings[5]
            , (android.widget.ImageView)bindings[4]
            , (android.widget.TextView)bindings[6]
            , (android.widget.TextView)bindings[3]
            , (android.widget.ImageView)bindings[1]
            , (android.widget.TextView)bindings[2]
            , (android.widget.TextView)bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void markDirty() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, any change report is declined.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
