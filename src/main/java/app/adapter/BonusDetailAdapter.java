/*
 * Shows one bonus ledger entry per row: a title chosen from the entry type, the changed amount
 * followed by the 果币 unit, and the creation time. The holder, each of its views and the bean are
 * null-checked before use, so a null holder skips all three fields instead of throwing.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.base.BaseRecyclerAdapter;
import app.ui.adapter.holder.BonusDetailHolder;
import app.util.TimeFormatKt;

import com.alronor.battle.MqApplication;
import com.alronor.battle.R;
import com.alronor.battle.bean.BonusDetailBean;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class BonusDetailAdapter extends BaseRecyclerAdapter<BonusDetailHolder, BonusDetailBean> {


    @Override
    public int getItemLayoutId() {
        return R.layout.item_bonus_detail;
    }

    @NotNull
    @Override
    public BonusDetailHolder createViewHolder(@NotNull ViewGroup parent) {
        View view = this.inflateItemView(parent);
        Intrinsics.checkNotNullExpressionValue(view, "inflateItemView(parent)");
        return new BonusDetailHolder(view);
    }

    @Override
    public void bindViewHolder(BonusDetailHolder holder, BonusDetailBean bean, int position) {
        String type = bean == null ? null : bean.getType();
        TextView title = holder == null ? null : holder.getTitle();
        if (title != null) {
            String text;
            // Known types map to fixed labels; a null type or any type not listed falls back to
            // the entry's own description.
            if (type == null) {
                text = bean == null ? null : bean.getDesc();
            } else {
                switch (type) {
                    case "withdraw":
                        text = "提现";
                        break;
                    case "reward":
                        text = "比赛奖励";
                        break;
                    case "recharge":
                        text = "钻石充值";
                        break;
                    case "vip":
                        // The vip label is built at bind time from the app name resource followed
                        // by a fixed suffix, so it follows whatever the app name string holds.
                        text = Intrinsics.stringPlus(MqApplication.Companion.getContext().getString(R.string.app_name), "会员服务");
                        break;
                    case "withdrawback":
                        text = "提现失败";
                        break;
                    default:
                        text = bean == null ? null : bean.getDesc();
                        break;
                }
            }
            title.setText(text);
        }
        TextView price = holder == null ? null : holder.getPrice();
        if (price != null) {
            price.setText(Intrinsics.stringPlus(bean == null ? null : bean.getChangeAmount(), "果币"));
        }
        TextView time = holder == null ? null : holder.getTime();
        if (time != null) {
            // The time stays null, which clears the field, when the bean or its timestamp is
            // missing; otherwise the timestamp is formatted as year-month-day hour:minute:second.
            String timeText = null;
            if (bean != null) {
                Long createTime = bean.getCreateTime();
                if (createTime != null) {
                    timeText = TimeFormatKt.formatTimestamp(createTime, "yyyy-MM-dd HH:mm:ss");
                }
            }
            time.setText(timeText);
        }
    }
}
