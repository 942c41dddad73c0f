/*
 * Binds each signed-up user into a row of the signup user list layout; unlike SignedUserAdapter,
 * it keeps the base adapter's item count.
 */
package app.adapter;

import androidx.databinding.ViewDataBinding;

import com.alronor.battle.R;
import com.alronor.battle.bean.SignedUserBean;

import app.base.BaseBindingAdapter;
import app.binding.ItemSignedUserBindingBase;
import app.ui.adapter.holder.BindingHolder;

import kotlin.jvm.internal.Intrinsics;

public final class SignupUserAdapter extends BaseBindingAdapter<BindingHolder<ItemSignedUserBindingBase>,SignedUserBean> {

    @Override
    public int getItemLayoutId() {
        return R.layout.item_signup_user_list;
    }

    @Override
    public BindingHolder<ItemSignedUserBindingBase> createViewHolder(ViewDataBinding dataBinding) {
        Intrinsics.checkNotNullParameter(dataBinding, "dataBinding");
        BindingHolder holder = new BindingHolder((ItemSignedUserBindingBase) dataBinding);
        return holder;
    }

    @Override
    public void bindViewHolder(BindingHolder<ItemSignedUserBindingBase> holder,final SignedUserBean item, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // Pending bindings are applied immediately, so the row shows the new user in the same
        // frame rather than the one it held before.
        holder.getBinding().setUser(item);
        holder.getBinding().executePendingBindings();
    }
}
