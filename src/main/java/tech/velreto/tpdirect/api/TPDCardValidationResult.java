/*
 * Result holder filled by TPDCard.validate. Fields default to Unknown and false, so any check
 * validate skips, such as one for a null argument, reads as not valid.
 */
package tech.velreto.tpdirect.api;

public class TPDCardValidationResult {
    private TPDCard.CardType cardType = TPDCard.CardType.Unknown;
    private boolean cardNumberValid = false;
    private boolean expiryDateValid = false;
    private boolean ccvValid = false;

    public TPDCardValidationResult() {
    }

    public void setCcvValid(boolean ccvValid) {
        this.ccvValid = ccvValid;
    }

    public void setCardNumberValid(boolean cardNumberValid) {
        this.cardNumberValid = cardNumberValid;
    }

    public void setCardType(TPDCard.CardType cardType) {
        this.cardType = cardType;
    }

    public void setExpiryDateValid(boolean expiryDateValid) {
        this.expiryDateValid = expiryDateValid;
    }

    public TPDCard.CardType getCardType() {
        return cardType;
    }

    /**
     * The CVC flag is read as isCCVValid, capitalised differently from its setter setCcvValid.
     */
    public boolean isCCVValid() {
        return ccvValid;
    }

    public boolean isCardNumberValid() {
        return cardNumberValid;
    }

    public boolean isExpiryDateValid() {
        return expiryDateValid;
    }
}
