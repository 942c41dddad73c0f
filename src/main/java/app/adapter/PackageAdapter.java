/*
 * Binds PackageBean items into item_package rows through data binding on top of
 * BaseBindingAdapter, and reports row taps to an optional Kotlin callback. The base adapter
 * inflates the layout from getItemLayoutId, turns the binding into a holder with createViewHolder
 * and calls bindViewHolder for each item. The callback is stored through setItemClickListener and
 * is only looked up when a tap happens.
 */
package app.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alronor.battle.R;
import com.alronor.battle.bean.PackageBean;

import app.base.BaseBindingAdapter;
import app.binding.PackageCardBinding;
import app.ui.adapter.holder.BindingHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PackageAdapter extends BaseBindingAdapter<BindingHolder<PackageCardBinding>, PackageBean> {
    /**
     * Stays null until setItemClickListener is called; taps made before then do nothing.
     */
    public Function1<? super PackageBean, Unit> itemClickListener;

    @Override
    public int getItemLayoutId() {
        return R.layout.item_package;
    }

    @Override
    public BindingHolder<PackageCardBinding> createViewHolder(ViewDataBinding dataBinding) {
        // The cast relies on item_package generating a PackageCardBinding; any other binding class
        // throws ClassCastException here.
        return new BindingHolder<>((PackageCardBinding) dataBinding);
    }

    public final Function1<PackageBean, Unit> getItemClickListener() {
        return (Function1<PackageBean, Unit>) itemClickListener;
    }

    @Override
    public void bindViewHolder(BindingHolder<PackageCardBinding> holder, PackageBean item, int position) {
        holder.getBinding().setPackageBean(item);
        // Pushes the new values onto the views right away rather than on the next frame, so a
        // recycled row never briefly shows the previous package.
        holder.getBinding().executePendingBindings();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Reading the listener at tap time means a listener set or replaced later also
                // applies to rows already bound.
                Function1<PackageBean, Unit> listener = PackageAdapter.this.getItemClickListener();
                if (listener != null) {
                    listener.invoke(item);
                }
            }
        });
    }

    public final void setItemClickListener(Function1<? super PackageBean, Unit> p0) {
        itemClickListener = p0;
    }
}
