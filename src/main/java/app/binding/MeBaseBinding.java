/*
 * Abstract data-binding base for the profile screen. It takes the meUserIcon, meUserNick and
 * meTvTel views, two VIP ImageViews, four item rows and an item list, all marked non-null. The
 * constructor forwards only the framework arguments to ViewDataBinding, so subclasses keep any
 * view references they need.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MeBaseBinding extends ViewDataBinding {
    public MeBaseBinding(final Object bindingComponent, final View root, final int localFieldCount,
                            @NonNull final LinearLayout itemBonus,
                            @NonNull final LinearLayout itemCardPackage,
                            @NonNull final LinearLayout itemShare,
                            @NonNull final LinearLayout itemShop,
                            @NonNull final RecyclerView meItems,
                            @NonNull final TextView meTvTel,
                            @NonNull final ImageView meUserIcon,
                            @NonNull final TextView meUserNick,
                            @NonNull final ImageView vipCenter,
                            @NonNull final ImageView vipIcon) {
        super(bindingComponent, root, localFieldCount);
    }
}
