/*
 * Base fragment that inflates getLayoutId without a binding, then binds the created view in
 * onViewCreated and runs initData followed by initView. The binding gets the view lifecycle owner,
 * so bound LiveData follows the view rather than the fragment. Loading calls do nothing here, and
 * onDestroy drops any default EventBus registration.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment implements PageContract, ViewContext {
    /**
     * Null until onViewCreated assigns it.
     */
    public T binding;

    @Override
    public void hideLoading() {
    }

    public final T getBinding() {
        return this.binding;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return getLayoutInflater().inflate(getLayoutId(), viewGroup, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        T bound = DataBindingUtil.bind(view);
        this.binding = bound;
        if (bound != null) {
            bound.setLifecycleOwner(getViewLifecycleOwner());
        }
        initData();
        initView();
    }

    @Override
    public void showLoading(String str) {
    }

    @Override
    public android.content.Context asContext() {
        // Returns the host activity, which is null while the fragment is not attached.
        return getActivity();
    }
}
