/*
 * Requests a prime for a card security code alone. The body is the SDK info object plus app id,
 * key and name, device id, a platform type, the SDK version string and the code under "ccv". The
 * API key doubles as the origin and x-api-key headers, and TPC_STATUS_SUCCESS is the only accepted
 * status. The built HttpPostTaskDto is handed to a new HttpPostTask.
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

public class GetCcvPrimeTask {

    private static int connectTimeout = 4000;
    private static int readTimeout = 30000;

    public static void start(Context context, String tappayPrimeUrl, int appId, String apiKey, String appName, String deviceId, StringBuffer cvc, TPDTaskListener tpdTaskListener, TPDAPIHelper.TPDAPI code) throws JSONException {

        JSONObject sdkJO = TPNetworkHelper.getSDKInfoJO();
        sdkJO.put(TPDNetworkConstants.ARG_APP_ID, appId);
        sdkJO.put(TPDNetworkConstants.ARG_APP_KEY, apiKey);
        sdkJO.put(TPDNetworkConstants.ARG_APP_NAME, appName);

        sdkJO.put(TPDNetworkConstants.ARG_RBA_DEVICE_ID, deviceId);
        // Platform type goes out as the integer 2 here, not as the string form of
        // VALUE_PLATFORM_TYPE_ANDROID used by the wallet link tasks.
        sdkJO.put(TPDNetworkConstants.ARG_PLATFORM_TYPE, 2);
        sdkJO.put(TPDNetworkConstants.ARG_TAPPAY_SDK_VERSION, "3.8.0");
        // The code is put as the caller's StringBuffer. It is keyed by a literal rather than by
        // ARG_DIRECT_PAY_CARDCCV, whose key is "cardccv".
        sdkJO.put("ccv", cvc);

        Map<String, String> headers = new HashMap<>();
        headers.put("origin", apiKey);
        headers.put("x-api-key", apiKey);
        List<Integer> respCodes = new ArrayList<>();
        respCodes.add(TPDNetworkConstants.TPC_STATUS_SUCCESS);

        HttpPostTaskDto httpPostTaskDto = new HttpPostTaskDto
                .Builder()
                .tag("GetCcvPrimeTask")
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
