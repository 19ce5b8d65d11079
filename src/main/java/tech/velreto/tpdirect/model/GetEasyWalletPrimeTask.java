/*
 * Requests a prime for a wallet payment that links back to the merchant app. The body is the SDK
 * info object plus app credentials, a platform type, the merchant universal links and app launch
 * URI, and the SDK version string. The API key is sent in both headers, and TPC_STATUS_SUCCESS is
 * the only accepted status. start hands the built HttpPostTaskDto to a new HttpPostTask.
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

public class GetEasyWalletPrimeTask {

    private static int connectTimeout = 4000;
    private static int readTimeout = 30000;

    public static void start(Context context, String tappayPrimeUrl, int appId, String apiKey, String appName, String merchantUniversalLinks, String merchantAppLaunchUri, TPDTaskListener tpdTaskListener, TPDAPIHelper.TPDAPI code) throws JSONException {

        JSONObject sdkJO = TPNetworkHelper.getSDKInfoJO();

        sdkJO.put(TPDNetworkConstants.ARG_APP_ID, appId);
        sdkJO.put(TPDNetworkConstants.ARG_APP_KEY, apiKey);
        sdkJO.put(TPDNetworkConstants.ARG_APP_NAME, appName);

        // The empty-string prefix turns VALUE_PLATFORM_TYPE_ANDROID into the string "3", so this
        // key carries a JSON string rather than a number.
        sdkJO.put(TPDNetworkConstants.ARG_PLATFORM_TYPE, "" + TPDNetworkConstants.VALUE_PLATFORM_TYPE_ANDROID);
        // A null link or URI removes the key instead of storing null, because org.json's put drops
        // keys whose value is null.
        sdkJO.put(TPDNetworkConstants.ARG_EASY_WALLET_PRIME_MERCHANT_UNIVERSAL_LINKS, merchantUniversalLinks);
        sdkJO.put(TPDNetworkConstants.ARG_EASY_WALLET_PRIME_MERCHANT_APP_LAUNCH_URI, merchantAppLaunchUri);
        sdkJO.put(TPDNetworkConstants.ARG_TAPPAY_SDK_VERSION, "3.8.0");

        Map<String, String> headers = new HashMap<>();
        headers.put("origin", apiKey);
        headers.put("x-api-key", apiKey);
        List<Integer> respCodes = new ArrayList<>();
        respCodes.add(TPDNetworkConstants.TPC_STATUS_SUCCESS);

        // The context is wrapped in a WeakReference, so the pending request does not by itself
        // keep it reachable.
        HttpPostTaskDto httpPostTaskDto = new HttpPostTaskDto
                .Builder()
                .tag("GetEasyWalletPrimeTask")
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
