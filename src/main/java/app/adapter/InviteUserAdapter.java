/*
 * Lists invited users in item_invite_list rows; the base binding adapter inflates the binding, and
 * this class wraps it in a typed holder and sets the user on it.
 */
package app.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.alronor.battle.R;
import com.alronor.battle.bean.InviteUserBean;

import app.base.BaseBindingAdapter;
import app.binding.ItemInviteUserBindingBase;
import app.ui.adapter.holder.BindingHolder;

import org.jetbrains.annotations.NotNull;

public final class InviteUserAdapter extends BaseBindingAdapter<BindingHolder<ItemInviteUserBindingBase>, InviteUserBean> {

    @Override
    public int getItemLayoutId() {
        return R.layout.item_invite_list;
    }

    @Override
    public BindingHolder<ItemInviteUserBindingBase> createViewHolder(@NonNull ViewDataBinding dataBinding) {
        // The cast requires item_invite_list to generate an ItemInviteUserBindingBase; any other
        // binding type throws ClassCastException.
        return new BindingHolder<>((ItemInviteUserBindingBase) dataBinding);
    }

    @Override
    public void bindViewHolder(@NonNull BindingHolder<ItemInviteUserBindingBase> holder, @NotNull InviteUserBean item, int position) {
        holder.getBinding().setUser(item);
        // Applies the user now so a recycled row does not briefly show the previous user.
        holder.getBinding().executePendingBindings();
    }

}
