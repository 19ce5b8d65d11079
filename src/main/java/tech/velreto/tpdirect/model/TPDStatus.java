/*
 * Tracks the card form's three field codes in one lazily created, process-wide instance, and every
 * code starts at 1. Its CCV code is an int of its own and is separate from TPDCcvStatus, which
 * nothing here reads or writes.
 */
package tech.velreto.tpdirect.model;

/**
 * The card form's field states, one process-wide instance: 0 ok, 1 empty, 2 error, 3 typing.
 */
public class TPDStatus {
    private static TPDStatus instance;

    private int cardNumberStatus = 1;
    private int expirationDateStatus = 1;
    private int ccvStatus = 1;

    public static synchronized TPDStatus getInstance() {
        if (instance == null) {
            instance = new TPDStatus();
        }
        return instance;
    }

    public int getCardNumberStatus() {
        return cardNumberStatus;
    }

    public void setCardNumberStatus(int cardNumberStatus) {
        this.cardNumberStatus = cardNumberStatus;
    }

    public int getExpirationDateStatus() {
        return expirationDateStatus;
    }

    public void setExpirationDateStatus(int expirationDateStatus) {
        this.expirationDateStatus = expirationDateStatus;
    }

    public int getCcvStatus() {
        return ccvStatus;
    }

    public void setCcvStatus(int ccvStatus) {
        this.ccvStatus = ccvStatus;
    }

    /**
     * True only when all three codes are 0. For example, card 0, expiry 0 and CCV 3 (typing) gives
     * false.
     */
    public boolean isCanGetPrime() {
        return cardNumberStatus == 0 && expirationDateStatus == 0 && ccvStatus == 0;
    }
}
