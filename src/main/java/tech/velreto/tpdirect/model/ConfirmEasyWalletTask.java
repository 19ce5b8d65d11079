/*
 * Sends one Easy Wallet confirmation as a JSON POST through HttpPostTask and returns at once; the
 * outcome reaches tpdTaskListener later, on the main thread. The body is the SDK info plus the
 * url_id, the api key fills both headers, and only TPC_STATUS_SUCCESS counts as a successful
 * respcode.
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

/**
 * Confirms an Easy Wallet transaction by its url_id. appId is not sent.
 */
public class ConfirmEasyWalletTask {

    /**
     * Shared by every call: 4 s to connect and 30 s to read, the same values PiWalletUtils uses.
     */
    private static int connectTimeout = 4000;
    private static int readTimeout = 30000;

    /**
     * code is the api tag echoed back to the listener; a JSONException is left to the caller, and
     * TPDAPIHelper.confirmEasyWallet reports it as UNKNOWN_ERROR.
     */
    public static void start(Context context, String tappayConfirmUrl, int appId, String apiKey, String easyWalletUrlId, TPDTaskListener tpdTaskListener, TPDAPIHelper.TPDAPI code) throws JSONException {

        JSONObject sdkJO = TPNetworkHelper.getSDKInfoJO();

        sdkJO.put(TPDNetworkConstants.ARG_EASY_WALLET_CONFIRM_URL_ID, easyWalletUrlId);

        List<Integer> respCodes = new ArrayList<>();
        respCodes.add(TPDNetworkConstants.TPC_STATUS_SUCCESS);

        Map<String, String> headers = new HashMap<>();
        headers.put("origin", apiKey);
        headers.put("x-api-key", apiKey);

        HttpPostTaskDto httpPostTaskDto = new HttpPostTaskDto
                .Builder()
                .tag("ConfirmEasyWalletTask")
                .weakContext(new WeakReference<>(context))
                .tpdApi(code)
                .url(tappayConfirmUrl)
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
