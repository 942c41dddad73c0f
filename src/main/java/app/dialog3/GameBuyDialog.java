/*
 * Shows a purchase dialog for one shop item through a data-bound layout. onCreate inflates
 * dialog_game_detail_buy and hands the stored ShopBean to the binding as its item. It also passes
 * the quick-buy callback so the layout's bindings can use it. The buy button only dismisses. The
 * goShop view dismisses and then runs confirmListener.
 */
package app.dialog3;

import androidx.databinding.DataBindingUtil;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.base.BaseDialog;
import app.binding.ItemShopBindingBase;

import com.alronor.battle.R;
import com.alronor.battle.bean.ShopBean;
import com.alronor.battle.ui.activity.GameDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class GameBuyDialog extends BaseDialog {
    /**
     * The constructor does not check this value, so it may be null, and it is passed to the
     * binding unchanged.
     */
    public ShopBean shopBean;

    public GameDetailActivity.ShopCallback quickBuyListener;

    public Function0<Unit> cancelListener;

    public Function0<Unit> confirmListener;

    public GameBuyDialog(Context context, ShopBean shop, GameDetailActivity.ShopCallback quickBuy, Function0<Unit> cancel, Function0<Unit> confirm) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(quickBuy, "quickBuy");
        Intrinsics.checkNotNullParameter(cancel, "cancel");
        Intrinsics.checkNotNullParameter(confirm, "confirm");

        shopBean = shop;
        quickBuyListener = quickBuy;
        cancelListener = cancel;
        confirmListener = confirm;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent and attach set to false, so the root is attached only
        // through setContentView on the next line.
        ItemShopBindingBase binding = (ItemShopBindingBase) DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), R.layout.dialog_game_detail_buy, null, false);
        this.setContentView(binding.getRoot());
        binding.setItem(this.shopBean);
        // The callback goes to the binding, so any quick-buy action comes from the layout's
        // bindings rather than from a click listener set here.
        binding.setCallback(quickBuyListener);
        binding.buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                GameBuyDialog.this.dismiss();
            }
        });
        // The shop button hands the user on to the shop (confirmListener), to buy the ticket there.
        binding.getRoot().findViewById(R.id.goShop).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Dismissing first means the dialog is already closing when the confirm callback
                // moves the user on.
                GameBuyDialog.this.dismiss();
                confirmListener.invoke();
            }
        });

    }
}
