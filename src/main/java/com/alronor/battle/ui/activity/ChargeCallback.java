/*
 * Runs the payment that the "account" confirmation dialog in ChargeActivity was built for.
 * Invoking it calls the activity presenter's createPayment with the amount, price, coin name and
 * pay type captured when the dialog was made.
 */
package com.alronor.battle.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ChargeCallback extends Lambda<Unit> implements Function0<Unit> {
    public final ChargeActivity activity;
    public final String coinName;
    public final float money;
    public final String payType;
    public final Ref.FloatRef amountRef;

    public ChargeCallback(ChargeActivity chargeActivity, Ref.FloatRef amountRef, float money, String coinName, String payType) {
        super(0);
        this.activity = chargeActivity;
        this.amountRef = amountRef;
        this.money = money;
        this.coinName = coinName;
        this.payType = payType;
    }

    @Override
    public Unit invoke() {
        charge();
        return Unit.INSTANCE;
    }

    public final void charge() {
        // The amount is truncated to a whole number when this runs, so 60.0 is sent as "60" and
        // the price as "6.0".
        activity.getPayPresenter().createPayment(String.valueOf((int) amountRef.element), String.valueOf(money), coinName, payType);
    }
}
