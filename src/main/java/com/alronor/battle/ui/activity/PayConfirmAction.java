/*
 * Zero-argument callback that submits a VIP payment through VipActivity's RechargePresenter, using
 * the amount, subject, pay type and option bean captured at construction. VipActivity builds one
 * only for the "account" pay type and gives it to a ConfirmDialog.
 */
package com.alronor.battle.ui.activity;

import com.alronor.battle.bean.VipButtonBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PayConfirmAction extends Lambda implements Function0 {
   public final VipActivity activity;
   public final int amount;
   public final VipButtonBean bean;
   public final String payType;
   public final String subject;

   public PayConfirmAction(VipActivity vipActivity, int amount, String subject, String payType, VipButtonBean bean) {
      super(0);
      this.activity = vipActivity;
      this.amount = amount;
      this.subject = subject;
      this.payType = payType;
      this.bean = bean;
   }

   @Override
   public Object invoke() {
      this.submitPayment();
      return Unit.INSTANCE;
   }

   public final void submitPayment() {
      // The amount goes out as its decimal string, so 30 becomes "30". The level comes from the
      // captured bean, which must be non-null here.
      VipActivity.access$getPresenter$p(this.activity).createPayment(String.valueOf(this.amount), this.subject, this.payType, this.bean.getLevel());
   }
}
