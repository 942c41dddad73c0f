/*
 * Base adapter for a single view type whose subclasses build holders from the parent ViewGroup,
 * usually through inflateItemView, and bind plain items. The list starts empty and can be replaced
 * with setItems or appended to with addItems.
 */
package app.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<E extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter implements AdapterDelegate<E, T> {
    public List<T> items;

    public BaseRecyclerAdapter() {
        getClass().getSimpleName();
        this.items = new ArrayList<>();
    }

    public void addItems(List<T> list) {
        if (list == null || list.size() <= 0) {
            List<T> list2 = this.items;
            if (list2 != null) {
                notifyItemRangeChanged(list2.size() - 1, this.items.size() + 1);
            } else {
                notifyItemRangeChanged(0, 1);
            }
        } else {
            // A null list, possible after setItems(null), is recreated before appending.
            if (this.items == null) {
                this.items = new ArrayList<>();
            }
            this.items.addAll(list);
            notifyDataSetChanged();
        }
    }

    public List<T> getItems() {
        return this.items;
    }

    @Override
    public int getItemCount() {
        List<T> list = this.items;
        if (list == null || list.size() <= 0) {
            return 0;
        }
        return this.items.size();
    }

    public View inflateItemView(ViewGroup viewGroup) {
        // A zero layout id is rejected with a NullPointerException carrying the adapter's message
        // instead of failing inside the inflater.
        if (getItemLayoutId() != 0) {
            return LayoutInflater.from(viewGroup.getContext()).inflate(getItemLayoutId(), viewGroup, false);
        }
        throw new NullPointerException("BaseRecyclerViewAdapter:item layouId could not be 0");
    }

    public void setItems(List<T> list) {
        // Stores the caller's list itself, so it must be mutable if addItems is used afterwards.
        this.items = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        List<T> list = this.items;
        // Binding with a null or empty list throws; otherwise the position goes straight to
        // List.get and must be in range.
        if (list == null || list.size() == 0) {
            throw new NullPointerException("BaseRecyclerViewAdapter:{onBindViewHolder} data is empty");
        }
        // Unchecked cast: the holder must be the E that the subclass's createViewHolder produced.
        bindViewHolder((E) holder, this.items.get(position), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Creation is left entirely to the subclass, whose createViewHolder must return a
        // RecyclerView.ViewHolder for this cast.
        return (RecyclerView.ViewHolder) createViewHolder(viewGroup);
    }
}
