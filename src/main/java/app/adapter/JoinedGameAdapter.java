/*
 * Fills one row per joined match with its icon, description, match tags, reward text, start time
 * and a status line. The status is chosen in order, and later rules overwrite earlier ones: joined
 * if the user has a signup id, otherwise full or not joined, then a signup count once signup has
 * opened, and finally in progress once the start time has passed. Clicks pass the bind-time
 * position and the match to an optional listener.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.alronor.battle.R;
import com.alronor.battle.bean.GameListBean;

import app.base.BaseRecyclerAdapter;
import app.ui.adapter.holder.JoinedHolder;
import app.util.ImageLoaderKt;
import app.util.MatchTagViewKt;
import app.util.TimeFormatKt;
import app.util.ViewExtKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.Unit;

import java.util.Arrays;

public final class JoinedGameAdapter extends BaseRecyclerAdapter<JoinedHolder,GameListBean> {

    public Function2<? super Integer,? super GameListBean, Unit> itemClickListener;

    public final Function2<Integer, GameListBean, Unit> getItemClickListener() {
        return (Function2<Integer, GameListBean, Unit>) this.itemClickListener;
    }

    public final void setItemClickListener(Function2<? super Integer, ? super GameListBean, Unit> function2) {
        this.itemClickListener = function2;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_joined;
    }

    @Override
    public JoinedHolder createViewHolder(ViewGroup parent) {
        View normalView = this.inflateItemView(parent);
        Intrinsics.checkNotNullExpressionValue(normalView, "inflateItemView(parent)");
        return new JoinedHolder(normalView);
    }

    @Override
    public void bindViewHolder(final JoinedHolder holder,final GameListBean game,final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(game, "item");
        Context context = holder.itemView.getContext();

        AppCompatImageView icon = holder.getIcon();
        Intrinsics.checkNotNullExpressionValue(icon, "holder.itemJoinedIcon");
        ImageLoaderKt.loadRoundedImage(icon, game.getGameIcon());
        holder.getName().setText(game.getMatchDesc());

        LinearLayout tags = holder.getTags();
        Intrinsics.checkNotNullExpressionValue(tags, "holder.itemJoinedTags");
        MatchTagViewKt.addMatchTags(tags, game.getServerType(), game.getMatchTag());
        TextView priceView = holder.getPrice();
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String rewardFormat = context.getString(R.string.str_reward_head);
        Intrinsics.checkNotNullExpressionValue(rewardFormat, "context.getString(R.string.str_reward_head)");
        // The reward-head string is a format pattern with one argument, filled with the match
        // reward.
        String rewardText = String.format(rewardFormat, Arrays.copyOf(new Object[]{game.getReward()}, 1));
        Intrinsics.checkNotNullExpressionValue(rewardText, "java.lang.String.format(format, *args)");
        priceView.setText(rewardText);
        String canJoinText;
        // A positive signup id means the user has signed up; 0 or below falls through to the
        // capacity checks.
        if (game.getSignupId() > 0) {
            holder.getPlayerStatus().setText(R.string.str_joined);
        } else {
            Integer maxPeople = game.getMaxPeople();
            int signupNum = game.getSignupNum();
            // The match counts as full only when the maximum is known and equals the signup count,
            // so a null maximum never counts as full. For example, with a maximum of 10 and 10
            // signed up the row shows full; with 7 it shows not joined or, once signup has opened,
            // the count text filled with 7 and 10.
            if (maxPeople != null && maxPeople.intValue() == signupNum) {
                holder.getPlayerStatus().setText(R.string.str_join_full);
            } else {
                holder.getPlayerStatus().setText(R.string.str_not_join);
                // Signup opening is judged against the server time carried in the item.
                if (game.getSignupStartTime() < game.getServerTime()) {
                    TextView statusView = holder.getPlayerStatus();
                    Context statusContext = context;
                    String canJoinFormat = statusContext.getString(R.string.str_can_join);
                    Intrinsics.checkNotNullExpressionValue(canJoinFormat, "context.getString(R.string.str_can_join)");
                    canJoinText = String.format(canJoinFormat, Arrays.copyOf(new Object[]{game.getSignupNum(), game.getMaxPeople()}, 2));
                    Intrinsics.checkNotNullExpressionValue(canJoinText, "java.lang.String.format(this, *args)");
                    statusView.setText(canJoinText);
                }
            }
        }
        // This runs after all the status branches, so a started match shows in progress whether it
        // was joined, full or open. For example, a start time earlier than the server time with
        // signupId 5 replaces joined with in progress.
        if (game.getStartTime() < game.getServerTime()) {
            //正在比赛中
            holder.getPlayerStatus().setText(R.string.str_gaming);
        }
        //比赛开始时间
        holder.getTime().setText(TimeFormatKt.formatTimestamp(game.getStartTime(), "HH:mm开赛"));

        TextView timeView = holder.getTime();
        Intrinsics.checkNotNullExpressionValue(timeView,"holder.itemJoinedTime");
        // The clock icon and background are applied on every bind, whatever the status.
        ViewExtKt.setLeftDrawable(timeView, R.mipmap.hg_icon_clock);
        holder.getTime().setBackgroundResource(R.drawable.hg_bg_clock);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Function2<Integer, GameListBean, Unit> listener = getItemClickListener();
                if (listener != null) {
                    listener.invoke(Integer.valueOf(position), game);
                }

            }
        });
    }
}
