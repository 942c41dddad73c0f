/*
 * Abstract data-binding base for the settings screen. Its constructor takes btnLogout, the
 * layoutAbout, layoutChangePswd and layoutVersion rows, and the versionName TextView, all marked
 * non-null, and passes only the three framework arguments to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBaseBinding extends ViewDataBinding {
    public SettingsBaseBinding(final Object bindingComponent, final View root, final int localFieldCount,
                                  @NonNull final Button btnLogout,
                                  @NonNull final LinearLayout layoutAbout,
                                  @NonNull final LinearLayout layoutChangePswd,
                                  @NonNull final LinearLayout layoutVersion,
                                  @NonNull final TextView versionName) {
        super(bindingComponent, root, localFieldCount);
    }

}
