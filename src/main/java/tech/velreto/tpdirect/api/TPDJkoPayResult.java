/*
 * Holds a payment result: an int status and three identifier strings. The constructor is private,
 * so instances come only from create, which stores the values as given. Every field can be changed
 * afterwards through its setter, and nothing checks or converts the values.
 */
package tech.velreto.tpdirect.api;

public class TPDJkoPayResult {
    /**
     * No range or meaning is checked here; the value is whatever create or setStatus last
     * received.
     */
    private int status;
    private String recTradeId;
    private String bankTransactionId;
    private String orderNumber;

    private TPDJkoPayResult( int status,
                             String recTradeId,
                             String bankTransactionId,
                             String orderNumber){
        this.status = status;
        this.recTradeId = recTradeId;
        this.bankTransactionId = bankTransactionId;
        this.orderNumber = orderNumber;
    }

    public static TPDJkoPayResult create(int status,
                                          String recTradeId,
                                          String bankTransactionId,
                                          String orderNumber){
        return new TPDJkoPayResult( status,
                recTradeId,
                bankTransactionId,
                orderNumber);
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
