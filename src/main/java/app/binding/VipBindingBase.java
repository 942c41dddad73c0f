/*
 * Base type for the VIP screen binding; it takes the pay-type list, level texts, VIP layouts,
 * agreement text, buy button and level info in a fixed order, and forwards only the component,
 * root and field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class VipBindingBase extends ViewDataBinding {

    public VipBindingBase(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerPayType
        , TextView textVipLevel
        , TextView unVipLayout
        , TextView vipAgreement
        , TextView vipBeginTime
        , RecyclerView vipButtonRecycler
        , Button vipBuyConform
        , TextView vipEndTime
        , LinearLayout vipLayout
        , TextView vipLevelInfo
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
