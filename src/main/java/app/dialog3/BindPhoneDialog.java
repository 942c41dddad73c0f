/*
 * Asks the user to confirm binding a phone number, showing that number as the layout's title
 * through data binding. The layout is bound to the dialog itself, so its buttons can call
 * dismissDialog or confirm. The binding exists only after onCreate, so setListener has to run
 * after the dialog has been created.
 */
package app.dialog3;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alronor.battle.R;

import app.base.BaseDialog;
import app.binding.DialogConfirmBindingBase;

public final class BindPhoneDialog extends BaseDialog {
    public DialogConfirmBindingBase binding;
    public String phone;

    public BindPhoneDialog(Context context, String phone) {
        super(context);
        this.phone = phone;
    }

    public ConfirmListener listener;

    public final void dismissDialog() {
        this.dismiss();
    }

    public final void confirm() {
        // Closes first and then notifies, so the listener runs with the dialog already dismissed;
        // with no listener set it only closes.
        this.dismiss();
        if (this.listener != null) {
            this.listener.onConfirm();
        }

    }

    public final void setListener(ConfirmListener listener) {
        this.listener = listener;
        // Uses the binding assigned in onCreate, so this needs the dialog to have been created
        // before it is called.
        this.binding.setItem(this);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding inflated = DataBindingUtil.inflate(this.getLayoutInflater(), R.layout.dialog_bind_phone_conform, null, false);
        this.binding = (DialogConfirmBindingBase) inflated;

        this.setContentView(this.binding.getRoot());

        this.binding.setTitle(this.phone);
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
