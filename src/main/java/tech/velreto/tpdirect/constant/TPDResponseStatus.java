/*
 * Enumerates result statuses, each pairing a numeric code with a message template. Templates that
 * contain "%s" take one detail value through getMsg(String).
 */
package tech.velreto.tpdirect.constant;

public enum TPDResponseStatus {

    SUCCESS(0, "Success"),

    CERTIFICATE_POST_SERVER_FAILED(1001, "Certificate server connection exception (http status code: {%s})"),
    CERTIFICATE_POST_SERVER_LOCAL_EXCEPTION(1002, "Certificate local connection exception (exception message: {%s})"),
    CERTIFICATE_POST_SERVER_GET_WRONG_CONTENT(1003, "Certificate data error"),

    POST_SERVER_FAILED(1004, "Connection exception (http status code: {%s})"),
    POST_SERVER_LOCAL_EXCEPTION(1005, "Local connection exception (exception message: {%s})"),
    SERVER_GET_WRONG_CONTENT(1006, "Response data error"),

    UNKNOWN_ERROR(915, "Unknown error");

    private int status;

    private String msg;

    public String getMsg() {
        // Returns the raw template, so any "%s" placeholder stays unfilled.
        return this.msg;
    }

    /**
     *
     * @param replace "%s" in the message will be replaced by param.
     */
    public String getMsg(String replace) {
        // String.format fills the placeholder inside its braces, so
        // POST_SERVER_FAILED.getMsg("500") gives "Connection exception (http status code: {500})".
        // Templates without "%s" come back unchanged, and a null argument prints as "null".
        return String.format(this.msg, replace);
    }

    TPDResponseStatus(int status, String msg) {
        this.status = status;
        this.msg = msg;
    }

    public int getStatus() {
        return this.status;
    }

}
