/*
 * Lists the support QQ contacts from the app settings in a transparent, view-bound dialog, and
 * opens a QQ chat for the tapped contact. onCreate inflates the layout, wires the close button,
 * fills the adapter from the global application setting and installs a click handler that builds a
 * chat link and starts an activity for it. When starting that activity throws, the dialog stays
 * open and a toast asks the user to install QQ.
 */
package app.dialog2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.alronor.battle.MqApplication;
import com.alronor.battle.R;
import com.alronor.battle.bean.ApplicationSetting;
import com.alronor.battle.bean.QQ;

import app.adapter.ServiceAdapter;
import app.base.BaseDialog;
import app.binding.ServiceListBinding;
import app.util.ToastKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ServiceDialog extends BaseDialog {
    /**
     * Created with the dialog; it gets items and a click handler only once onCreate finds a
     * non-null application setting.
     */
    public final ServiceAdapter adapter = new ServiceAdapter(); // 客服适配器

    public ServiceDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ServiceListBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_service, null, false);
        setContentView(binding.getRoot());
        binding.closeButton.setOnClickListener(v -> dismiss());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        ApplicationSetting setting = MqApplication.Companion.getAppSetting();
        // With no setting loaded yet, the list stays unbound and no click handler is installed;
        // only the close button works.
        if (setting == null) {
            return;
        }
        adapter.setItems(setting.getQqList());
        binding.serviceListView.setAdapter(adapter);
        adapter.setOnItemClick(new Function1<QQ, Unit>() {
            @Override
            public Unit invoke(QQ qq) {
                openQqChat(qq);
                return Unit.INSTANCE;
            }

            private void openQqChat(QQ qq) {
                try {
                    // The contact number is placed in the uin query parameter, so tapping a
                    // contact whose number is 12345 opens the chat link for uin=12345.
                    String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + (qq == null ? null : qq.getQq()) + "&version=1";
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    getContext().startActivity(intent);
                    // Dismissed only after startActivity returns, so a failed launch leaves the
                    // list open behind the toast.
                    dismiss();
                } catch (Exception e) {
                    Context context = getContext();
                    ToastKt.showStyledToastRes(context, R.string.error_install_qq);
                }
            }
        });
    }

}
