/*
 * Turns a payment token JSON string into the pay_token_data object the prime endpoint takes, then
 * posts it with the app credentials. The token comes in one of two shapes: either it has a nested
 * "signedMessage" JSON string, or the key fields sit at the top level. In both cases five fields
 * are copied under fixed keys. Any missing field or unparsable text throws JSONException out of
 * start before the HttpPostTaskDto is built, so in that case the listener is never handed to a
 * task.
 */
package tech.velreto.tpdirect.model;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import tech.velreto.tpdirect.api.TPDAPIHelper;
import tech.velreto.tpdirect.constant.TPDNetworkConstants;

public class GetGooglePayPrimeTask {

    private static int connectTimeout = 4000;
    private static int readTimeout = 30000;

    public static void start(Context context, String tappayPrimeUrl, int appId, String apiKey, String appName, String payToken, TPDTaskListener tpdTaskListener, TPDAPIHelper.TPDAPI code) throws JSONException {

        JSONObject sdkJO = TPNetworkHelper.getSDKInfoJO();

        sdkJO.put(TPDNetworkConstants.ARG_APP_ID, appId);
        sdkJO.put(TPDNetworkConstants.ARG_APP_KEY, apiKey);
        sdkJO.put(TPDNetworkConstants.ARG_APP_NAME, appName);

        // parse pay token to JSON
        JSONObject jo = new JSONObject(payToken);

        // Signature and protocol version are read only in the signed shape, so the flat shape
        // sends them as empty strings.
        String signature = "";
        String protocolVersion = "";
        String ephemeralPublicKey;
        String encryptedMessage;
        String tag;
        // In the signed shape, signedMessage holds JSON text rather than an object, so it is
        // parsed a second time to reach ephemeralPublicKey, encryptedMessage and tag. getString
        // throws if any of them is absent.
        if (jo.has("signedMessage")) {
            signature = jo.getString("signature");
            protocolVersion = jo.getString("protocolVersion");
            JSONObject signedMessage = new JSONObject(jo.getString("signedMessage"));
            ephemeralPublicKey = signedMessage.getString("ephemeralPublicKey");
            encryptedMessage = signedMessage.getString("encryptedMessage");
            tag = signedMessage.getString("tag");
        } else {
            // In the flat shape, the three fields are read straight from the top level. getString
            // throws JSONException if any is absent.
            ephemeralPublicKey = jo.getString("ephemeralPublicKey");
            encryptedMessage = jo.getString("encryptedMessage");
            tag = jo.getString("tag");
        }

        // A fresh object holding only the five extracted fields, so no other part of the token is
        // forwarded.
        JSONObject payTokenData = new JSONObject();
        payTokenData.put(TPDNetworkConstants.ARG_GOOGLE_PAY_PRIME_SIGNATURE, signature);
        payTokenData.put(TPDNetworkConstants.ARG_GOOGLE_PAY_PRIME_PROTOCOL_VERSION, protocolVersion);
        payTokenData.put(TPDNetworkConstants.ARG_GOOGLE_PAY_PRIME_EPHEMERAL_PUBLIC_KEY, ephemeralPublicKey);
        payTokenData.put(TPDNetworkConstants.ARG_GOOGLE_PAY_PRIME_ENCRYPTED_MESSAGE, encryptedMessage);
        payTokenData.put(TPDNetworkConstants.ARG_GOOGLE_PAY_PRIME_TAG, tag);

        sdkJO.put(TPDNetworkConstants.ARG_PAY_TOKEN_DATA, payTokenData);
        // Platform type is the bare integer 1 here.
        sdkJO.put(TPDNetworkConstants.ARG_PLATFORM_TYPE, 1);
        sdkJO.put(TPDNetworkConstants.ARG_TAPPAY_SDK_VERSION, "3.8.0");

        Map<String, String> headers = new HashMap<>();
        headers.put("origin", apiKey);
        headers.put("x-api-key", apiKey);
        List<Integer> respCodes = new ArrayList<>();
        respCodes.add(TPDNetworkConstants.TPC_STATUS_SUCCESS);

        HttpPostTaskDto httpPostTaskDto = new HttpPostTaskDto
                .Builder()
                .tag("GetGooglePayPrimeTask")
                .weakContext(new WeakReference<>(context))
                .tpdApi(code)
                .url(tappayPrimeUrl)
                .headers(headers)
                .requestJO(sdkJO)
                .successStatus(respCodes)
                .connectTimeout(connectTimeout)
                .readTimeout(readTimeout)
                .tpdTaskListener(tpdTaskListener)
                .build();
        new HttpPostTask(httpPostTaskDto).startTask();
    }

}
