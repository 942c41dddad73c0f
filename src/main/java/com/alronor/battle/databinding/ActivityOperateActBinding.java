/*
 * Holds the views of the operations campaign screen and writes bound values into them.
 * setShowErrorView and setActInfo store the value, mark the binding dirty and request a rebind.
 * executeBindings clears the flag, swaps the error block and the refresh layout, sets the title
 * and description, and enables the claim button. The constructor runs one pass at once, so the
 * screen starts with the list shown and the button disabled.
 */
package com.alronor.battle.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alronor.battle.R;
import com.alronor.battle.bean.ActInfoBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of activity_operate_act: the campaign's title, description and counts, its reward list,
 * the claim button and the error block (showErrorView).
 */
public class ActivityOperateActBinding extends ViewDataBinding {
    public final SmartRefreshLayout refresh;
    public final RecyclerView recyclerView;
    public final TextView btnDraw;
    public final LayoutErrorBinding layoutError;
    public final TextView actTitle;
    public final TextView actDesc;

    private boolean showErrorView;
    private ActInfoBean actInfo;
    /**
     * True at start so hasPendingBindings lets the constructor's first pass run.
     */
    private boolean dirty = true;

    public ActivityOperateActBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        refresh = root.findViewById(R.id.refresh);
        recyclerView = root.findViewById(R.id.recyclerView);
        btnDraw = root.findViewById(R.id.btnDraw);
        layoutError = new LayoutErrorBinding(root.findViewById(R.id.layoutError));
        actTitle = root.findViewById(R.id.actTitle);
        actDesc = root.findViewById(R.id.actDesc);
        setRootTag(root);
        executePendingBindings();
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

    private void changed() {
        // Set under the binding's monitor, the same one hasPendingBindings locks.
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the views are written, so a change that arrives during the pass marks
            // the binding again.
            dirty = false;
        }
        layoutError.root.setVisibility(showErrorView ? View.VISIBLE : View.GONE);
        // Exactly one of the two shows: showErrorView true gives the error block, and false gives
        // the list.
        refresh.setVisibility(showErrorView ? View.GONE : View.VISIBLE);
        actTitle.setText(actInfo == null ? null : actInfo.getTitle());
        actDesc.setText(actInfo == null ? null : actInfo.getDesc());
        // The claim button is live while a reward waits to be drawn.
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
