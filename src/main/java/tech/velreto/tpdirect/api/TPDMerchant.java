/*
 * Holds a merchant's wallet payment settings as plain mutable fields: display name, country and
 * currency codes, Android and Samsung merchant ids, a public key, and accepted card networks and
 * auth methods. Nothing is validated. Each setter stores the value as given and each getter
 * returns it, so arrays are shared by reference with the caller, and changes the caller makes to
 * an array later show up here.
 */
package tech.velreto.tpdirect.api;

import tech.velreto.tpdirect.utils.CardTypeMapper;

public class TPDMerchant {

    private String merchantName;
    private String countryCode;
    private String androidMerchantId;
    private String currencyCode;
    private String samsungMerchantId;
    private String publicKey;
    /**
     * Null until one of the setSupportedNetworks overloads runs.
     */
    private TPDCard.CardType [] supportedNetworks;
    /**
     * Defaults to both PanOnly and Cryptogram3DS; setSupportedAuthMethods replaces the whole array
     * rather than adding to it.
     */
    private TPDCard.AuthMethod [] supportedAuthMethods = new TPDCard.AuthMethod[]{ TPDCard.AuthMethod.PanOnly, TPDCard.AuthMethod.Cryptogram3DS };


    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getAndroidMerchantId() {
        return androidMerchantId;
    }

    public void setAndroidMerchantId(String androidMerchantId) {
        this.androidMerchantId = androidMerchantId;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getSamsungMerchantId() {
        return samsungMerchantId;
    }

    public void setSamsungMerchantId(String samsungMerchantId) {
        this.samsungMerchantId = samsungMerchantId;
    }

    public TPDCard.CardType [] getSupportedNetworks() {
        return supportedNetworks;
    }

    public void setSupportedNetworks(TPDCard.CardType [] cardTypes) {
        this.supportedNetworks = cardTypes;
    }

    /**
     *
     * Setting supported networks using Google Pay card network constants.
     * @param cardTypes : array of Google Pay card network constants;
     *                  use {@link #setSupportedNetworks(TPDCard.CardType[])} instead
     *
     */
    @Deprecated
    public void setSupportedNetworks(int[] cardTypes) {
        // The result keeps the input's length and order, so index i holds the mapping of
        // cardTypes[i]; a null array throws at .length, and an empty one yields an empty array.
        TPDCard.CardType [] cardTypesMapped = new TPDCard.CardType[cardTypes.length];
        for (int i =0; i < cardTypes.length; i++) {
            cardTypesMapped[i] = CardTypeMapper.getCardTypeEnumByGooglePayCardType(cardTypes[i]);
        }
        // Assigned only after the loop finishes, so an exception from the mapper leaves the
        // previous networks in place.
        supportedNetworks = cardTypesMapped;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public TPDCard.AuthMethod [] getSupportedAuthMethods () {
        return supportedAuthMethods;
    }

    public void setSupportedAuthMethods (TPDCard.AuthMethod [] supportedAuthMethods) {
        this.supportedAuthMethods = supportedAuthMethods;
    }

}
