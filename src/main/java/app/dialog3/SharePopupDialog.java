/*
 * Bottom share picker. onCreate inflates popup_share, adds an edge-spacing decoration of 48dp
 * converted to pixels, and fills the ShareAdapter with two fixed entries, each an icon resource
 * and a label. The adapter is created together with the dialog and exposed through
 * getShareAdapter, so callers can reach the same instance. The window is then pinned to the bottom
 * edge and stretched to full width.
 */
package app.dialog3;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import androidx.databinding.DataBindingUtil;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ShareAdapter;
import app.base.BaseDialog;
import app.binding.ActivityRecyclerBindingBase;
import app.decoration.EdgeSpacingDecoration;

import com.alronor.battle.R;
import com.alronor.battle.bean.PopupShareBean;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SharePopupDialog extends BaseDialog {
    public SharePopupDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Created with the dialog, so the getter returns the same instance before and after onCreate;
     * each run of onCreate replaces its items.
     */
    public final ShareAdapter shareAdapter = new ShareAdapter();

    public final ShareAdapter getShareAdapter() {
        return this.shareAdapter;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams params = null;
        ActivityRecyclerBindingBase binding = (ActivityRecyclerBindingBase) DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), R.layout.popup_share, null, false);
        this.setContentView(binding.getRoot());
        // dp2px scales 48dp by the screen density, for example to 144px at density 3.0.
        binding.recyclerView.addItemDecoration(new EdgeSpacingDecoration(QMUIDisplayHelper.dp2px(this.getContext(), 48)));
        ArrayList<PopupShareBean> items = new ArrayList<>();
        items.add(new PopupShareBean(R.mipmap.hg_icon_share_qq, "QQ"));
        items.add(new PopupShareBean(R.mipmap.hg_icon_share_qq_space, "QQ空间"));
        this.shareAdapter.setItems(items);

        RecyclerView recycler = binding != null ? binding.recyclerView : null;
        if (recycler != null) {
            recycler.setAdapter(this.shareAdapter);
        }

        Button cancelButton = binding != null ? binding.cancel : null;
        if (cancelButton != null) {
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    SharePopupDialog.this.dismiss();
                }
            });
        }

        // Show at the bottom of the screen with full width
        Window window = this.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }

        Window attributesWindow = this.getWindow();
        if (attributesWindow != null) {
            // The attributes are read and changed here, then written back with setAttributes below
            // so that the window picks up the new width.
            params = attributesWindow.getAttributes();
        }
        if (params != null) {
            // -1 is LayoutParams.MATCH_PARENT; the height keeps whatever value the attributes
            // already held.
            params.width = -1;
        }

        Window targetWindow = this.getWindow();
        if (targetWindow != null) {
            targetWindow.setAttributes(params);
        }

    }
}
