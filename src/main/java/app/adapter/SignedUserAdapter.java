/*
 * Binds signed-up users into rows of the signed-user layout while reporting a fixed slot count,
 * independent of how many users the list holds.
 */
package app.adapter;

import androidx.databinding.ViewDataBinding;

import com.alronor.battle.R;
import com.alronor.battle.bean.SignedUserBean;

import app.base.BaseBindingAdapter;
import app.binding.SignedUserBindingBase;
import app.ui.adapter.holder.BindingHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * 包含item_signed_user的数据适配器
 */
public final class SignedUserAdapter extends BaseBindingAdapter<BindingHolder<SignedUserBindingBase> ,SignedUserBean> {

    @Override
    public int getItemLayoutId() {
        return R.layout.item_signed_user;
    }

    /**
     * RecyclerView is asked for 12 rows whether the adapter holds fewer or more users than that.
     */
    @Override
    public int getItemCount() {
        // 固定显示12个位置
        return 12;
    }

    @Override
    public BindingHolder<SignedUserBindingBase> createViewHolder(ViewDataBinding dataBinding) {
        Intrinsics.checkNotNullParameter(dataBinding, "dataBinding");
        BindingHolder holder = new BindingHolder<SignedUserBindingBase>((SignedUserBindingBase)dataBinding);
        return holder;
    }

    @Override
    public void bindViewHolder(BindingHolder<SignedUserBindingBase> holder, final SignedUserBean item, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // The user is set and bound right away, so the slot shows it in the same frame.
        holder.getBinding().setUser(item);
        holder.getBinding().executePendingBindings();

    }
}
