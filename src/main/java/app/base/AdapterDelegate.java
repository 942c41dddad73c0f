/*
 * Contract for adapters that create holders from a parent ViewGroup and bind items.
 */
package app.base;

import android.view.ViewGroup;

public interface AdapterDelegate<E, T> {
    void bindViewHolder(E holder, T item, int position);

    E createViewHolder(ViewGroup viewGroup);

    int getItemLayoutId();
}
