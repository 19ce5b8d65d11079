/*
 * Connects a Google Pay flow to a prime request. isGooglePayAvailable and requestPayment build
 * Google Pay API 2.0 JSON from the merchant's networks and auth methods and the consumer's
 * options: the first checks readiness through a PaymentsClient, and the second opens the payment
 * sheet under the caller's request code. getPrime takes the returned PaymentData, reads the
 * gateway token and sends it through TPDAPIHelper with this object as listener. The callbacks from
 * the latest getPrime are kept in fields and answered from onTaskSuccess or onTaskFailed, so a
 * second call before the first answers replaces them.
 */
package tech.velreto.tpdirect.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.TransactionInfo;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;

import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tech.velreto.tpdirect.R;
import tech.velreto.tpdirect.callback.TPDGetPrimeFailureCallback;
import tech.velreto.tpdirect.callback.TPDGooglePayGetPrimeSuccessCallback;
import tech.velreto.tpdirect.callback.TPDGooglePayListener;
import tech.velreto.tpdirect.callback.dto.TPDCardInfoDto;
import tech.velreto.tpdirect.callback.dto.TPDMerchantReferenceInfoDto;
import tech.velreto.tpdirect.exception.TPDGooglePayException;
import tech.velreto.tpdirect.model.TPDTaskListener;
import tech.velreto.tpdirect.utils.SDKLog;

public class TPDGooglePay implements TPDTaskListener {
    private TPDGooglePayGetPrimeSuccessCallback successCallback;
    private TPDGetPrimeFailureCallback failureCallback;
    private int environment;
    private PaymentsClient paymentsClient;
    private Context context;
    private String token;
    private Activity activity;
    private TPDMerchant merchant;
    private TPDConsumer consumer;

    /**
     * Starts in the test environment and switches to production only when TPDSetup reports the
     * Production server type. If any argument is null it logs and returns, leaving merchant,
     * consumer, activity and context unset.
     */
    public TPDGooglePay(Activity activity, TPDMerchant merchant, TPDConsumer consumer){
        this.environment = WalletConstants.ENVIRONMENT_TEST;
        if (activity == null || merchant == null || consumer == null){
            Log.e("TPDGooglePay","Incomplete parameters for TPDGooglePay constructor." );
            return;
        }
        this.merchant = merchant;
        this.consumer = consumer;
        if(TPDSetup.getServerType().equals(TPDServerType.Production)){
            this.environment = WalletConstants.ENVIRONMENT_PRODUCTION;
        }

        this.activity = activity;
        this.context = activity.getApplicationContext();
        // TPDSetup is fetched with the application context, the same context getPrime later uses
        // to read the app ID and key.
        TPDSetup.getInstance(this.context);
    }

    /**
     * Every request starts from these version fields: major version 2, minor version 0.
     */
    private JSONObject createBaseRequest() throws JSONException {
        return new JSONObject()
                .put("apiVersion", 2)
                .put("apiVersionMinor", 0);
    }

    /**
     * Used by both the readiness check and the payment request. The networks list may come out
     * empty, but missing or empty auth methods raise TPDGooglePayException, which both callers
     * catch.
     */
    private JSONObject createCardPaymentMethod() throws JSONException, TPDGooglePayException {
        JSONObject cardPaymentMethod = new JSONObject();
        cardPaymentMethod.put("type", "CARD");
        JSONArray allowedCardNetworks = new JSONArray();
        for (String networkName : getAllowedCardNetworks(merchant.getSupportedNetworks())) {
            allowedCardNetworks.put(networkName);
        }
        JSONArray allowedCardAuthMethods = null;
        if(merchant.getSupportedAuthMethods() != null && merchant.getSupportedAuthMethods().length > 0){
            allowedCardAuthMethods = getAllowedAuthMethods(merchant.getSupportedAuthMethods());
        }else {
            throw new TPDGooglePayException("Auth methods cannot be null or empty.");
        }
        JSONObject parameters = new JSONObject()
                .put("allowedAuthMethods", allowedCardAuthMethods)
                .put("allowedCardNetworks", allowedCardNetworks);
        cardPaymentMethod.put("parameters", parameters);
        return cardPaymentMethod;
    }

    /**
     * Maps type value 2 to VISA, 4 to AMEX, 3 to MASTERCARD and 1 to JCB, and leaves any other
     * value out, such as 5. The set drops duplicates, so the order of the resulting JSON array is
     * not fixed.
     */
    private HashSet<String> getAllowedCardNetworks(TPDCard.CardType[] cardType) {
        HashSet<String> cardNetworks = new HashSet<String>();
        for(int i = 0; i < cardType.length; i++){
            String cardTypeString = "";
            switch (cardType[i].getValue()){
                case 2 :
                    cardTypeString = "VISA";
                    break;
                case 4 :
                    cardTypeString = "AMEX";
                    break;
                case 3 :
                    cardTypeString = "MASTERCARD";
                    break;
                case 1 :
                    cardTypeString = "JCB";
                    break;
            }
            if (cardTypeString.length() > 0){
                cardNetworks.add(cardTypeString);
            }
        }
        return cardNetworks;

    }

    /**
     * Passes each auth method's value through in the merchant's order, duplicates included.
     */
    private JSONArray getAllowedAuthMethods(TPDCard.AuthMethod[] authMethods) {
        JSONArray response = new JSONArray();
        for(TPDCard.AuthMethod method : authMethods){
            response.put(method.getValue());
        }
        return response;
    }

    /**
     * Adds to the card method a PAYMENT_GATEWAY tokenization whose gateway name comes from a
     * string resource, then adds the price block, the merchant name and the email flag. The
     * shipping address and its phone flag are added only when the consumer requires a shipping
     * address. A JSONException is rethrown as a RuntimeException, while a TPDGooglePayException
     * from the card method passes straight to the caller.
     */
    private PaymentDataRequest createPaymentDataRequest(TransactionInfo priceInfo) throws TPDGooglePayException {

            JSONObject tokenizationSpecification = new JSONObject();
            PaymentDataRequest request = null;
            try {
                    tokenizationSpecification.put("type", "PAYMENT_GATEWAY");
                    tokenizationSpecification.put("parameters", new JSONObject()
                            .put("gateway", context.getString(R.string.gateway_processor_name))
                            .put("gatewayMerchantId", "tappay"));

                    JSONObject cardPaymentMethod = createCardPaymentMethod();
                    cardPaymentMethod.put("tokenizationSpecification", tokenizationSpecification);
                    JSONObject paymentDataRequest = createBaseRequest();
                    paymentDataRequest.put("allowedPaymentMethods", new JSONArray().put(cardPaymentMethod));
                    JSONObject transaction = new JSONObject();
                    transaction.put("totalPrice", priceInfo.getTotalPrice());
                    transaction.put("totalPriceStatus", toTotalPriceStatus(priceInfo.getTotalPriceStatus()));
                    transaction.put("currencyCode", priceInfo.getCurrencyCode());
                    paymentDataRequest.put("transactionInfo", transaction);

                    paymentDataRequest.put("merchantInfo", new JSONObject().put("merchantName", merchant.getMerchantName()));
                    paymentDataRequest.put("emailRequired",  consumer.isEmailRequired());
                    if(consumer.isShippingAddressRequired()){
                        paymentDataRequest.put("shippingAddressRequired",  true);
                        JSONObject shippingAddressParameters = new JSONObject();
                        shippingAddressParameters.put("phoneNumberRequired", consumer.isPhoneNumberRequired());
                        paymentDataRequest.put("shippingAddressParameters",  shippingAddressParameters);
                    }
                    request =  PaymentDataRequest.fromJson(paymentDataRequest.toString());

            } catch (JSONException e) {
                    throw new RuntimeException("Problem creating payment data request", e);
            }
            return request;
    }

    /**
     * Turns TransactionInfo's numeric status into its JSON name: 1 becomes NOT_CURRENTLY_KNOWN, 2
     * becomes ESTIMATED, and any other value becomes FINAL.
     */
    private String toTotalPriceStatus(int status) {
            switch (status) {
                    case 1:
                            return "NOT_CURRENTLY_KNOWN";
                    case 2:
                            return "ESTIMATED";
                    default:
                            return "FINAL";
            }
    }

    /**
     * Stores the callbacks first so the later asynchronous answer reaches them; a null PaymentData
     * fails at once with code 88009.
     */
    public void getPrime(PaymentData paymentData,
                         TPDGooglePayGetPrimeSuccessCallback successCallback,
                         TPDGetPrimeFailureCallback failureCallback){

        try {
            this.successCallback = successCallback;
            this.failureCallback = failureCallback;
            if (paymentData == null){
                if(failureCallback != null ){
                    failureCallback.onFailure(88009, "Can not obtain payment data.");
                }
                return;
            }
            // The token sits at paymentMethodData.tokenizationData.token; a missing key throws a
            // JSONException, which the catch below turns into the same 88009 failure.
            JSONObject paymentMethodData = new JSONObject(paymentData.toJson()).getJSONObject("paymentMethodData");
            token = paymentMethodData.getJSONObject("tokenizationData").getString("token");
            TPDAPIHelper.getGooglePayPrime(context, TPDSetup.getInstance(context).getAppID(), TPDSetup.getInstance(context).getAppKey(), token, this);
        }catch (Exception e){
            // Payment data without a token to read is as good as none.
            if(failureCallback != null ){
                failureCallback.onFailure(88009, "Can not obtain payment data.");
            }
        }


    }

    /**
     * A null listener means nothing is checked, and a null IsReadyToPayRequest returns without
     * calling the listener. Otherwise the listener gets the task's result with an empty message,
     * or false with the ApiException status text. It gets false with the exception's message or
     * text when building the request fails.
     */
    public void isGooglePayAvailable(final TPDGooglePayListener readyListener){
        if (readyListener == null){
            Log.w("TPDGooglePay", "Need to add TPDGooglePayListener for checking Networks");
            return;
        }

        try{
            JSONObject isReadyToPayJson = createBaseRequest();
            isReadyToPayJson.put("allowedPaymentMethods", new JSONArray().put(createCardPaymentMethod()));
            IsReadyToPayRequest request = IsReadyToPayRequest.fromJson(isReadyToPayJson.toString());
            if(request == null){
                return;
            }
            // paymentsClient is created here, or by requestPayment when it runs first.
            paymentsClient =
                    Wallet.getPaymentsClient(
                            activity,
                            new Wallet.WalletOptions.Builder().setEnvironment(environment).build());

            // The readiness answer arrives later through the task's completion listener, not
            // during this call.
            Task<Boolean> task = paymentsClient.isReadyToPay(request);
            task.addOnCompleteListener(
                    new OnCompleteListener<Boolean>() {
                            @Override
                            public void onComplete(Task<Boolean> task) {
                                    try {
                                        if (task.getResult(ApiException.class)) {
                                                readyListener.onReadyToPayChecked(true, "");
                                        }else {
                                                readyListener.onReadyToPayChecked(false, "");
                                        }
                                    } catch (ApiException exception) {
                                        readyListener.onReadyToPayChecked(false,  CommonStatusCodes.getStatusCodeString(exception.getStatusCode()));
                                    }
                            }
                        });

        }catch (TPDGooglePayException e){
            readyListener.onReadyToPayChecked(false, e.getMessage());
        } catch (Exception e){
            readyListener.onReadyToPayChecked(false, e.toString());
        }

    }

    /**
     * Only prime requests are forwarded; a failure for any other API is logged and dropped.
     */
    @Override
    public void onTaskFailed(int errorCode, String errorMessage, TPDAPIHelper.TPDAPI tpdApi) {
        switch (tpdApi){
            case GetGooglePayPrime:
                if (failureCallback != null ){
                    failureCallback.onFailure(errorCode, errorMessage);
                }
                break;
            default:
                SDKLog.e("TPDGooglePay", "Wrong tpdApi:" + tpdApi);
                break;
        }

    }

    @Override
    public void onTaskSuccess(JSONObject response, TPDAPIHelper.TPDAPI tpdApi) {
        switch (tpdApi) {
            case GetGooglePayPrime:
                try{
                    // prime and card_info are required and throw when missing, which leads to
                    // failure -4; merchant_reference_info is optional, and optJSONObject gives
                    // null when it is absent.
                    String prime = response.getString("prime");
                    TPDCardInfoDto cardInfoDto =  TPDCardInfoDto.valueOf(response.getJSONObject("card_info"));
                    TPDMerchantReferenceInfoDto merchantReferenceInfoDto = TPDMerchantReferenceInfoDto.valueOf(response.optJSONObject("merchant_reference_info"));

                    if (successCallback != null){
                        successCallback.onSuccess(prime, cardInfoDto, merchantReferenceInfoDto);
                    }
                }catch (JSONException e){
                    if (failureCallback != null ){
                        failureCallback.onFailure(-4, "Unknown Error");
                    }
                }
            break;
            default:
                SDKLog.e("TPDGooglePay", "Wrong tpdApi:" + tpdApi);
        }

    }

    /**
     * Reuses the client made by isGooglePayAvailable or creates one. The chosen PaymentData comes
     * back to the activity's result handling under loadPaymentDataRequestCode. A
     * TPDGooglePayException is only logged and every other exception is dropped, so a failure here
     * reaches no callback.
     */
    public void requestPayment(TransactionInfo transactionInfo, int loadPaymentDataRequestCode){
        try {
            PaymentDataRequest request = createPaymentDataRequest(transactionInfo);
            if (paymentsClient == null) {
                paymentsClient = Wallet.getPaymentsClient(
                        activity, new Wallet.WalletOptions.Builder().setEnvironment(environment).build());
            }
            if (request != null) {
                    AutoResolveHelper.resolveTask(
                            paymentsClient.loadPaymentData(request), activity, loadPaymentDataRequestCode);
            }
        } catch (TPDGooglePayException e){
            Log.e("TPDGooglePay", e.getMessage());
        } catch (Exception e){

        }
    }
}
