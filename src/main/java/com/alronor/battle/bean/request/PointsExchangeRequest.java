/*
 * Request body carrying two long amounts, bonusAmt and coinAmt, which Gson maps to the bonus_amt
 * and coin_amt keys.
 */
package com.alronor.battle.bean.request;

import com.google.gson.annotations.SerializedName;

public final class PointsExchangeRequest extends BaseRequest {
    /**
     * Both are primitive longs, so an unset amount is 0 rather than null and always has a value.
     */
    @SerializedName("bonus_amt")
    private long bonusAmt;
    @SerializedName("coin_amt")
    private long coinAmt;

    public final long getBonusAmt() {
        return this.bonusAmt;
    }

    public final long getCoinAmt() {
        return this.coinAmt;
    }

    public final void setBonusAmt(long bonusAmt) {
        this.bonusAmt = bonusAmt;
    }

    public final void setCoinAmt(long coinAmt) {
        this.coinAmt = coinAmt;
    }
}
