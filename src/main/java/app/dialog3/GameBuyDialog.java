package app.dialog3;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.base.BaseDialog;
import app.binding.ItemShopBindingBase;

import com.alronor.battle.R;
import com.alronor.battle.bean.ShopBean;
import com.alronor.battle.ui.activity.GameDetailActivity;

import g.m_2;
import g.s.a.a;
import g.s.b.f_2;

/**
 * The layout is built in onCreate, so changes to shopBean or quickBuyListener before the first
 * show are still applied.
 */
public final class GameBuyDialog extends BaseDialog {
    public ShopBean shopBean;

    public GameDetailActivity.ShopCallback quickBuyListener;

    public a<m_2> cancelListener;

    public a<m_2> confirmListener;

    public GameBuyDialog(Context context, ShopBean shop, GameDetailActivity.ShopCallback quickBuy, a<m_2> cancel, a<m_2> conform) {
        super(context);
        f_2.e(context, "context");
        f_2.e(quickBuy, "quickBuy");
        f_2.e(cancel, "cancel");
        f_2.e(conform, "conform");

        shopBean = shop;
        quickBuyListener = quickBuy;
        cancelListener = cancel;
        confirmListener = conform;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ItemShopBindingBase binding = (ItemShopBindingBase) d.k.e_2.g(LayoutInflater.from(this.getContext()), R.layout.dialog_game_detail_buy, null, false);
        this.setContentView(binding.q());
        binding.setShop(this.shopBean);
        binding.setCallback(quickBuyListener);
        // The buy button only dismisses. Purchase handling goes through the callback handed to the
        // binding above.
        binding.buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                GameBuyDialog.this.dismiss();
            }
        });

    }
}
