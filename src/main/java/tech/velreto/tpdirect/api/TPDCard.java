/*
 * Keeps card number, expiry month and year and CVC in StringBuffers and requests a prime through
 * TPDAPIHelper.getCardPrime, acting as its TPDTaskListener. A card made by setup(form) starts with
 * empty buffers, and getPrime refills them from the form before createToken sends them with the
 * app ID, app key and device ID from TPDSetup. The helper answers through onTaskSuccess or
 * onTaskFailed, which forward only to callbacks already registered, so onSuccessCallback and
 * onFailureCallback belong before getPrime. The static validate checks values locally and sends no
 * request.
 */
package tech.velreto.tpdirect.api;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import tech.velreto.tpdirect.callback.TPDCardGetPrimeSuccessCallback;
import tech.velreto.tpdirect.callback.TPDGetPrimeFailureCallback;
import tech.velreto.tpdirect.callback.dto.TPDCardInfoDto;
import tech.velreto.tpdirect.callback.dto.TPDMerchantReferenceInfoDto;
import tech.velreto.tpdirect.model.TPDStatus;
import tech.velreto.tpdirect.model.TPDTaskListener;
import tech.velreto.tpdirect.model.Validation;
import tech.velreto.tpdirect.utils.CardTypeMapper;
import tech.velreto.tpdirect.utils.SDKLog;

public final class TPDCard implements TPDTaskListener {
    private static final String TAG = TPDCard.class.getSimpleName();

    private Context context;
    private TPDSetup setup;
    private TPDForm form;
    private TPDGetPrimeFailureCallback failureCallback;
    private TPDCardGetPrimeSuccessCallback successCallback;

    private StringBuffer cardNumber;
    private StringBuffer dueYear;
    private StringBuffer dueMonth;
    private StringBuffer cvc;

    /**
     * The integer value is independent of declaration order: JCB is declared fourth but getValue
     * returns 1, so compare or store getValue rather than ordinal().
     */
    public static enum CardType {
        Unknown(0),
        Visa(2),
        MasterCard(3),
        JCB(1),
        AmericanExpress(4),
        UnionPay(5);

        private int value;

        CardType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public static enum AuthMethod {
        PanOnly("PAN_ONLY"),
        Cryptogram3DS("CRYPTOGRAM_3DS");
        private String value;

        AuthMethod(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Delegates with an empty CVC buffer, so checks and requests on this card see a zero-length
     * CVC.
     */
    public TPDCard(Context context, StringBuffer cardNumber, StringBuffer dueMonth, StringBuffer dueYear) {
        this(context, cardNumber, dueMonth, dueYear, new StringBuffer(""));
    }

    /**
     * Null buffers become empty ones, so the delete and append calls in getPrime always have an
     * object to work on. Non-null buffers are assigned by reference, so the caller's own objects
     * are the ones later cleared and refilled.
     */
    public TPDCard(Context context, StringBuffer cardNumber, StringBuffer dueMonth, StringBuffer dueYear, StringBuffer cvc) {
        if (context == null) {
            return;
        }
        this.context = context;
        if (cardNumber == null) {
            cardNumber = new StringBuffer("");
        }
        this.cardNumber = cardNumber;
        if (dueMonth == null) {
            dueMonth = new StringBuffer("");
        }
        this.dueMonth = dueMonth;
        if (dueYear == null) {
            dueYear = new StringBuffer("");
        }
        this.dueYear = dueYear;
        if (cvc == null) {
            cvc = new StringBuffer("");
        }
        this.cvc = cvc;
        setup = TPDSetup.getInstance(this.context);
    }

    private void setForm(TPDForm form) {
        this.form = form;
    }

    /**
     * Returns null for a null form; otherwise the card gets the form's context and four fresh
     * empty buffers, and the stored form is what lets getPrime go ahead.
     */
    public static TPDCard setup(TPDForm form) {
        if (form == null) {
            return null;
        }
        TPDCard card = new TPDCard(form.getContext(), new StringBuffer(""),
                new StringBuffer(""), new StringBuffer(""), new StringBuffer(""));
        card.setForm(form);
        return card;
    }

    /**
     * Each check runs only for non-null input, so a null argument leaves its flag false. A null
     * card number also leaves the type Unknown, and the CVC is then judged against Unknown.
     */
    public static TPDCardValidationResult validate(StringBuffer cardNumber, StringBuffer dueMonth, StringBuffer dueYear, StringBuffer cvc) {
        TPDCardValidationResult result = new TPDCardValidationResult();

        CardType cardType = CardType.Unknown;
        if (cardNumber != null) {
            cardType = CardTypeMapper.getCardTypeEnumByCardType(CardTypeMapper.getCardTypeByPartialCardNumber(cardNumber));
        }

        Boolean cardNumberValid = false;
        Boolean expiryDateValid = false;
        Boolean ccvValid = false;

        if (cardNumber != null) {
            cardNumberValid = Validation.isCardNumberValid(cardNumber);
        }

        if (dueMonth != null && dueYear != null) {
            expiryDateValid = Validation.isDueDateValid(dueYear, dueMonth);
        }

        if (cvc != null) {
            ccvValid = Validation.isCardCCVAndCardTypeValid(cvc, cardType);
        }

        result.setCardType(cardType);
        result.setCardNumberValid(cardNumberValid);
        result.setExpiryDateValid(expiryDateValid);
        result.setCcvValid(ccvValid);

        return result;
    }

    /**
     * Sends the buffers as they are, with this card as listener, so the outcome comes through
     * onTaskSuccess or onTaskFailed rather than a return value; the helper takes year before
     * month, the reverse of the constructor.
     */
    public void createToken(final String countryCode) {
        TPDAPIHelper.getCardPrime(context,
                setup.getAppID(),
                setup.getAppKey(),
                cardNumber,
                dueYear,
                dueMonth,
                cvc,
                setup.getRbaDeviceId(),
                this);
    }

    public void getPrime() {

        // Without a form there is nothing to read, so the failure callback, if set, gets 88007 and
        // the call stops.
        if (form == null) {
            if (failureCallback != null) {
                failureCallback.onFailure(88007, "Input form not set");
            }
            return;
        }

        // When TPDStatus says no prime may be requested, the method returns without calling either
        // callback.
        if (!TPDStatus.getInstance().isCanGetPrime()) {
            return;
        }

        // Clearing in place keeps the same buffer objects while ensuring text from an earlier call
        // cannot remain in front of the new values.
        cardNumber.delete(0, cardNumber.length());
        dueYear.delete(0, dueYear.length());
        dueMonth.delete(0, dueMonth.length());
        cvc.delete(0, cvc.length());

        cardNumber.append(form.getTotalCardNumber());
        dueYear.append(form.getDueYear());
        dueMonth.append(form.getDueMonth());
        cvc.append(form.getCCV());

        createToken("UNKNOWN");
    }

    public TPDCard onFailureCallback(TPDGetPrimeFailureCallback failureCallback) {
        this.failureCallback = failureCallback;
        return this;
    }

    public TPDCard onSuccessCallback(TPDCardGetPrimeSuccessCallback successCallback) {
        this.successCallback = successCallback;
        return this;
    }

    /**
     * A missing card_identifier, card.prime or cardinfo makes getString or getJSONObject throw
     * JSONException, which becomes failure code -4. merchant_reference_info is read with
     * optJSONObject, which gives null instead of throwing when the key is absent.
     */
    @Override
    public void onTaskSuccess(JSONObject jsonData, TPDAPIHelper.TPDAPI tpdApi) {

        switch (tpdApi) {
            case GetPrime:
                try {
                    String cardIdentifier = jsonData.getString("card_identifier");
                    String token = jsonData.getJSONObject("card").getString("prime");
                    TPDCardInfoDto cardInfoDto =
                            TPDCardInfoDto.valueOf(jsonData.getJSONObject("cardinfo"));
                    TPDMerchantReferenceInfoDto merchantReferenceInfo = TPDMerchantReferenceInfoDto.valueOf(jsonData.optJSONObject("merchant_reference_info"));

                    if (successCallback != null) {
                        successCallback.onSuccess(token, cardInfoDto, cardIdentifier, merchantReferenceInfo);
                    }

                } catch (JSONException e) {
                    if (failureCallback != null) {
                        failureCallback.onFailure(-4, "Unknown Error");
                    }
                }
                break;
            default:
                SDKLog.e(TAG, "Wrong tpdApi:" + tpdApi);
                break;
        }
    }

    /**
     * Only GetPrime failures reach the failure callback, with the helper's code and message
     * unchanged; any other API value is only logged.
     */
    @Override
    public void onTaskFailed(int errorCode, String errorMsg, TPDAPIHelper.TPDAPI tpdApi) {
        switch (tpdApi) {
            case GetPrime:
                if (failureCallback != null) {
                    failureCallback.onFailure(errorCode, errorMsg);
                }
                break;
            default:
                SDKLog.e(TAG, "Wrong tpdApi:" + tpdApi);
                break;
        }
    }
}
