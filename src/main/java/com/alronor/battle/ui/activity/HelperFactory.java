/*
 * Lazy initializer for BindPhoneActivity's countdown: one shared instance whose invoke builds a
 * new CountDown on each call.
 */
package com.alronor.battle.ui.activity;

import app.util.CountDown;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HelperFactory extends Lambda<CountDown> implements Function0<CountDown> {
    public static final HelperFactory INSTANCE = new HelperFactory();

    public HelperFactory() {
        super(0);
    }

    @Override
    public final CountDown invoke() {
        return new CountDown();
    }
}
