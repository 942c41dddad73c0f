/*
 * Wraps one AlipayResult, given at construction; the field is public, so it can be replaced later.
 */
package app.result;

import com.alronor.battle.bean.AlipayResult;

public final class AlipayHolder {
    public AlipayResult alipayResult;

    public AlipayHolder(AlipayResult alipayResult) {
        super();
        this.alipayResult = alipayResult;
    }

    public final AlipayResult getAlipayResult() {
        return alipayResult;
    }
}
