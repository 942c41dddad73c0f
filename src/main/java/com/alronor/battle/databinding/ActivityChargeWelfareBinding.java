/*
 * Holds the views of the recharge welfare screen and pushes bound values into them. Each setter
 * except setPresenter stores its value, marks the binding dirty and asks for a rebind.
 * executeBindings then clears the flag and writes every view from the stored values in one pass.
 * The constructor looks up the views and runs one pass at once, so the screen starts with loading
 * and error hidden and the list shown.
 */
package com.alronor.battle.databinding;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alronor.battle.R;
import com.alronor.battle.bean.ActInfoBean;
import com.alronor.battle.bean.UserData;
import com.alronor.battle.mvp.presenter.HistoryWelfarePresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of activity_charge_welfare (recharge and monthly welfare): the activity's title and
 * description, the user's recharge progress, the tier list, a loading placeholder
 * (showDailyWelfare) and the error block (showErrorView).
 */
public class ActivityChargeWelfareBinding extends ViewDataBinding {
    public final SmartRefreshLayout refresh;
    public final RecyclerView recyclerView;
    public final LayoutErrorBinding layoutError;
    public final View loadingView;
    public final TextView actTitle;
    public final TextView actDesc;
    public final TextView userData;

    private boolean showDailyWelfare;
    private boolean showErrorView;
    private UserData data;
    private ActInfoBean actInfo;
    private HistoryWelfarePresenter presenter;
    /**
     * Starts true so hasPendingBindings reports work for the first pass.
     */
    private boolean dirty = true;

    public ActivityChargeWelfareBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // The 0 is the count of observable local fields; none are registered, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0);
        refresh = root.findViewById(R.id.refresh);
        recyclerView = root.findViewById(R.id.recyclerView);
        layoutError = new LayoutErrorBinding(root.findViewById(R.id.layoutError));
        loadingView = root.findViewById(R.id.loadingView);
        actTitle = root.findViewById(R.id.actTitle);
        actDesc = root.findViewById(R.id.actDesc);
        userData = root.findViewById(R.id.userData);
        setRootTag(root);
        executePendingBindings();
    }

    public boolean getShowDailyWelfare() {
        return showDailyWelfare;
    }

    public void setShowDailyWelfare(boolean show) {
        showDailyWelfare = show;
        changed();
    }

    public boolean getShowErrorView() {
        return showErrorView;
    }

    public void setShowErrorView(boolean show) {
        showErrorView = show;
        changed();
    }

    public UserData getData() {
        return data;
    }

    public void setData(@Nullable UserData data) {
        this.data = data;
        changed();
    }

    public ActInfoBean getActInfo() {
        return actInfo;
    }

    public void setActInfo(@Nullable ActInfoBean actInfo) {
        this.actInfo = actInfo;
        changed();
    }

    public HistoryWelfarePresenter getPresenter() {
        return presenter;
    }

    public void setPresenter(@Nullable HistoryWelfarePresenter presenter) {
        // No rebind here, because executeBindings never reads the presenter.
        this.presenter = presenter;
    }

    private void changed() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag before touching the views means a setter that runs during the pass
        // sets it again and gets another pass.
        synchronized (this) {
            dirty = false;
        }
        loadingView.setVisibility(showDailyWelfare ? View.VISIBLE : View.GONE);
        layoutError.root.setVisibility(showErrorView ? View.VISIBLE : View.GONE);
        // The error block and the refresh layout swap: showErrorView true shows the error and
        // hides the list, and false does the reverse.
        refresh.setVisibility(showErrorView ? View.GONE : View.VISIBLE);
        actTitle.setText(actInfo == null ? null : actInfo.getTitle());
        actDesc.setText(actInfo == null ? null : actInfo.getDesc());
        // The text is parsed as HTML, so markup in it becomes styling; a null data clears the
        // text.
        userData.setText(data == null ? null : Html.fromHtml(data.getTextString()));
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
