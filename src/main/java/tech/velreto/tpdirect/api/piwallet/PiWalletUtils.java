/*
 * Builds Pi Wallet's two gateway requests and sends them through HttpPostTask, with one shared
 * listener that turns each outcome into an event on the default bus. getPrime reads the app id and
 * key from TPDSetup, while confirmPiWallet takes the key from its caller. The api tag decides
 * which event type an outcome becomes, so PiWalletEventObserver must be registered on that same
 * default bus to see it. isUriInvalid tells whether a return link carries a url_id to confirm.
 */
package tech.velreto.tpdirect.api.piwallet;

import android.content.Context;
import android.net.Uri;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import tech.velreto.tpdirect.api.TPDAPIHelper;
import tech.velreto.tpdirect.api.TPDPiWalletResult;
import tech.velreto.tpdirect.api.TPDSetup;
import tech.velreto.tpdirect.constant.TPDNetworkConstants;
import tech.velreto.tpdirect.constant.TPDResponseStatus;
import tech.velreto.tpdirect.model.HttpPostTask;
import tech.velreto.tpdirect.model.HttpPostTaskDto;
import tech.velreto.tpdirect.model.TPDTaskListener;
import tech.velreto.tpdirect.model.TPNetworkHelper;
import tech.velreto.tpdirect.utils.eventbus.EventBus;

/**
 * Pi Wallet's gateway requests. Their replies are posted on the event bus, where
 * PiWalletEventObserver hands them to the merchant.
 */
public class PiWalletUtils {

    /**
     * One listener serves both requests: the GetPiWalletPrime tag selects the prime events, and
     * any other tag selects the result events.
     */
    private static final TPDTaskListener eventPoster = new TPDTaskListener() {
        @Override
        public void onTaskSuccess(JSONObject jsonData, TPDAPIHelper.TPDAPI tpdApi) {
            try {
                if (tpdApi == TPDAPIHelper.TPDAPI.GetPiWalletPrime) {
                    // getString throws when "prime" is missing, and the catch turns that into a
                    // fail event.
                    EventBus.getDefault().post(new PiWalletEventObserver.PiWalletGetPrimeSuccessEvent(jsonData.getString("prime")));
                } else {
                    // Success carries status 0 and a null msg; PiWalletEventObserver tells success
                    // from failure by the result being non-null, not by the status.
                    EventBus.getDefault().post(new PiWalletEventObserver.PiWalletResultEvent(new TPDPiWalletResult(jsonData.getInt("status"),
                            jsonData.getString("rec_trade_id"), jsonData.getString("bank_transaction_id"), jsonData.getString("order_number")), 0, null));
                }
            } catch (JSONException e) {
                // A reply that lacks any field read above becomes a failure of the same api, so
                // the merchant still gets a failure callback.
                onTaskFailed(-4, "Unknown Error", tpdApi);
            }
        }

        @Override
        public void onTaskFailed(int code, String msg, TPDAPIHelper.TPDAPI tpdApi) {
            // Failure follows the same split: a prime request posts a fail event, a confirmation
            // posts a result event whose result is null.
            EventBus.getDefault().post(tpdApi == TPDAPIHelper.TPDAPI.GetPiWalletPrime
                    ? new PiWalletEventObserver.PiWalletGetPrimeFailEvent(code, msg)
                    : new PiWalletEventObserver.PiWalletResultEvent(null, code, msg));
        }
    };

    /**
     * Requests a prime. The wallet returns to intentUrlForWeb (http/https) or intentUrlForApp.
     */
    public static void getPrime(Context context, String intentUrlForWeb, String intentUrlForApp) {
        // App id and key come from whatever TPDSetup holds at the time of the call.
        TPDSetup setup = TPDSetup.getInstance(context);
        try {
            JSONObject sdkJO = TPNetworkHelper.getSDKInfoJO();
            sdkJO.put(TPDNetworkConstants.ARG_APP_ID, setup.getAppID());
            sdkJO.put(TPDNetworkConstants.ARG_APP_KEY, setup.getAppKey());
            sdkJO.put(TPDNetworkConstants.ARG_APP_NAME, context.getPackageName());
            // The platform type is sent as a string, made by concatenating it with "".
            sdkJO.put(TPDNetworkConstants.ARG_PLATFORM_TYPE, "" + TPDNetworkConstants.VALUE_PLATFORM_TYPE_ANDROID);
            sdkJO.put(TPDNetworkConstants.ARG_PIWALLET_PAY_PRIME_MERCHANT_UNIVERSAL_LINKS, intentUrlForWeb);
            sdkJO.put(TPDNetworkConstants.ARG_PIWALLET_PAY_PRIME_MERCHANT_APP_LAUNCH_URI, intentUrlForApp);
            sdkJO.put(TPDNetworkConstants.ARG_TAPPAY_SDK_VERSION, "3.8.0");
            // The app key goes in the request headers as well as in the body.
            post(context, "/sdk/piwallet/prime", setup.getAppKey(), sdkJO, TPDAPIHelper.TPDAPI.GetPiWalletPrime);
        } catch (JSONException e) {
            // A body that can't be built is reported through the same listener, so the merchant
            // sees the usual fail event, sent from the calling thread.
            eventPoster.onTaskFailed(TPDResponseStatus.UNKNOWN_ERROR.getStatus(), TPDResponseStatus.UNKNOWN_ERROR.getMsg(), TPDAPIHelper.TPDAPI.GetPiWalletPrime);
        }
    }

    /**
     * A return link without url_id cannot be confirmed.
     */
    public static boolean isUriInvalid(Uri uri) {
        // The checks run in order, so getQueryParameter is reached only for a non-empty
        // hierarchical uri; Android's Uri throws on opaque ones.
        return uri == null || uri.toString().isEmpty() || !uri.isHierarchical() || uri.getQueryParameter("url_id") == null;
    }

    /**
     * Unlike getPrime, a JSONException here is thrown to the caller instead of being posted as an
     * event; the body adds only the url_id to the SDK info.
     */
    public static void confirmPiWallet(Context context, String appKey, String urlId) throws JSONException {
        JSONObject sdkJO = TPNetworkHelper.getSDKInfoJO();
        sdkJO.put(TPDNetworkConstants.ARG_PIWALLET_PAY_CONFIRM_URL_ID, urlId);
        post(context, "/sdk/piwallet/confirm", appKey, sdkJO, TPDAPIHelper.TPDAPI.ConfirmPiWallet);
    }

    /**
     * Both headers carry the app key; the timeouts are 4 s to connect and 30 s to read, and only
     * TPC_STATUS_SUCCESS counts as success.
     */
    private static void post(Context context, String path, String appKey, JSONObject requestJO, TPDAPIHelper.TPDAPI api) {
        Map<String, String> headers = new HashMap<>();
        headers.put("origin", appKey);
        headers.put("x-api-key", appKey);
        // startTask returns at once; the reply reaches eventPoster later, on the main thread.
        new HttpPostTask(new HttpPostTaskDto.Builder()
                .tag("PiWalletUtils")
                .weakContext(new WeakReference<>(context))
                .tpdApi(api)
                .url(TPDAPIHelper.getUrl(path))
                .headers(headers)
                .requestJO(requestJO)
                .successStatus(Collections.singletonList(TPDNetworkConstants.TPC_STATUS_SUCCESS))
                .connectTimeout(4000)
                .readTimeout(30000)
                .tpdTaskListener(eventPoster)
                .build()).startTask();
    }
}
