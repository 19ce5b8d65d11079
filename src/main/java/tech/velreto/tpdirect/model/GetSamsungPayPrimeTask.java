/*
 * Parses a payment token JSON string and copies five nested or top-level fields into flat keys on
 * that same object. It then sends the whole object as pay_token_data, together with the app
 * credentials and the merchant id. If "3DS", its data/type/version, payment_card_brand or
 * payment_last4_fpan is missing, start throws JSONException before any request is built. Otherwise
 * the request goes out through HttpPostTask like the other tasks, with the API key in both headers
 * and TPC_STATUS_SUCCESS as the only accepted status.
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

public class GetSamsungPayPrimeTask {

    private static int connectTimeout = 4000;
    private static int readTimeout = 30000;

    public static void start(Context context, String tappayPrimeUrl, int appId, String apiKey, String appName, String samsungPayToken, String samsungMerchantId, TPDTaskListener tpdTaskListener, TPDAPIHelper.TPDAPI code) throws JSONException {

        JSONObject sdkJO = TPNetworkHelper.getSDKInfoJO();
        sdkJO.put(TPDNetworkConstants.ARG_APP_ID, appId);
        sdkJO.put(TPDNetworkConstants.ARG_APP_KEY, apiKey);
        sdkJO.put(TPDNetworkConstants.ARG_APP_NAME, appName);
        sdkJO.put(TPDNetworkConstants.ARG_SAMSUNG_PAY_SAMSUNG_MERCHANT_ID, samsungMerchantId);

        JSONObject jo = new JSONObject(samsungPayToken);
        // "3DS" is looked up once for each field. Each lookup throws if "3DS" is absent or is not
        // an object.
        String data = jo.getJSONObject("3DS").getString("data");
        String type = jo.getJSONObject("3DS").getString("type");
        String version = jo.getJSONObject("3DS").getString("version");
        String cardBrand = jo.getString("payment_card_brand");
        String cardLastFour = jo.getString("payment_last4_fpan");

        // Writes into the parsed token itself, so the forwarded object keeps every original field,
        // including "3DS", plus these five flat copies. A token that already has a top-level
        // "data", "type", "version", "card_brand" or "card_last_four" has that value replaced.
        jo.put(TPDNetworkConstants.ARG_SAMSUNG_PAY_PRIME_DATA, data);
        jo.put(TPDNetworkConstants.ARG_SAMSUNG_PAY_PRIME_TYPE, type);
        jo.put(TPDNetworkConstants.ARG_SAMSUNG_PAY_PRIME_VERSION, version);
        jo.put(TPDNetworkConstants.ARG_SAMSUNG_PAY_PRIME_CARD_BRAND, cardBrand);
        jo.put(TPDNetworkConstants.ARG_SAMSUNG_PAY_PRIME_CARD_LAST_FOUR, cardLastFour);

        sdkJO.put(TPDNetworkConstants.ARG_PAY_TOKEN_DATA, jo);
        // Platform type is the bare integer 1, as in GetGooglePayPrimeTask.
        sdkJO.put(TPDNetworkConstants.ARG_PLATFORM_TYPE, 1);
        sdkJO.put(TPDNetworkConstants.ARG_TAPPAY_SDK_VERSION, "3.8.0");

        Map<String, String> headers = new HashMap<>();
        headers.put("origin", apiKey);
        headers.put("x-api-key", apiKey);
        List<Integer> respCodes = new ArrayList<>();
        respCodes.add(TPDNetworkConstants.TPC_STATUS_SUCCESS);

        HttpPostTaskDto httpPostTaskDto = new HttpPostTaskDto
                .Builder()
                .tag("GetSamsungPayPrimeTask")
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
