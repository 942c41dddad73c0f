/*
 * Runs the point exchange once the points confirmation dialog in ChargeActivity is accepted,
 * passing the captured count to the presenter's exchangePoints.
 */
package com.alronor.battle.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ExchangeCallback extends Lambda<Unit> implements Function0<Unit> {
    public final ChargeActivity activity;
    public final Ref.LongRef points;

    public ExchangeCallback(ChargeActivity activity, Ref.LongRef points) {
        super(0);
        this.activity = activity;
        this.points = points;
    }

    @Override
    public Unit invoke() {
        exchangePoints();
        return Unit.INSTANCE;
    }

    public final void exchangePoints() {
        // The LongRef is read at call time, so this sends the value parsed before the dialog
        // opened.
        activity.getPayPresenter().exchangePoints(points.element);
    }
}
