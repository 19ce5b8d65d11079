/*
 * Holds the outcome of a wallet confirmation. TPDEasyWallet builds it through create from the
 * response's status, rec_trade_id, bank_transaction_id and order_number values, with status
 * already parsed to an int.
 */
package tech.velreto.tpdirect.api;

public class TPDEasyWalletResult {

    private int status;
    private String recTradeId;
    private String bankTransactionId;
    private String orderNumber;


    /**
     * The constructor is private, so other code gets instances only through create, though the
     * setters still allow changes afterwards.
     */
    private TPDEasyWalletResult(int status, String recTradeId, String bankTransactionId, String orderNumber) {
        this.status = status;
        this.recTradeId = recTradeId;
        this.bankTransactionId = bankTransactionId;
        this.orderNumber = orderNumber;
    }

    public static TPDEasyWalletResult create(int status, String recTradeId, String bankTransactionId, String orderNumber) {
        return new TPDEasyWalletResult(status, recTradeId, bankTransactionId, orderNumber);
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
