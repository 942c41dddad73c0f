/*
 * Shows one points ledger entry per row with its description, formatted creation time and signed
 * amount followed by the 积分 unit. Each field is written only when the holder and that view exist.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.base.BaseRecyclerAdapter;
import app.ui.adapter.holder.ChargeDetailHolder;
import app.util.TimeFormatKt;

import com.alronor.battle.R;
import com.alronor.battle.bean.PointsDetailBean;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PointsDetailAdapter extends BaseRecyclerAdapter<ChargeDetailHolder, PointsDetailBean> {

    @Override
    public int getItemLayoutId() {
        return R.layout.item_charge_detail;
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public ChargeDetailHolder createViewHolder(@org.jetbrains.annotations.NotNull ViewGroup parent) {
        View view = this.inflateItemView(parent);
        Intrinsics.checkNotNullExpressionValue(view, "inflateItemView(parent)");
        return new ChargeDetailHolder(view);
    }

    @Override
    public void bindViewHolder(ChargeDetailHolder holder, PointsDetailBean bean, int position) {
        TextView textView = holder == null ? null : holder.getTitle();
        if (textView != null) {
            textView.setText(bean == null?null:bean.getDesc());
        }

        Long createTime;
        textView = holder == null ? null : holder.getTime();
        if (textView != null) {
            // The timestamp is formatted as year-month-day hour:minute:second, and a missing bean
            // or time clears the field.
            textView.setText(bean != null && (createTime = bean.getCreateTime()) != null ? TimeFormatKt.formatTimestamp(createTime, "yyyy-MM-dd HH:mm:ss") : null);
        }
        // startsWithMinus stays null when the bean or its bonus string is missing, which sends the
        // row into the else branch below.
        Boolean startsWithMinus;
        String changeBonus;
        if(bean!=null && (changeBonus = bean.getChangeBonus())!=null){
            startsWithMinus = StringsKt.startsWith(changeBonus, "-", false);
        }else {
            startsWithMinus = null;
        }

        // Only an amount known not to start with a minus sign gets an explicit plus: "10" shows as
        // "+10积分", while "-5" keeps its own sign as "-5积分".
        if(Intrinsics.areEqual(startsWithMinus, Boolean.FALSE)){
            textView=holder==null?null:holder.getMoney();
            if(textView!=null){
                textView.setText("+"+bean.getChangeBonus()+"积分");
            }
        }else {
            textView=holder==null?null:holder.getMoney();
            if(textView!=null){
                textView.setText(Intrinsics.stringPlus(bean!=null?bean.getChangeBonus():null,"积分"));
            }
        }
    }
}
