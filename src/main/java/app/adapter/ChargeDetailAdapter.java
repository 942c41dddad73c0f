/*
 * Fills recharge history rows with a description, a timestamp formatted as yyyy-MM-dd HH:mm:ss and
 * a signed amount followed by the diamond label. Each holder and item access is null-guarded, so a
 * null holder sets nothing, and a null item leaves the title and time without text.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.base.BaseRecyclerAdapter;
import app.ui.adapter.holder.ChargeDetailHolder;
import app.util.TimeFormatKt;

import com.alronor.battle.R;
import com.alronor.battle.bean.ChargeDetailBean;

import kotlin.jvm.internal.Intrinsics;

/**
 * 充值明细适配
 */
public final class ChargeDetailAdapter extends BaseRecyclerAdapter<ChargeDetailHolder, ChargeDetailBean> {
    @Override
    public int getItemLayoutId() {
        return R.layout.item_charge_detail;
    }

    @Override
    public ChargeDetailHolder createViewHolder(ViewGroup parent) {
        View normalView = this.inflateItemView(parent);
        Intrinsics.checkNotNullExpressionValue(normalView, "inflateItemView(parent)");
        return new ChargeDetailHolder(normalView);
    }

    @Override
    public void bindViewHolder(ChargeDetailHolder holder, ChargeDetailBean item, int position) {
        Boolean startsWithMinus;
        TextView title = holder == null ? null : holder.getTitle();
        if (title != null) {
            title.setText(item == null ? null : item.getDesc());
        }
        TextView time = holder == null ? null : holder.getTime();
        if (time != null) {
            time.setText(item != null && item.getCreateTime() != null
                    ? TimeFormatKt.formatTimestamp(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss")
                    : null);
        }
        // Sign detection yields null when there is no amount, and that null takes the else branch
        // below.
        String changeAmount = item == null ? null : item.getChangeAmount();
        if (changeAmount == null) {
            startsWithMinus = null;
        } else {
            startsWithMinus = changeAmount.startsWith("-");
        }
        // Only an amount known not to start with a minus gets an explicit plus, so "50" becomes
        // "+50" plus the label. A negative amount such as "-20" keeps its own sign, and a null
        // amount also takes the else path unchanged.
        if (Intrinsics.areEqual(startsWithMinus, (Object) false)){
            TextView money = holder == null ? null : holder.getMoney();
            if (money != null) {
                money.setText(Intrinsics.stringPlus("+" + item.getChangeAmount(), "钻石"));
            }
        }else {
            TextView money2 = holder == null ? null : holder.getMoney();
            if (money2 != null) {
                money2.setText(Intrinsics.stringPlus(item == null ? null : item.getChangeAmount(), "钻石"));
            }
        }
    }
}
