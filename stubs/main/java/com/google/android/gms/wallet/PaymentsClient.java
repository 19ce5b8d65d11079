// Stand-in for Google Pay's PaymentsClient (play-services-wallet is not served). It holds one card on
// file, a Visa, and is ready to pay when a request's CARD method accepts that network with some auth
// method. loadPaymentData hands back a PaymentData whose gateway token carries the card, "encrypted"
// as plain Base64 for the gateway stand-in, with a SHA-256 tag over the key and the message.
package com.google.android.gms.wallet;

import android.util.Base64;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentsClient {
    private static final String CARD_NETWORK = "VISA";
    private static final String CARD_NUMBER = "4111111111111111";

    PaymentsClient() {
    }

    /**
     * Decides from the request JSON alone and completes at once, where the library asks Google
     * Play services about the user and device.
     */
    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        try {
            return Tasks.forResult(acceptsCard(new JSONObject(request.json)));
        } catch (JSONException e) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.DEVELOPER_ERROR, e.getMessage())));
        }
    }

    /**
     * Completes at once with the fixed card, where the library's task needs the user's choice on
     * the payment sheet through AutoResolveHelper; the token also lacks the signature fields that
     * a real Google Pay token carries.
     */
    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        try {
            JSONObject json = new JSONObject(request.json);
            if (!acceptsCard(json)) {
                return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR, "No card on file is accepted")));
            }
            byte[] key = new byte[32];
            new SecureRandom().nextBytes(key);
            String ephemeralPublicKey = Base64.encodeToString(key, Base64.NO_WRAP);
            String encryptedMessage = Base64.encodeToString(new JSONObject().put("pan", CARD_NUMBER).toString()
                    .getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            String tag = Base64.encodeToString(MessageDigest.getInstance("SHA-256")
                    .digest((ephemeralPublicKey + encryptedMessage).getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
            String lastFour = CARD_NUMBER.substring(CARD_NUMBER.length() - 4);
            JSONObject method = new JSONObject()
                    .put("type", "CARD")
                    .put("description", CARD_NETWORK + " " + lastFour)
                    .put("info", new JSONObject().put("cardNetwork", CARD_NETWORK).put("cardDetails", lastFour))
                    .put("tokenizationData", new JSONObject()
                            .put("type", "PAYMENT_GATEWAY")
                            .put("token", new JSONObject().put("ephemeralPublicKey", ephemeralPublicKey)
                                    .put("encryptedMessage", encryptedMessage).put("tag", tag).toString()));
            return Tasks.forResult(new PaymentData(new JSONObject().put("apiVersion", 2).put("apiVersionMinor", 0)
                    .put("paymentMethodData", method).toString()));
        } catch (JSONException | NoSuchAlgorithmException e) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.DEVELOPER_ERROR, e.getMessage())));
        }
    }

    private static boolean acceptsCard(JSONObject request) throws JSONException {
        JSONArray methods = request.getJSONArray("allowedPaymentMethods");
        for (int i = 0; i < methods.length(); i++) {
            JSONObject method = methods.getJSONObject(i);
            JSONObject parameters = method.getJSONObject("parameters");
            JSONArray networks = parameters.getJSONArray("allowedCardNetworks");
            for (int j = 0; j < networks.length(); j++) {
                if ("CARD".equals(method.getString("type")) && CARD_NETWORK.equals(networks.getString(j))
                        && parameters.getJSONArray("allowedAuthMethods").length() > 0) {
                    return true;
                }
            }
        }
        return false;
    }
}
