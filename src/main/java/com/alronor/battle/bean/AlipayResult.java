/*
 * Carries a nullable Integer status with result and memo text, and prints all three on one line
 * through toString.
 */
package com.alronor.battle.bean;

public final class AlipayResult {

    private String memo;
    private String result;
    private Integer resultStatus;

    public final String getMemo() {
        return this.memo;
    }

    public final String getResult() {
        return this.result;
    }

    public final Integer getResultStatus() {
        return this.resultStatus;
    }

    public final void setMemo(String memo) {
        this.memo = memo;
    }

    public final void setResult(String result) {
        this.result = result;
    }

    public final void setResultStatus(Integer resultStatus) {
        this.resultStatus = resultStatus;
    }

    /**
     * Unset fields print as the word null, so a fresh instance renders as
     * "AlipayResult(resultStatus=null, result=null, memo=null)".
     */
    public String toString() {
        return "AlipayResult(resultStatus=" + this.resultStatus + ", result=" + this.result + ", memo=" + this.memo + ')';
    }
}
