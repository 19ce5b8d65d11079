package tech.velreto.tpdirect.api;

import android.content.Context;

import org.json.JSONException;

import tech.velreto.tpdirect.constant.TPDResponseStatus;
import tech.velreto.tpdirect.model.GetPrimeTask;
import tech.velreto.tpdirect.model.TPDTaskListener;
import tech.velreto.tpdirect.utils.DeviceUtil;

/**
 * Starts the gateway tasks at the address of the server type in TPDSetup. The system property
 * "tpdirect.gateway" (e.g. "http://127.0.0.1:8080"), when set, replaces the scheme and host.
 */
public final class TPDAPIHelper {

    public static final String GATEWAY_PROPERTY = "tpdirect.gateway";

    private static final String SANDBOX_HOST = "https://sandbox.gateway.velreto.tech";
    private static final String PRODUCTION_HOST = "https://gateway.velreto.tech";

    public static enum TPDAPI {
        GetPrime,
        GetGooglePayPrime,
        GetLinePayPrime,
        ConfirmLinePay,
        GetEasyWalletPrime,
        ConfirmEasyWallet
    }

    private static String getUrl(String path) {
        String host = System.getProperty(GATEWAY_PROPERTY);
        if (host == null) {
            host = TPDSetup.getServerType() == TPDServerType.Production ? PRODUCTION_HOST : SANDBOX_HOST;
        }
        return host + path;
    }

    public static String getCertificateUrl() {
        return getUrl("/sdk/certificates");
    }

    static void getCardPrime(Context context, int appId, String appKey, StringBuffer cardNumber, StringBuffer dueYear, StringBuffer dueMonth, StringBuffer cvc, String rbaDeviceId, TPDTaskListener listener) {
        try {
            GetPrimeTask.start(context, getUrl("/sdk/card/prime"), appId, appKey, context.getPackageName(),
                    DeviceUtil.getAndroidId(context), cardNumber, dueYear, dueMonth, cvc, rbaDeviceId, listener, TPDAPI.GetPrime);
        } catch (JSONException e) {
            listener.onTaskFailed(TPDResponseStatus.UNKNOWN_ERROR.getStatus(), TPDResponseStatus.UNKNOWN_ERROR.getMsg(), TPDAPI.GetPrime);
        }
    }
}
