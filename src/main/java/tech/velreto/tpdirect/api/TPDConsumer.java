package tech.velreto.tpdirect.api;

/**
 * What a Google Pay payment asks of the consumer: an email, a shipping address and its phone number.
 */
public class TPDConsumer {
    /**
     * All three default to false, so nothing is asked for until a setter is called.
     */
    private boolean emailRequired;
    private boolean shippingAddressRequired;
    private boolean phoneNumberRequired;

    public boolean isEmailRequired() {
        return emailRequired;
    }

    public void setEmailRequired(boolean emailRequired) {
        this.emailRequired = emailRequired;
    }

    public boolean isShippingAddressRequired() {
        return shippingAddressRequired;
    }

    public void setShippingAddressRequired(boolean shippingAddressRequired) {
        this.shippingAddressRequired = shippingAddressRequired;
    }

    public boolean isPhoneNumberRequired() {
        return phoneNumberRequired;
    }

    public void setPhoneNumberRequired(boolean phoneNumberRequired) {
        this.phoneNumberRequired = phoneNumberRequired;
    }
}
