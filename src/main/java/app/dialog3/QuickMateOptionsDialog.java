/*
 * Quick-match options dialog that inflates dialog_quick_mate and fills a tag list and a server
 * list from the MateInfoBean. All clicks are wired in the constructor, not in onCreate. Two
 * boolean binding flags flip on tap: one for an extra option and one for whether the server list
 * is visible. The match button collects the selected server's type, the selected tag ids and the
 * option flag. It refuses to go on while no tag is selected; otherwise it passes the three values
 * to the listener and closes.
 */
package app.dialog3;

import androidx.databinding.DataBindingUtil;
import kotlin.Unit;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import app.adapter.ServerAdapter;
import app.adapter.TicketTagAdapter;
import app.base.BaseDialog;
import app.binding.AssistDialogBaseBinding;
import app.util.ToastKt;

import com.alronor.battle.R;
import com.alronor.battle.bean.MateInfoBean;
import com.alronor.battle.bean.ServerList;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class QuickMateOptionsDialog extends BaseDialog {
    public QuickMateOptionsDialog(Context context, MateInfoBean mateInfoBean, Function3<? super String, ? super ArrayList<Integer>, ? super Integer, Unit> listener) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mateInfoBean, "mateInfoBean");
        Intrinsics.checkNotNullParameter(listener, "listener");

        AssistDialogBaseBinding binding = (AssistDialogBaseBinding) DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_quick_mate,
                null,
                false
        );

        setContentView(binding.getRoot());

        TicketTagAdapter tagAdapter = new TicketTagAdapter();
        tagAdapter.setItems(mateInfoBean.getTicketTag());
        binding.tagList.setAdapter(tagAdapter);

        ServerAdapter serverAdapter = new ServerAdapter();
        serverAdapter.setItems(mateInfoBean.getServerList());
        binding.serverList.setAdapter(serverAdapter);

        binding.setAssistType(mateInfoBean.getAssistType());

        binding.supLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Boolean mateSelected = binding.getMateSelected();
                // A null flag counts as false, so the first tap sets it to true and each later tap
                // flips it.
                binding.setMateSelected(!(mateSelected == null ? false : mateSelected));
            }
        });
        binding.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                QuickMateOptionsDialog.this.dismiss();
            }
        });
        binding.questionIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Boolean serverListVisible = binding.getServerListVisible();
                binding.setServerListVisible(!(serverListVisible == null ? false : serverListVisible));
            }
        });
        binding.mateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The server type stays null when the adapter has no item list; otherwise the
                // adapter's selected position picks the entry.
                List<ServerList> servers = (List<ServerList>) serverAdapter.getItems();
                String serverType = null;
                if (servers != null) {
                    ServerList server = servers.get(serverAdapter.getSelectedPosition());
                    if (server != null)
                        serverType = server.getServerType();
                }
                ArrayList<Integer> ids = tagAdapter.getSelectedIds();
                // With no tag selected, a toast is shown and the dialog stays open; the listener
                // is not called.
                if (ids.isEmpty()) {
                    ToastKt.showStyledToastText(context, context.getString(R.string.error_tag_empty));
                    return;
                }
                // areEqual against true treats null as unselected, so the listener gets 1 only
                // after an odd number of taps on supLayout, and 0 otherwise.
                boolean mate = Intrinsics.areEqual(binding.getMateSelected(), true);
                listener.invoke(serverType, ids, mate ? 1 : 0);
                // Here the dialog closes after the listener has run, not before it.
                QuickMateOptionsDialog.this.dismiss();
            }
        });
    }
}
