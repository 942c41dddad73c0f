/*
 * Contract for adapters whose holders wrap an already inflated data binding.
 */
package app.base;

import androidx.databinding.ViewDataBinding;

public interface ViewAdapterDelegate<E, T> {
    void bindViewHolder(E holder, T item, int position);

    E createViewHolder(ViewDataBinding viewDataBinding);

    int getItemLayoutId();
}
