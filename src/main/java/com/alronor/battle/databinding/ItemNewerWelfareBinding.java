/*
 * Holds one reward tile and fills its day and title from the bound reward bean. setData stores the
 * bean, marks the binding dirty and requests a rebind, and executeBindings clears the flag and
 * writes both texts. The constructor runs no pass itself.
 */
package com.alronor.battle.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alronor.battle.R;
import com.alronor.battle.bean.OperateRewardBean;

/** Binding of item_newer_welfare: one sign-in reward tile (its day, name and count). */
public class ItemNewerWelfareBinding extends ViewDataBinding {
    public final View layoutPan;
    public final View shapeBg;
    public final TextView day;
    public final TextView title;

    private OperateRewardBean data;
    private boolean dirty = true;

    public ItemNewerWelfareBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        layoutPan = root.findViewById(R.id.layoutPan);
        shapeBg = root.findViewById(R.id.shapeBg);
        // The day field is the view with id time.
        day = root.findViewById(R.id.time);
        title = root.findViewById(R.id.title);
        setRootTag(root);
    }

    public OperateRewardBean getData() {
        return data;
    }

    public void setData(@Nullable OperateRewardBean data) {
        this.data = data;
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        // A day of 3 gives 第3天, a null day gives 第0天, and a null bean clears the text.
        day.setText(data == null ? null : "第" + (data.getDay() == null ? 0 : data.getDay()) + "天");
        // A null count shows as 0, so a reward named name with count 5 reads "name x5", and with
        // no count "name x0".
        title.setText(data == null ? null : data.getRewardName() + " x" + (data.getRewardNum() == null ? 0 : data.getRewardNum()));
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
