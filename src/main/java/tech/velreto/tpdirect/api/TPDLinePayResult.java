/*
 * Mutable holder of a confirmed LINE Pay payment: status, rec trade id, bank transaction id and
 * order number. TPDLinePay builds one from the confirm response, after parsing that response's
 * status string to an int.
 */
package tech.velreto.tpdirect.api;

public class TPDLinePayResult {


    private int status;
    private String recTradeId;
    private String bankTransactionId;
    private String orderNumber;

    /**
     * Private, so instances come only from create, which passes the four values through unchanged;
     * the setters can still change them afterwards.
     */
    private TPDLinePayResult(int status, String recTradeId, String bankTransactionId, String orderNumber) {
        this.status = status;
        this.recTradeId = recTradeId;
        this.bankTransactionId = bankTransactionId;
        this.orderNumber = orderNumber;
    }

    public static TPDLinePayResult create(int status, String recTradeId, String bankTransactionId, String orderNumber) {
        return new TPDLinePayResult(status, recTradeId, bankTransactionId, orderNumber);
    }

    public String getBankTransactionId() {
        return bankTransactionId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getRecTradeId() {
        return recTradeId;
    }

    public int getStatus() {
        return status;
    }

    public void setBankTransactionId(String bankTransactionId) {
        this.bankTransactionId = bankTransactionId;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setRecTradeId(String recTradeId) {
        this.recTradeId = recTradeId;
    }

    public void setStatus(int status) {
        this.status = status;
    }


}
