/*
 * Requests a prime for full card details. It first builds the due date from year and month, then
 * fills the SDK info object with the unprefixed credential keys, the device description, the card
 * number and due date, the optional security code, the SDK version string and the device id. It
 * posts the body through HttpPostTask with TPC_STATUS_SUCCESS as the only accepted status. Card
 * values arrive as StringBuffers and are put into the body as given, and this is the only task
 * here that sets isCanLog(false).
 */
package tech.velreto.tpdirect.model;

import android.content.Context;
import android.os.Build;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import tech.velreto.tpdirect.api.TPDAPIHelper;
import tech.velreto.tpdirect.constant.TPDNetworkConstants;

public class GetPrimeTask {

    private static int connectTimeout = 4000;
    private static int readTimeout = 30000;

    public static void start(Context context, String tappayPrimeUrl, int appId, String apiKey, String appName, String identifier, StringBuffer cardNumber, StringBuffer expiryYear, StringBuffer expiryMonth, StringBuffer cvc, String deviceId, TPDTaskListener tpdTaskListener, TPDAPIHelper.TPDAPI code) throws JSONException {

        StringBuffer cardDueDate;
        // Due Date
        cardDueDate = new StringBuffer();
        // Expects a two-digit year: "20" is prepended unconditionally and the month is padded to
        // two characters. For example, year "27" and month "5" give "202705", and month "11" gives
        // "202711".
        cardDueDate.append("20");
        cardDueDate.append(expiryYear);
        String month = expiryMonth.toString();
        // Only a one-character month is padded. An empty month stays empty, and longer input
        // passes through unchanged.
        if (month.length() == 1) {
            month = String.format("0%s", month);
        }
        cardDueDate.append(month);

        JSONObject sdkJO = TPNetworkHelper.getSDKInfoJO();
        sdkJO.put(TPDNetworkConstants.ARG_DIRECT_PAY_APPID, appId);
        sdkJO.put(TPDNetworkConstants.ARG_DIRECT_PAY_APPKEY, apiKey);
        sdkJO.put(TPDNetworkConstants.ARG_DIRECT_PAY_APPNAME, appName);
        // IDENTIFIER
        sdkJO.put(TPDNetworkConstants.ARG_DIRECT_PAY_IDENTIFIER, identifier);
        // DEVICE TYPE : 2
        sdkJO.put(TPDNetworkConstants.ARG_DEVICETYPE, 2);
        // SDK VERSION
        sdkJO.put(TPDNetworkConstants.ARG_SDKVERSION, 29L);
        // OS VERSION
        StringBuffer osversion = new StringBuffer();
        // Builds a value like "Android 13" from the fixed prefix and the platform's release
        // string.
        osversion.append("Android ");
        osversion.append(Build.VERSION.RELEASE);
        sdkJO.put(TPDNetworkConstants.ARG_OSVERSION, osversion.toString());
        // DEVICE MODEL
        sdkJO.put(TPDNetworkConstants.ARG_DEVICEMODEL, Build.MODEL);
        // GEOLOC
        sdkJO.put(TPDNetworkConstants.ARG_GEOLOC, "UNKNOWN");
        // CARD NUMBER
        sdkJO.put(TPDNetworkConstants.ARG_DIRECT_PAY_CARDNUMBER, cardNumber);
        // CARD DUE DATE
        sdkJO.put(TPDNetworkConstants.ARG_DIRECT_PAY_CARDDUEDATE, cardDueDate);
        // CVC NUMBER if need
        if ((cvc != null) && (cvc.length() > 0)) {
            // The security code key is added only for a non-null, non-empty buffer. A null cvc is
            // therefore accepted and simply omits the key.
            sdkJO.put(TPDNetworkConstants.ARG_DIRECT_PAY_CARDCCV, cvc);
        }

        sdkJO.put(TPDNetworkConstants.ARG_TAPPAY_SDK_VERSION, "3.8.0");
        sdkJO.put(TPDNetworkConstants.ARG_RBA_DEVICE_ID, deviceId);


        Map<String, String> headers = new HashMap<>();
        headers.put("origin", apiKey);
        headers.put("x-api-key", apiKey);
        List<Integer> respCodes = new ArrayList<>();
        respCodes.add(TPDNetworkConstants.TPC_STATUS_SUCCESS);

        // Only this builder sets isCanLog(false). Its body holds the card number, the due date and
        // possibly the security code.
        HttpPostTaskDto httpPostTaskDto = new HttpPostTaskDto
                .Builder()
                .tag("GetPrimeTask")
                .weakContext(new WeakReference<>(context))
                .tpdApi(code)
                .url(tappayPrimeUrl)
                .headers(headers)
                .requestJO(sdkJO)
                .successStatus(respCodes)
                .connectTimeout(connectTimeout)
                .readTimeout(readTimeout)
                .tpdTaskListener(tpdTaskListener)
                .isCanLog(false)
                .build();
        new HttpPostTask(httpPostTaskDto).startTask();
    }

}
