/*
 * Builds the gateway URL for each call and starts the matching task with the caller's app id, key
 * and listener. getUrl joins a host and a path, reading the host anew on each call: the system
 * property when set, otherwise the host for TPDSetup's current server type. So a change of server
 * type affects only later requests. Each start method catches the task's JSONException and reports
 * it as one onTaskFailed call with UNKNOWN_ERROR and that call's TPDAPI tag, so callers get a
 * listener call instead of an exception.
 */
package tech.velreto.tpdirect.api;

import android.content.Context;

import org.json.JSONException;

import tech.velreto.tpdirect.constant.TPDResponseStatus;
import tech.velreto.tpdirect.model.ConfirmEasyWalletTask;
import tech.velreto.tpdirect.model.ConfirmLinePayTask;
import tech.velreto.tpdirect.model.GetEasyWalletPrimeTask;
import tech.velreto.tpdirect.model.GetGooglePayPrimeTask;
import tech.velreto.tpdirect.model.GetLinePayPrimeTask;
import tech.velreto.tpdirect.model.GetPrimeTask;
import tech.velreto.tpdirect.model.TPDTaskListener;
import tech.velreto.tpdirect.utils.DeviceUtil;

/**
 * Starts the gateway tasks at the address of the server type in TPDSetup. The system property
 * "tpdirect.gateway" (e.g. "http://127.0.0.1:8080"), when set, replaces the scheme and host.
 */
public final class TPDAPIHelper {

    /**
     * Public so a caller can set this property before any request is built; getUrl looks it up on
     * every call.
     */
    public static final String GATEWAY_PROPERTY = "tpdirect.gateway";

    /**
     * Neither host ends in "/", so every path given to getUrl starts with "/".
     */
    private static final String SANDBOX_HOST = "https://sandbox.gateway.velreto.tech";
    private static final String PRODUCTION_HOST = "https://gateway.velreto.tech";

    /**
     * The tag goes with each task and comes back to the listener, so one listener can tell which
     * call a reply or failure belongs to; PiWalletUtils uses the last two.
     */
    public static enum TPDAPI {
        GetPrime,
        GetGooglePayPrime,
        GetLinePayPrime,
        ConfirmLinePay,
        GetEasyWalletPrime,
        ConfirmEasyWallet,
        GetPiWalletPrime,
        ConfirmPiWallet
    }

    /**
     * Example: with no property set and server type Production, "/sdk/card/prime" gives
     * PRODUCTION_HOST followed by that path; any other server type picks SANDBOX_HOST.
     */
    public static String getUrl(String path) {
        String host = System.getProperty(GATEWAY_PROPERTY);
        // The property wins over the server type, so a set property redirects production requests
        // too.
        if (host == null) {
            host = TPDSetup.getServerType() == TPDServerType.Production ? PRODUCTION_HOST : SANDBOX_HOST;
        }
        return host + path;
    }

    /**
     * GetTapPayCertificateTask fetches the pins from here, so the pin source follows the same host
     * choice as every request.
     */
    public static String getCertificateUrl() {
        return getUrl("/sdk/certificates");
    }

    /**
     * The card fields arrive as StringBuffers, the type TPDNumberEditText.getNumber builds from
     * the typed digits.
     */
    static void getCardPrime(Context context, int appId, String appKey, StringBuffer cardNumber, StringBuffer dueYear, StringBuffer dueMonth, StringBuffer cvc, String rbaDeviceId, TPDTaskListener listener) {
        try {
            GetPrimeTask.start(context, getUrl("/sdk/card/prime"), appId, appKey, context.getPackageName(),
                    DeviceUtil.getAndroidId(context), cardNumber, dueYear, dueMonth, cvc, rbaDeviceId, listener, TPDAPI.GetPrime);
        } catch (JSONException e) {
            // Same status and message that failed() reports, written out here.
            listener.onTaskFailed(TPDResponseStatus.UNKNOWN_ERROR.getStatus(), TPDResponseStatus.UNKNOWN_ERROR.getMsg(), TPDAPI.GetPrime);
        }
    }

    static void getGooglePayPrime(Context context, int appId, String appKey, String payToken, TPDTaskListener listener) {
        try {
            GetGooglePayPrimeTask.start(context, getUrl("/sdk/googlepay/prime"), appId, appKey, context.getPackageName(), payToken, listener, TPDAPI.GetGooglePayPrime);
        } catch (JSONException e) {
            failed(listener, TPDAPI.GetGooglePayPrime);
        }
    }

    static void getLinePayPrime(Context context, int appId, String appKey, boolean canOpenLineApp, String merchantAppLaunchUri, TPDTaskListener listener) {
        try {
            GetLinePayPrimeTask.start(context, getUrl("/sdk/linepay/prime"), appId, appKey, context.getPackageName(), canOpenLineApp, merchantAppLaunchUri, listener, TPDAPI.GetLinePayPrime);
        } catch (JSONException e) {
            failed(listener, TPDAPI.GetLinePayPrime);
        }
    }

    /**
     * The confirm calls send no package name, unlike the prime calls.
     */
    static void confirmLinePay(Context context, int appId, String appKey, String action, String urlId, TPDTaskListener listener) {
        try {
            ConfirmLinePayTask.start(context, getUrl("/sdk/linepay/confirm"), appId, appKey, action, urlId, listener, TPDAPI.ConfirmLinePay);
        } catch (JSONException e) {
            failed(listener, TPDAPI.ConfirmLinePay);
        }
    }

    static void getEasyWalletPrime(Context context, int appId, String appKey, String universalLink, String appLaunchUri, TPDTaskListener listener) {
        try {
            GetEasyWalletPrimeTask.start(context, getUrl("/sdk/easywallet/prime"), appId, appKey, context.getPackageName(), universalLink, appLaunchUri, listener, TPDAPI.GetEasyWalletPrime);
        } catch (JSONException e) {
            failed(listener, TPDAPI.GetEasyWalletPrime);
        }
    }

    static void confirmEasyWallet(Context context, int appId, String appKey, String urlId, TPDTaskListener listener) {
        try {
            ConfirmEasyWalletTask.start(context, getUrl("/sdk/easywallet/confirm"), appId, appKey, urlId, listener, TPDAPI.ConfirmEasyWallet);
        } catch (JSONException e) {
            failed(listener, TPDAPI.ConfirmEasyWallet);
        }
    }

    /**
     * Shared failure report: UNKNOWN_ERROR's status and message, tagged with the api that could
     * not start.
     */
    private static void failed(TPDTaskListener listener, TPDAPI api) {
        listener.onTaskFailed(TPDResponseStatus.UNKNOWN_ERROR.getStatus(), TPDResponseStatus.UNKNOWN_ERROR.getMsg(), api);
    }
}
