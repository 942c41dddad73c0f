package com.alronor.battle.databinding;

import android.view.View;
import android.widget.TextView;

import com.alronor.battle.R;

/**
 * The error block the welfare layouts include (layout_error): a message and a retry button. Its
 * views are looked up under the include's root.
 */
public class LayoutErrorBinding {
    public final View root;
    public final TextView tvErrorMsg;
    public final View btnRefresh;

    public LayoutErrorBinding(View root) {
        this.root = root;
        this.tvErrorMsg = root.findViewById(R.id.tvErrorMsg);
        this.btnRefresh = root.findViewById(R.id.btnRefresh);
    }
}
