/*
 * Plain mutable record of a confirmed Pi Wallet payment (status code, rec trade id, bank
 * transaction id and order number), with every field settable after construction.
 */
package tech.velreto.tpdirect.api;

public class TPDPiWalletResult {

    private int status;
    private String recTradeId;
    private String bankTransactionId;
    private String orderNumber;

    public TPDPiWalletResult(int status, String recTradeId, String bankTransactionId, String orderNumber) {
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

    @Override
    public String toString() {
        // Strings are quoted and the int is not. For example, status 0 with recTradeId R1 and the
        // other fields null gives TPDPiWalletResult{status=0, recTradeId='R1',
        // bankTransactionId='null', orderNumber='null'}.
        return "TPDPiWalletResult{" +
                "status=" + status +
                ", recTradeId='" + recTradeId + '\'' +
                ", bankTransactionId='" + bankTransactionId + '\'' +
                ", orderNumber='" + orderNumber + '\'' +
                '}';
    }
}
