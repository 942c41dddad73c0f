package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alronor.battle.bean.ServerList;
import com.alronor.battle.bean.TicketTag;

/**
 * The variables of item_quick_mate, a selectable tag row shared by servers and ticket tags. The
 * views live in the subclass.
 */
public abstract class TicketTagBinding extends ViewDataBinding {
    @Nullable
    public ServerList mServer;

    @Nullable
    public TicketTag mTicketTag;

    @Nullable
    public Boolean mSelected;

    public TicketTagBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setServer(@Nullable ServerList server);

    public abstract void setTicketTag(@Nullable TicketTag ticketTag);

    public abstract void setSelected(@Nullable Boolean selected);
}
