/*
 * Posts a confirm request whose body is the SDK info object plus the caller's action and url id,
 * with the API key sent as both the origin and the x-api-key header. start builds the body and
 * headers, then packs them with the listener and API code into an HttpPostTaskDto. It starts an
 * HttpPostTask and returns nothing itself.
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

public class ConfirmLinePayTask {

    private static int connectTimeout = 4000;
    private static int readTimeout = 30000;

    /**
     * appId is not used.
     */
    public static void start(Context context, String tappayConfirmUrl, int appId, String apiKey, String action, String lineUrlId, TPDTaskListener tpdTaskListener, TPDAPIHelper.TPDAPI code) throws JSONException {

        JSONObject sdkJO = TPNetworkHelper.getSDKInfoJO();

        // Both values are put as given. org.json's put removes a key when its value is null, so a
        // null action or url id leaves that key out of the body.
        sdkJO.put(TPDNetworkConstants.ARG_LINE_PAY_CONFIRM_ACTION, action);
        sdkJO.put(TPDNetworkConstants.ARG_LINE_PAY_CONFIRM_URL_ID, lineUrlId);

        // Unlike the other tasks here, two statuses are listed as accepted: TPC_STATUS_SUCCESS and
        // TPC_STATUS_ORDER_CANCELED.
        List<Integer> respCodes = new ArrayList<>();
        respCodes.add(TPDNetworkConstants.TPC_STATUS_SUCCESS);
        respCodes.add(TPDNetworkConstants.TPC_STATUS_ORDER_CANCELED);

        Map<String, String> headers = new HashMap<>();
        headers.put("origin", apiKey);
        headers.put("x-api-key", apiKey);

        HttpPostTaskDto httpPostTaskDto = new HttpPostTaskDto
                .Builder()
                .tag("ConfirmLinePayTask")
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
