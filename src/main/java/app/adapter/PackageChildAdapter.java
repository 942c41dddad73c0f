/*
 * Shows the packages list as item_package_child rows, each a PackageCardAltBinding wrapped in a
 * BindingHolder. Callers assign the list field directly; nothing in this adapter notifies
 * RecyclerView, so the caller has to call a notify method after changing the list.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alronor.battle.R;
import com.alronor.battle.bean.PackageBean;

import app.binding.PackageCardAltBinding;
import app.ui.adapter.holder.BindingHolder;

import java.util.ArrayList;

public final class PackageChildAdapter extends RecyclerView.Adapter<BindingHolder<PackageCardAltBinding>> {
    public ArrayList<PackageBean> packages;

    public PackageChildAdapter() {
        super();
    }

    @Override
    public int getItemCount() {
        ArrayList<PackageBean> packages = this.packages;
        // A null list counts as empty, so no rows appear until packages is assigned.
        return packages == null ? 0 : packages.size();
    }

    @Override
    public void onBindViewHolder(BindingHolder<PackageCardAltBinding> holder, int position) {
        PackageCardAltBinding binding = holder.getBinding();
        ArrayList<PackageBean> packages = this.packages;
        // The null branch only matters if the list is cleared after the count was read; otherwise
        // position lies in 0 to size minus 1.
        binding.setPackageBean(packages == null ? null : packages.get(position));
        holder.getBinding().executePendingBindings();
    }

    @Override
    public BindingHolder<PackageCardAltBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast relies on item_package_child generating a PackageCardAltBinding, and
        // attachToRoot false lets RecyclerView attach the row.
        PackageCardAltBinding binding = (PackageCardAltBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_package_child, parent, false);
        return new BindingHolder<>(binding);
    }
}
