/*
 * Lists games, each with one QQ and one WeChat bind button, filling the logo, name and button
 * labels from a MainTabItem. A button shows the URL-decoded role name in the highlight colour only
 * when the item holds a role whose server type matches that channel; otherwise it keeps the
 * go-bind label. Taps on either button go to onItemClickListener with the item and a channel key.
 */
package app.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.base.BaseRecyclerAdapter;
import app.ui.adapter.holder.BindGameHolder;
import app.util.ImageLoaderKt;
import app.util.StringExtKt;

import com.alronor.battle.R;
import com.alronor.battle.bean.MainTabItem;
import com.alronor.battle.bean.RoleListBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BindGameAdapter extends BaseRecyclerAdapter<BindGameHolder,MainTabItem> {
    /**
     * Receives the tapped item and the channel key, "qq" or "weixin"; it stays null until
     * setOnItemClickListener is called, and until then taps do nothing.
     */
    @Nullable public Function2<? super MainTabItem, ? super String, Unit> onItemClickListener;

    @Override
    public int getItemLayoutId() {
        return R.layout.item_bind_game;
    }

    @NotNull
    @Override
    public BindGameHolder createViewHolder(@NotNull ViewGroup parent) {
        View view = this.inflateItemView(parent);
        Intrinsics.checkNotNullExpressionValue(view, "inflateItemView(parent)");
        return new BindGameHolder(view);
    }

    public final Function2<MainTabItem, String, Unit> getOnItemClickListener() {
        return (Function2<MainTabItem, String, Unit>) this.onItemClickListener;
    }

    @Override
    public void bindViewHolder(@NotNull BindGameHolder holder, @NotNull final MainTabItem item, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ImageView logoView = holder.getGameLogo();
        Intrinsics.checkNotNullExpressionValue(logoView, "holder.bindGmaeLogo");
        ImageLoaderKt.loadGameIcon(logoView, item.getIcon());
        holder.getGameName().setText(item.getName());

        // Both buttons are reset first because holders are
        // recycled and may keep the highlight colour and the name of a bound role.
        holder.getQqButton().setTextColor(Color.WHITE);
        holder.getWechatButton().setTextColor(Color.WHITE);
        holder.getQqButton().setText(R.string.str_go_bind);
        holder.getWechatButton().setText(R.string.str_go_bind);
        RoleListBean qqRole = item.getQqRole();
        // A QQ role only counts when its server type is exactly "qq"; a role with any other server
        // type leaves the reset label and white text in place.
        if (qqRole != null && TextUtils.equals(qqRole.getServerType(), "qq")) {
            TextView qqButton = holder.getQqButton();
            String roleName = qqRole.getRoleName();
            // A null role name sets the label to null, so the button shows empty text rather than
            // the go-bind label.
            qqButton.setText(roleName == null ? null : StringExtKt.urlDecode(roleName));
            holder.getQqButton().setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorBottomNavigationViewText));
        }
        RoleListBean wechatRole = item.getWechatRole();
        // Same check for WeChat, where the expected server type is "weixin", the same key passed
        // to the listener for this button.
        if (wechatRole != null && TextUtils.equals(wechatRole.getServerType(), "weixin")) {
            TextView wechatButton = holder.getWechatButton();
            String roleName = wechatRole.getRoleName();
            wechatButton.setText(roleName != null ? StringExtKt.urlDecode(roleName) : null);
            holder.getWechatButton().setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorBottomNavigationViewText));
        }
        holder.getWechatButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The listener is read at tap time, not at bind time, so a listener set after the
                // rows are bound still receives clicks.
                Function2<MainTabItem, String, Unit> listener = BindGameAdapter.this.getOnItemClickListener();
                if (listener!= null){
                    listener.invoke(item, "weixin");
                }
            }
        });

        holder.getQqButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Function2<MainTabItem, String, Unit> listener = BindGameAdapter.this.getOnItemClickListener();
                if (listener!= null){
                    listener.invoke(item, "qq");
                }
            }
        });
    }

    /**
     * Accepts a null listener, which turns both button taps into no-ops.
     */
    public final void setOnItemClickListener(@Nullable Function2<? super MainTabItem, ? super String, Unit> listener) {
        this.onItemClickListener = listener;
    }
}
