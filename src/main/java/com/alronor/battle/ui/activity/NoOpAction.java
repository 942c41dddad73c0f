/*
 * Zero-argument callback whose invoke does nothing and returns Unit. The single shared INSTANCE
 * fills a callback slot where no action is wanted, as in ShopDetailActivity's reward dialog.
 */
package com.alronor.battle.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
   public static final NoOpAction INSTANCE = new NoOpAction();

   public NoOpAction() {
      super(0);
   }

   @Override
   public Object invoke() {
      this.doNothing();
      return Unit.INSTANCE;
   }

   public final void doNothing() {
   }
}
