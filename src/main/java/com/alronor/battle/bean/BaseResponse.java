/*
 * Generic envelope that wraps a payload of type T together with a numeric code and a message; the
 * code alone decides success.
 */
package com.alronor.battle.bean;

public final class BaseResponse<T> {

    private int code;
    private T data;
    private String msg;

    public final int getCode() {
        return this.code;
    }

    public final T getData() {
        return this.data;
    }

    public final String getMsg() {
        return this.msg;
    }

    /**
     * Only code 1 counts as success. Because code is a primitive, an envelope whose code was never
     * set keeps 0 and reports failure.
     */
    public final boolean isSuccess() {
        return this.code == 1;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setData(T data) {
        this.data = data;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    public String toString() {
        return "BaseResponse(code=" + this.code + ", msg=" + this.msg + ", data=" + this.data + ')';
    }
}
