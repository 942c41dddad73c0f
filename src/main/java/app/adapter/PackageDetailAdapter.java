/*
 * Shows a list of PackageBean items as item_package_detail rows, each bound through a
 * TicketItemBaseBinding held in a BindingHolder. Callers supply the list through setPackages or
 * the public field. setPackages only stores the reference and does not notify RecyclerView, so a
 * notify call must follow it before the rows change on screen.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alronor.battle.R;
import com.alronor.battle.bean.PackageBean;

import app.binding.TicketItemBaseBinding;
import app.ui.adapter.holder.BindingHolder;

import java.util.ArrayList;

public final class PackageDetailAdapter extends RecyclerView.Adapter<BindingHolder<TicketItemBaseBinding>> {
    public ArrayList<PackageBean> packages;

    public PackageDetailAdapter() {
        super();
    }

    public final ArrayList<PackageBean> getPackages() {
        return packages;
    }

    /**
     * Keeps the caller's list itself, so later edits the caller makes to that list appear on the
     * next bind.
     */
    public final void setPackages(ArrayList<PackageBean> list) {
        this.packages = list;
    }

    @Override
    public int getItemCount() {
        ArrayList<PackageBean> packages = this.packages;
        // A null list gives zero rows; for example, a three-item list gives positions 0, 1 and 2
        // to onBindViewHolder.
        return packages == null ? 0 : packages.size();
    }

    @Override
    public void onBindViewHolder(BindingHolder<TicketItemBaseBinding> holder, int position) {
        TicketItemBaseBinding binding = holder.getBinding();
        ArrayList<PackageBean> packages = this.packages;
        binding.setPackageBean(packages == null ? null : packages.get(position));
        // Applies the bound package immediately so a reused holder does not flash the previous
        // row's data.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public BindingHolder<TicketItemBaseBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast relies on item_package_detail generating a TicketItemBaseBinding, or it throws
        // ClassCastException.
        TicketItemBaseBinding binding = (TicketItemBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_package_detail, parent, false);
        return new BindingHolder<>(binding);
    }
}
