/*
 * Zero-argument callback that asks ShopDetailActivity's ShopPresenter to purchase the item the
 * activity currently holds. ShopDetailActivity passes a new instance to showRewardDialog, and
 * invoke delegates to reportBuy and returns Unit.
 */
package com.alronor.battle.ui.activity;

import com.alronor.battle.bean.ShopBean;

import app.presenter.ShopPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BuyConfirmAction extends Lambda implements Function0 {
   public final ShopDetailActivity activity;

   public BuyConfirmAction(ShopDetailActivity shopDetailActivity) {
      super(0);
      this.activity = shopDetailActivity;
   }

   @Override
   public Object invoke() {
      this.reportBuy();
      return Unit.INSTANCE;
   }

   /**
    * The bean is read when the callback runs, not when it is built, so it reflects the last
    * showPurchasedItem call. A null bean sends a null id and a null amount to purchase.
    */
   public final void reportBuy() {
      ShopPresenter presenter = this.activity.getPresenter();
      ShopBean bean = this.activity.getShopBean();
      Integer id;
      if (bean == null) {
         id = null;
      } else {
         id = bean.getId();
      }

      bean = this.activity.getShopBean();
      String amount;
      if (bean == null) {
         amount = null;
      } else {
         amount = bean.getTicketAmount();
      }

      presenter.purchase(id, amount);
   }
}
