/*
 * Stand-in for androidx.databinding.ViewDataBinding (AndroidX data binding runtime), which no
 * registry serves. It does the runtime's work for the app's binding classes in app/binding:
 * mapBindings finds the views of an inflated layout (the root tagged "layout/<name>_0", views tagged
 * "binding_<n>", views whose id the binding lists, included binding layouts), a requested rebind
 * runs executeBindings on the main thread, and registered observables and LiveData report their
 * changes through onFieldChange.
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding extends BaseObservable {

    private static final String LAYOUT_TAG = "layout/";
    private static final String BINDING_TAG = "binding_";

    /** Each binding by its root view: the link setRootTag makes and DataBindingUtil.bind reads. */
    private static final Map<View, ViewDataBinding> BOUND_ROOTS =
            Collections.synchronizedMap(new WeakHashMap<View, ViewDataBinding>());

    private final View root;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** What each local field slot observes (an Observable or a LiveData), and its listener. */
    private final Object[] observed;
    private final Object[] listeners;
    private LifecycleOwner lifecycleOwner;
    private boolean rebindPosted;

    private final Runnable rebind = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                rebindPosted = false;
            }
            executePendingBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
        this.observed = new Object[localFieldCount];
        this.listeners = new Object[localFieldCount];
    }

    /** Writes the dirty values into the views and clears the dirty flags. */
    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    /** Marks what changed inside an observed field; true asks for a rebind. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Sets a layout variable by its BR id; false when the layout has no such variable. */
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    public View getRoot() {
        return root;
    }

    /** Binds now what is dirty, instead of waiting for the posted rebind. */
    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Schedules one executePendingBindings on the main thread; repeated requests share it. */
    protected void requestRebind() {
        synchronized (this) {
            if (rebindPosted) {
                return;
            }
            rebindPosted = true;
        }
        mainHandler.post(rebind);
    }

    protected void setRootTag(View view) {
        BOUND_ROOTS.put(view, this);
    }

    static ViewDataBinding boundTo(View view) {
        return BOUND_ROOTS.get(view);
    }

    /**
     * LiveData fields are observed while this owner is started; without an owner they are not
     * observed.
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (owner == lifecycleOwner) {
            return;
        }
        for (int i = 0; i < observed.length; i++) {
            if (observed[i] instanceof LiveData) {
                liveData(i).removeObserver(observer(i));
            }
        }
        lifecycleOwner = owner;
        if (owner != null) {
            for (int i = 0; i < observed.length; i++) {
                if (observed[i] instanceof LiveData) {
                    liveData(i).observe(owner, observer(i));
                }
            }
        }
    }

    /** Observes this observable as local field localFieldId; false when it was already observed. */
    protected boolean updateRegistration(final int localFieldId, Observable observable) {
        if (observed[localFieldId] == observable) {
            return false;
        }
        unregister(localFieldId);
        if (observable != null) {
            Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    fieldChanged(localFieldId, sender, propertyId);
                }
            };
            observed[localFieldId] = observable;
            listeners[localFieldId] = callback;
            observable.addOnPropertyChangedCallback(callback);
        }
        return true;
    }

    /** Observes this LiveData as local field localFieldId; a new value arrives as field id 0. */
    protected boolean updateLiveDataRegistration(final int localFieldId, final LiveData<?> data) {
        if (observed[localFieldId] == data) {
            return false;
        }
        unregister(localFieldId);
        if (data != null) {
            Observer<Object> observer = new Observer<Object>() {
                @Override
                public void onChanged(Object value) {
                    fieldChanged(localFieldId, data, 0);
                }
            };
            observed[localFieldId] = data;
            listeners[localFieldId] = observer;
            if (lifecycleOwner != null) {
                data.observe(lifecycleOwner, observer);
            }
        }
        return true;
    }

    private void unregister(int localFieldId) {
        Object old = observed[localFieldId];
        if (old instanceof Observable) {
            ((Observable) old).removeOnPropertyChangedCallback((Observable.OnPropertyChangedCallback) listeners[localFieldId]);
        } else if (old instanceof LiveData) {
            liveData(localFieldId).removeObserver(observer(localFieldId));
        }
        observed[localFieldId] = null;
        listeners[localFieldId] = null;
    }

    @SuppressWarnings("unchecked")
    private LiveData<Object> liveData(int localFieldId) {
        return (LiveData<Object>) observed[localFieldId];
    }

    @SuppressWarnings("unchecked")
    private Observer<Object> observer(int localFieldId) {
        return (Observer<Object>) listeners[localFieldId];
    }

    private void fieldChanged(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    public static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }

    public static int safeUnbox(Integer value) {
        return value == null ? 0 : value;
    }

    public static long safeUnbox(Long value) {
        return value == null ? 0L : value;
    }

    /**
     * Fills slot n with the view tagged "binding_n", slot 0 (or n) with the root tagged
     * "layout/<name>_0" (or _n), the slot viewsWithIds gives a view's id with that view, and the
     * slot of an included binding layout with its binding.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapView(bindingComponent, root, true, bindings, includes, viewsWithIds);
        return bindings;
    }

    private static void mapView(DataBindingComponent bindingComponent, View view, boolean isRoot, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        int index = -1;
        Object tag = view.getTag();
        if (tag instanceof String) {
            String text = (String) tag;
            if (isRoot && text.startsWith(LAYOUT_TAG)) {
                index = Integer.parseInt(text.substring(text.lastIndexOf('_') + 1));
            } else if (text.startsWith(BINDING_TAG)) {
                index = Integer.parseInt(text.substring(BINDING_TAG.length()));
            }
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (index >= 0 && includes != null && bindInclude(bindingComponent, child, index, bindings, includes)) {
                continue;
            }
            mapView(bindingComponent, child, false, bindings, includes, viewsWithIds);
        }
    }

    /** Binds child when it is the root of a layout included in the view at parentIndex. */
    private static boolean bindInclude(DataBindingComponent bindingComponent, View child, int parentIndex,
            Object[] bindings, IncludedLayouts includes) {
        String[] layouts = includes.layouts[parentIndex];
        if (layouts == null || !(child.getTag() instanceof String)) {
            return false;
        }
        for (int k = 0; k < layouts.length; k++) {
            if (child.getTag().equals(LAYOUT_TAG + layouts[k] + "_0")) {
                bindings[includes.indexes[parentIndex][k]] =
                        DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[parentIndex][k]);
                return true;
            }
        }
        return false;
    }

    /**
     * The binding layouts included in a layout: for the view at slot index, the names of the layouts
     * it includes, the slots their bindings go to, and their layout ids.
     */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
