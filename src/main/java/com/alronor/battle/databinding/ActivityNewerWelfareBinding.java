/*
 * Holds the views of the newcomer welfare screen and wires its claim button. Setters other than
 * setPresenter store a value, mark the binding dirty and request a rebind. executeBindings clears
 * the flag and sets the loading and error visibility, the title, the description and whether the
 * claim button is enabled. The button's listener reads the presenter and the activity at click
 * time.
 */
package com.alronor.battle.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alronor.battle.R;
import com.alronor.battle.bean.ActInfoBean;
import com.alronor.battle.mvp.presenter.NewerWelfarePresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of activity_newer_welfare: the activity's title and counts, the grid of sign-in rewards
 * (rewardLine, four a row), the claim button, which calls presenter.drawReward for the bound
 * activity, a loading placeholder (showDailyWelfare) and the error block (showErrorView).
 */
public class ActivityNewerWelfareBinding extends ViewDataBinding {
    public final SmartRefreshLayout refresh;
    /**
     * executeBindings does not touch this container or its children.
     */
    public final ViewGroup rewardLine;
    public final TextView btnDraw;
    public final LayoutErrorBinding layoutError;
    public final View loadingView;
    public final TextView actTitle;
    public final TextView actDesc;

    private boolean showDailyWelfare;
    private boolean showErrorView;
    private ActInfoBean actInfo;
    private NewerWelfarePresenter presenter;
    /**
     * True at start so the constructor's pass sets the initial state: loading and error hidden,
     * button disabled.
     */
    private boolean dirty = true;

    public ActivityNewerWelfareBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        refresh = root.findViewById(R.id.refresh);
        rewardLine = root.findViewById(R.id.rewardLine);
        btnDraw = root.findViewById(R.id.btnDraw);
        layoutError = new LayoutErrorBinding(root.findViewById(R.id.layoutError));
        loadingView = root.findViewById(R.id.loadingView);
        actTitle = root.findViewById(R.id.actTitle);
        actDesc = root.findViewById(R.id.actDesc);
        // Nothing happens unless both a presenter and an activity are bound when tapped; the id
        // sent is that of the activity bound at that moment.
        btnDraw.setOnClickListener(view -> {
            if (presenter != null && actInfo != null) {
                presenter.drawReward(actInfo.getId());
            }
        });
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

    public ActInfoBean getActInfo() {
        return actInfo;
    }

    public void setActInfo(@Nullable ActInfoBean actInfo) {
        this.actInfo = actInfo;
        changed();
    }

    public NewerWelfarePresenter getPresenter() {
        return presenter;
    }

    public void setPresenter(@Nullable NewerWelfarePresenter presenter) {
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
        // Cleared first so a setter called during the pass queues another one.
        synchronized (this) {
            dirty = false;
        }
        loadingView.setVisibility(showDailyWelfare ? View.VISIBLE : View.GONE);
        layoutError.root.setVisibility(showErrorView ? View.VISIBLE : View.GONE);
        actTitle.setText(actInfo == null ? null : actInfo.getTitle());
        actDesc.setText(actInfo == null ? null : actInfo.getDesc());
        // Enabled only for a positive available count: null or 0 disables it and 1 enables it. A
        // disabled button also receives no clicks, so its listener does not run.
        btnDraw.setEnabled(actInfo != null && actInfo.getAvalDrawCnt() != null && actInfo.getAvalDrawCnt() > 0);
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
