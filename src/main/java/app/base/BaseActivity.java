/*
 * Base activity that places the subclass layout inside a shared frame, wires an optional toolbar
 * menu, and then runs initData followed by initView. onCreate sets the shared activity_base
 * layout, data-binds the subclass layout into its baseAct LinearLayout, and stores the binding
 * that getViewDataBinding later returns. A loading dialog is built lazily on first use, and
 * showLoading and hideLoading only touch it while the activity is alive. onResume records the
 * running class name on MqApplication.Companion, and onDestroy dismisses the dialog and drops any
 * default EventBus registration.
 */
package app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ResourceIds;
import app.dialog3.LoadingDialog;
import app.util.ViewExtKt;

import com.alronor.battle.MqApplication;
import com.alronor.battle.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity implements PageContract, ViewContext, Toolbar.OnMenuItemClickListener {
    /**
     * Set in onCreate only when getLayoutId is non-zero; read it through getViewDataBinding, which
     * throws while it is still null.
     */
    public T viewDataBinding;

    /**
     * Created on the first getLoadingDialog call, so activities that never show loading never
     * build a dialog; onDestroy checks isInitialized so it does not create one just to dismiss it.
     */
    public final Lazy loadingDialog;

    public BaseActivity() {
        this.loadingDialog = LazyKt.lazy(() -> new LoadingDialog(this, null, 2, null));
    }

    public final LoadingDialog getLoadingDialog() {
        return (LoadingDialog) this.loadingDialog.getValue();
    }

    /**
     * Only hides the shared toolbar view; nothing else on it is configured.
     */
    public final void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(ResourceIds.toolBar);
        ViewExtKt.setViewGone(toolbar);
    }

    public final T getViewDataBinding() {
        T t = this.viewDataBinding;
        if (t != null) {
            return t;
        }
        // Reached when onCreate skipped binding because the layout id was 0, or before onCreate
        // ran; throws UninitializedPropertyAccessException instead of returning null.
        Intrinsics.throwUninitializedPropertyAccessException("viewDataBinding");
        throw null;
    }

    /**
     * Zero means no toolbar menu; a subclass returns a menu resource to have onCreate inflate it
     * and send clicks to onMenuItemClick.
     */
    public int getMenuResId() {
        return 0;
    }

    /**
     * The back icon's click goes through onBackPressed, so any back-handling override in a
     * subclass still applies.
     */
    public final void initBackNavigation() {
        int i = ResourceIds.toolBar;
        ((Toolbar) findViewById(i)).setNavigationIcon(R.drawable.ic_back_24);
        ((Toolbar) findViewById(i)).setNavigationOnClickListener(view -> onBackPressed());
    }

    public final void setViewDataBinding(T t) {
        this.viewDataBinding = t;
    }

    public final void setTitleById(int resId) {
        setTitleText(getString(resId));
    }

    public final void setTitleText(String str) {
        ((TextView) findViewById(ResourceIds.toolBarTitle)).setText(str);
    }

    @Override
    public void hideLoading() {
        // Once the activity is finishing or destroyed the dialog is left to onDestroy, which
        // dismisses it while its window still has a host.
        if (!isFinishing() && !isDestroyed()) {
            getLoadingDialog().dismiss();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A zero layout id skips all content setup, including initData and initView.
        if (getLayoutId() != 0) {
            setContentView(R.layout.activity_base);
            if (getLayoutId() != 0) {
                // Inflates with attachToParent true, so the subclass layout becomes a child of the
                // baseAct container inside the shared frame instead of replacing it.
                ViewDataBinding binding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), (LinearLayout) findViewById(ResourceIds.baseAct), true);
                // Unchecked cast: the layout's generated binding class must match T, or a later
                // typed use of getViewDataBinding fails with ClassCastException.
                setViewDataBinding((T) binding);
            }
            if (getMenuResId() != 0) {
                ((Toolbar) findViewById(ResourceIds.toolBar)).inflateMenu(getMenuResId());
                ((Toolbar) findViewById(ResourceIds.toolBar)).setOnMenuItemClickListener(this);
            }
            // initData runs before initView and after the binding exists, so subclasses can read
            // the binding in both but must not rely in initData on anything initView sets up.
            initData();
            initView();
        }
    }

    @Override
    public void onDestroy() {
        // A showing dialog is dismissed before super.onDestroy so its window does not outlive the
        // activity.
        if (this.loadingDialog.isInitialized() && getLoadingDialog().isShowing()) {
            getLoadingDialog().dismiss();
        }
        super.onDestroy();
        // The isRegistered guard lets activities that never registered, or that registered in
        // onStart as BaseListActivity does, share this cleanup.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Consumes every menu click without acting on it; subclasses override this to handle
        // items.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the activity resumes, its fully qualified class name replaces the one stored
        // on MqApplication.Companion and is then logged.
        MqApplication.Companion companion = MqApplication.Companion;
        String name = getClass().getName();
        companion.setLastActivityClassName(name);
        Logger.d("LAST_ACTIVITY_CLASS_NAME=" + companion.getLastActivityClassName());
    }

    @Override
    public void showLoading(String str) {
        // Skips a finishing or destroyed activity, where showing a dialog can fail because its
        // window is going away.
        if (!isFinishing() && !isDestroyed()) {
            getLoadingDialog().show();
            // A null message leaves the dialog's current text as it is.
            if (str != null) {
                getLoadingDialog().setMessage(str);
            }
            Window window = getLoadingDialog().getWindow();
            // The width is changed after show() so that the window exists; the attributes are
            // read, edited and written back for the new width to apply.
            WindowManager.LayoutParams attributes = window == null ? null : window.getAttributes();
            if (attributes != null) {
                attributes.width = -2;
            }
            Window window2 = getLoadingDialog().getWindow();
            if (window2 != null) {
                window2.setAttributes(attributes);
            }
        }
    }

    @Override
    public Context asContext() {
        return this;
    }
}
