/*
 * Mutable holder for four payment result values, an integer status and three string identifiers.
 * They are filled through the constructor or setters and read through getters, and nothing here
 * checks or converts them.
 */
package tech.velreto.tpdirect.api;

public class TPDAtomePayResult {
    private int status;
    private String recTradeId;
    private String bankTransactionId;
    private String orderNumber;


    public TPDAtomePayResult(int status, String recTradeId, String bankTransactionId, String orderNumber) {
        this.status = status;
        this.recTradeId = recTradeId;
        this.bankTransactionId = bankTransactionId;
        this.orderNumber = orderNumber;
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

    /**
     * String fields print in single quotes and a null one prints as 'null', so status 1 with only
     * recTradeId "a" gives TPDAtomePayResult{status=1, recTradeId='a', bankTransactionId='null',
     * orderNumber='null'}.
     */
    @Override
    public String toString() {
        return "TPDAtomePayResult{" +
                "status=" + status +
                ", recTradeId='" + recTradeId + '\'' +
                ", bankTransactionId='" + bankTransactionId + '\'' +
                ", orderNumber='" + orderNumber + '\'' +
                '}';
    }
}
