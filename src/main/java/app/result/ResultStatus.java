/*
 * Groups a status code, a message and a success flag in boxed types, so any of the three may be
 * null. The constructor takes them in the order code, message, success.
 */
package app.result;

public final class ResultStatus {
    public Boolean success;
    public Integer code;
    public String message;

    public ResultStatus(Integer code, String message, Boolean success) {
        this.code = code;
        this.message = message;
        this.success = success;
    }

    public final Boolean getSuccess() {
        return success;
    }

    public final Integer getCode() {
        return code;
    }

    public final String getMessage() {
        return message;
    }
}
