/*
 * Keeps an ArrayList of items and lets subclasses bind each row through data binding. Every
 * mutation calls notifyDataSetChanged, so the whole list redraws; onBindViewHolder reads items
 * through getItem, which yields null for positions past the end, and binding is then skipped.
 */
package app.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Data-bound adapter for a single view type: rows are inflated from getItemLayoutId and
 * wrapped by createViewHolder.
 */
public abstract class BaseBindingAdapter<E extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<E> implements ViewAdapterDelegate<E, T> {
    /**
     * Can become null through setItems(null); every reader in this class treats null as an empty
     * list.
     */
    public ArrayList<T> items;

    public BaseBindingAdapter() {
        getClass().getSimpleName();
        setItems(new ArrayList<>());
    }

    public final void addItems(List<? extends T> list) {
        // Null or empty input is ignored with no notification; otherwise items are appended, e.g.
        // 3 existing plus 2 new gives a getItemCount of 5.
        if (list != null && list.size() > 0) {
            if (this.items == null) {
                setItems(new ArrayList<>());
            }
            ArrayList<T> arrayList = this.items;
            if (arrayList != null) {
                arrayList.addAll(list);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        ArrayList<T> arrayList = this.items;
        return arrayList == null ? 0 : arrayList.size();
    }

    public final ArrayList<T> getItems() {
        return this.items;
    }

    public final T getItem(int position) {
        ArrayList<T> found;
        ArrayList<T> current = this.items;
        // True only for a non-null, non-empty list; a null or empty list falls through to return
        // null.
        if (Boolean.TRUE.equals(current == null ? null : Boolean.valueOf(!current.isEmpty()))) {
            ArrayList<T> sized = this.items;
            // Positions at or past the size return null, e.g. position 4 on a 4-item list.
            if (position < (sized == null ? 0 : sized.size()) && (found = this.items) != null) {
                return found.get(position);
            }
        }
        return null;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show up
     * here without any notification.
     */
    public final void setItems(ArrayList<T> arrayList) {
        this.items = arrayList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(E holder, int position) {
        T t = getItem(position);
        // Null items, whether out of range or stored as null, are left unbound, so a recycled
        // holder keeps its previous content.
        if (t != null) {
            bindViewHolder(holder, t, position);
        }
    }

    @Override
    public E onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates with attachToParent false because RecyclerView adds the row view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), getItemLayoutId(), viewGroup, false);
        return createViewHolder(binding);
    }
}
