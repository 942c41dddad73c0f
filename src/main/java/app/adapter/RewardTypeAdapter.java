/*
 * Lists up to five reward tiers in item_reward_type2 rows. The first three rows get distinct medal
 * icons and every later row shares a fourth.
 */
package app.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.alronor.battle.R;
import com.alronor.battle.bean.RewardType2;

import app.base.BaseBindingAdapter;
import app.binding.RewardBaseBinding;
import app.ui.adapter.holder.BindingHolder;

import java.util.ArrayList;

public final class RewardTypeAdapter extends BaseBindingAdapter<BindingHolder<RewardBaseBinding>, RewardType2> {

    @Override
    public int getItemLayoutId() {
        return R.layout.item_reward_type2;
    }

    @Override
    public int getItemCount() {
        ArrayList<RewardType2> list = getItems();
        // Caps the row count at five: eight items give 5, while three items or a null list fall
        // through to the base count.
        return (list == null ? 0 : list.size()) > 5 ? 5 : super.getItemCount();
    }

    @Override
    public BindingHolder<RewardBaseBinding> createViewHolder(@NonNull ViewDataBinding dataBinding) {
        return new BindingHolder<>((RewardBaseBinding) dataBinding);
    }

    @Override
    public void bindViewHolder(@NonNull BindingHolder<RewardBaseBinding> holder, RewardType2 item, int position) {
        holder.getBinding().setModel(item);
        // Positions 0, 1 and 2 get medals 1 to 3, and positions 3 and 4 both get medal 4. The icon
        // is set on every bind because rows are recycled.
        switch (position) {
            case 0:
                holder.getBinding().levelIcon.setImageResource(R.mipmap.hg_icon_medal_1);
                break;
            case 1:
                holder.getBinding().levelIcon.setImageResource(R.mipmap.hg_icon_medal_2);
                break;
            case 2:
                holder.getBinding().levelIcon.setImageResource(R.mipmap.hg_icon_medal_3);
                break;
            default:
                holder.getBinding().levelIcon.setImageResource(R.mipmap.hg_icon_medal_4);
        }
        holder.getBinding().executePendingBindings();
    }


}
