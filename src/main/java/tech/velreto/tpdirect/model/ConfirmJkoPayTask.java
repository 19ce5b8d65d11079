/*
 * Posts a confirm request whose body is the common SDK info object plus one url id, with the API
 * key sent as both the origin and the x-api-key header. start builds the body, lists
 * TPC_STATUS_SUCCESS as the only accepted status, and packs everything with the listener and API
 * code into an HttpPostTaskDto. It then starts an HttpPostTask and returns nothing itself.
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

public class ConfirmJkoPayTask {

    /**
     * Connect and read timeouts handed to every request this class starts. They are static and
     * shared by all calls.
     */
    private static int connectTimeout = 4000;
    private static int readTimeout = 30000;

    public static void start(Context context, String tappayConfirmUrl, int appId, String apiKey, String jkoPayUrlId, TPDTaskListener tpdTaskListener, TPDAPIHelper.TPDAPI code) throws JSONException {

        // Starts from the common SDK info object, so the confirm body carries the same base fields
        // as the other requests.
        JSONObject sdkJO = TPNetworkHelper.getSDKInfoJO();

        sdkJO.put(TPDNetworkConstants.ARG_JKO_PAY_CONFIRM_URL_ID, jkoPayUrlId);

        List<Integer> respCodes = new ArrayList<>();
        respCodes.add(TPDNetworkConstants.TPC_STATUS_SUCCESS);

        Map<String, String> headers = new HashMap<>();
        headers.put("origin", apiKey);
        headers.put("x-api-key", apiKey);

        // The context is held through a WeakReference, so the pending request does not by itself
        // keep it reachable.
        HttpPostTaskDto httpPostTaskDto = new HttpPostTaskDto
                .Builder()
                .tag("ConfirmJkoPayTask")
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
