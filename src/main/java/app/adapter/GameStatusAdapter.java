/*
 * Binds GameListBean entries into item_joined rows and turns each game's numeric status, game type
 * and timestamps into a styled status badge. bindViewHolder fills icon, tags, time, description
 * and reward, resets the badge to a blue sign-up look, installs the tap handler, then chooses the
 * badge text and style from getStatus. styleStatusView holds the gray look shared by the ended
 * states. Holder and view accesses are null-checked, so a missing view is skipped rather than
 * failing the bind, and the tap callback is read at tap time.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.alronor.battle.MqApplication;
import com.alronor.battle.R;
import com.alronor.battle.bean.GameListBean;

import app.base.BaseRecyclerAdapter;
import app.ui.adapter.holder.JoinedPlayerHolder;
import app.util.ImageLoaderKt;
import app.util.MatchTagViewKt;
import app.util.TimeFormatKt;
import app.util.ViewExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** @noinspection IfCanBeSwitch, ConstantConditions*/
public final class GameStatusAdapter extends BaseRecyclerAdapter<JoinedPlayerHolder, GameListBean> {

    public Function2<? super Integer, ? super GameListBean, Unit> itemClickListener;

    @Override
    public int getItemLayoutId() {
        return R.layout.item_joined;
    }

    @Override
    public JoinedPlayerHolder createViewHolder(ViewGroup parent) {
        return new JoinedPlayerHolder(inflateItemView(parent));
    }

    @Nullable
    public final Function2<Integer, GameListBean, Unit> getItemClickListener() {
        return (Function2<Integer, GameListBean, Unit>) itemClickListener;
    }

    /**
     * Applies the gray look shared by the finished, cancelled, bonus-check and all-over states:
     * end background, cancel colour, gray ball icon, and the given string resource id as text. A
     * null view leaves everything untouched.
     */
    public final void styleStatusView(TextView statusView, int text) {
        if (statusView != null) statusView.setBackgroundResource(R.drawable.bg_game_status_end);
        if (statusView != null) statusView.setTextColor(ContextCompat.getColor(MqApplication.Companion.getContext(), R.color.colorGameCancel));
        if (statusView != null) ViewExtKt.setLeftDrawable(statusView, R.drawable.ic_ball_gray);
        if (statusView != null) statusView.setText(text);
    }

    @Override
    public void bindViewHolder(JoinedPlayerHolder holder, GameListBean item, final int position) {
        if (holder != null) {
            AppCompatImageView icon = holder.getIcon();
            if (icon != null) ImageLoaderKt.loadRoundedImage(icon, item == null ? null : item.getGameIcon());
        }
        if (holder != null) {
            LinearLayout tags = holder.getTags();
            if (tags != null) MatchTagViewKt.addMatchTags(tags, item == null ? null : item.getServerType(), item == null ? null : item.getMatchTag());
        }
        TextView time = holder == null ? null : holder.getTime();
        if (time != null) {
            // Start time shows hours and minutes only, for example 14:05; a null item clears the
            // text.
            time.setText(item == null ? null : TimeFormatKt.formatTimestamp(item.getStartTime(), "HH:mm"));
        }
        // Type 1 shows the time view and type 2 hides it; any other type, or a null type, leaves
        // its visibility as it already was.
        if (item != null && item.getType() != null && item.getType() == 1) {
            if (holder != null) {
                TextView timeView = holder.getTime();
                if (timeView != null) ViewExtKt.setViewVisible(timeView);
            }
        }
        if (item != null && item.getType() != null && item.getType() == 2) {
            if (holder != null) {
                TextView timeView = holder.getTime();
                if (timeView != null) ViewExtKt.setViewGone(timeView);
            }
        }

        TextView matchDesc = holder == null ? null : holder.getName();
        if (matchDesc != null) matchDesc.setText(String.valueOf(item == null ? null : item.getMatchDesc()));

        TextView reward = holder == null ? null : holder.getPrice();
        // The reward text is a fixed prefix followed by the reward value joined as text.
        if (reward != null) reward.setText("奖励：" + (item == null ? null : item.getReward()));

        // This layout's player-status view is always hidden. The status view is always shown, with
        // the ball icon, and starts from the blue sign-up look, which the states below restyle.
        if (holder != null) {
            TextView playerStatusView = holder.getPlayerStatus();
            if (playerStatusView != null) {
                ViewExtKt.setViewGone(playerStatusView);
            }
        }

        if (holder != null) {
            TextView status = holder.getStatus();
            if (status != null) {
                ViewExtKt.setLeftDrawable(status, R.drawable.ic_ball);
                status.setBackgroundResource(R.drawable.bg_game_status_blue);
                status.setTextColor(0xffffffff);
            }
        }
        if (holder != null) {
            TextView status = holder.getStatus();
            if (status != null) ViewExtKt.setViewVisible(status);
        }

        // The click handler is installed before the status branch because the status-1 path can
        // return early; placed after it, those rows would get no handler on this bind.
        if (holder != null && holder.itemView != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    Function2<Integer, GameListBean, Unit> listener = GameStatusAdapter.this.getItemClickListener();
                    if (listener != null) listener.invoke(position, item);
                }
            });
        }

        // Statuses 0, 1, 3, 4, 5, 6 and 7 each pick badge text; any other value, or a null item,
        // keeps the blue reset look and sets no text here.
        Integer status = item == null ? null : item.getStatus();
        if (status != null && status == 0) {
            if (holder != null) {
                TextView statusText = holder.getStatus();
                if (statusText != null) statusText.setText(R.string.status_0);
            }
        } else if (status != null && status == 1) {
            if (holder != null) {
                TextView statusText = holder.getStatus();
                if (statusText != null) statusText.setText(R.string.str_joining);
            }

            long signUpEndTime = item.getSignupEndTime();
            // Type 2 games stop here with the joining badge and skip the time-based checks below.
            if (item.getType() != null && item.getType() == 2) return;

            long serverTime = item.getServerTime();

            // Once server time passes the sign-up end, the badge turns red with the in-game text;
            // the next check may still restyle it to enter-room.
            if (serverTime > signUpEndTime) {
                if (holder != null) {
                    TextView textView = holder.getStatus();
                    if (textView != null) textView.setTextColor(0xffffffff);
                }
                if (holder != null) {
                    TextView textView = holder.getStatus();
                    if (textView != null) textView.setBackgroundResource(R.drawable.bg_game_status_red);
                }
                if (holder != null) {
                    TextView textView = holder.getStatus();
                    if (textView != null) textView.setText(R.string.str_gaming);
                }
            }

            // Returns unless signUpEndTime < serverTime < startTime. With sign-up end 100 and
            // start 200: server time 50 keeps the blue joining badge, 150 goes on to enter-room,
            // and 250 keeps the red in-game badge set above.
            long entryTime = signUpEndTime + 1;
            boolean ret = serverTime >= item.getStartTime() || entryTime > serverTime;
            if (ret) return;

            // Enter-room goes back to the blue background; the text colour stays white from the
            // earlier steps.
            if (holder != null) {
                TextView textView = holder.getStatus();
                if (textView != null) textView.setBackgroundResource(R.drawable.bg_game_status_blue);
            }
            if (holder != null) {
                TextView textView = holder.getStatus();
                if (textView != null) textView.setText(R.string.str_enter_room);
            }
        } else if (status != null && status == 3) {
            styleStatusView(holder == null ? null : holder.getStatus(), R.string.str_game_finish);
        } else if (status != null && status == 4) {
            styleStatusView(holder == null ? null : holder.getStatus(), R.string.str_game_cancel);
        } else if ((status != null && status == 5) || (status != null && status == 6)) {
            // Statuses 5 and 6 share the bonus-check text.
            styleStatusView(holder == null ? null : holder.getStatus(), R.string.str_bonus_check);
        } else if (status != null && status == 7) {
            styleStatusView(holder == null ? null : holder.getStatus(), R.string.str_game_all_over);
        }
    }

    public final void setItemClickListener(@Nullable Function2<? super Integer, ? super GameListBean, Unit> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
