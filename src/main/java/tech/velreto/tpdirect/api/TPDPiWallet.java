/*
 * Drives a Pi Wallet payment in two phases. getPrime hands the merchant URI to PiWalletUtils to
 * start the wallet flow, and parseToPiWalletResult checks the URI the wallet opens back with and
 * asks PiWalletUtils to confirm it. Both phases first register the shared PiWalletEventObserver
 * and give it the merchant's callbacks. getPrime reports its early failures by posting fail events
 * on the event bus, while parse failures go straight to the result listener. The constructor
 * rejects invalid URIs and stores the one both phases use.
 */
package tech.velreto.tpdirect.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;

import tech.velreto.tpdirect.api.base.TPDBasePaymentType;
import tech.velreto.tpdirect.api.piwallet.PiWalletEventObserver;
import tech.velreto.tpdirect.api.piwallet.PiWalletUtils;
import tech.velreto.tpdirect.callback.TPDGetPrimeFailureCallback;
import tech.velreto.tpdirect.callback.TPDPiWalletGetPrimeSuccessCallback;
import tech.velreto.tpdirect.callback.TPDPiWalletResultListener;
import tech.velreto.tpdirect.exception.TPDPiWalletException;
import tech.velreto.tpdirect.model.Validation;
import tech.velreto.tpdirect.utils.SDKLog;
import tech.velreto.tpdirect.utils.TPDUtil;
import tech.velreto.tpdirect.utils.eventbus.EventBus;

public class TPDPiWallet extends TPDBasePaymentType {

    private final String appUri;
    private TPDPiWalletResultListener resultListener;
    private final PiWalletEventObserver eventObserver;
    private final Context context;

    public TPDPiWallet(@NonNull Context context, @NonNull String appUri) throws TPDPiWalletException {
        super(context);
        // The URI is validated before any field is set, so an invalid one throws before initAppUri
        // stores anything.
        if (Validation.isUriValid(appUri) == false) {
            throw new TPDPiWalletException("This app uri is invalid. : " + appUri);
        }
        this.context = context;
        this.initAppUri(context, appUri);
        this.appUri = appUri;
        this.eventObserver = PiWalletEventObserver.getInstance();
        this.setEventBus(EventBus.getDefault());
    }

    /**
     * Check if the response is ok to start sending getPrime request.
     * @return boolean
     */
    private boolean isReadyToGetPrime() {
        // The network is checked before the app, so with no network the failure is NoNetwork even
        // if the wallet is also missing. Exactly one fail event is posted for each false result.
        if (!TPDUtil.isNetworkAvailable(context)) {
            postPrimeFailEvent(PiWalletEventObserver.PiWalletGetPrimeFailEvent.FAILURE_REASON.NoNetwork);
            return false;
        }
        if (isPiWalletAvailable(context)) {
            return true;
        }
        postPrimeFailEvent(PiWalletEventObserver.PiWalletGetPrimeFailEvent.FAILURE_REASON.NoPiWalletAPP);
        return false;
    }

    /**
     * Check if Pi Wallet is available.
     */
    public static boolean isPiWalletAvailable(@NonNull Context context) {

        final String PIWALLET_PACKAGE = "tw.com.pchome.android.pi";
        final String PIWALLET_PACKAGE_STAGING = "tw.com.pchome.android.pi.partner";

        boolean piWalletAvailable = false;
        PackageManager packageManager = context.getPackageManager();
        try {
            // Sandbox looks for the partner package and any other stored server type for the
            // release package; an installed versionCode of 1 or more counts as available.
            PackageInfo packageInfo = packageManager.getPackageInfo(TPDSetup.getServerType() == TPDServerType.Sandbox ? PIWALLET_PACKAGE_STAGING : PIWALLET_PACKAGE, 0);
            piWalletAvailable = (1 <= packageInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            piWalletAvailable = false;
            SDKLog.e("TPDPiWallet", e.toString());
        }
        return piWalletAvailable;
    }

    private void postPrimeFailEvent(PiWalletEventObserver.PiWalletGetPrimeFailEvent.FAILURE_REASON reason) {
        PiWalletEventObserver.PiWalletGetPrimeFailEvent failEvent = new PiWalletEventObserver.PiWalletGetPrimeFailEvent(reason);
        eventBus.post(failEvent);
    }

    /**
     * Get Prime
     */
    public void getPrime(@NonNull TPDPiWalletGetPrimeSuccessCallback tpdPiWalletGetPrimeSuccessCallback, @NonNull TPDGetPrimeFailureCallback failureCallback) {


        // Registration and callbacks come before the readiness check so that fail events posted by
        // isReadyToGetPrime reach the merchant's failure callback.
        this.registerObserver(this.eventObserver);
        this.eventObserver.setPrimeCallbacks(tpdPiWalletGetPrimeSuccessCallback, failureCallback);

        if (!isReadyToGetPrime()) {
            return;
        }


        String intentUrlForApp = appUri;
        String intentUrlForWeb;
        // Build.VERSION.SDK holds the API level as a string, hence the parse.
        int sdkVersion = Integer.parseInt(Build.VERSION.SDK);
        // The prefix test is case-insensitive, so http and HTTPS URIs both take the web path. An
        // https URI on API 23 becomes the web URL with an empty app URL, while on API 22 it fails
        // with Android_Version_Not_Support. A custom-scheme URI goes as the app URL with an empty
        // web URL.
        if (appUri.toLowerCase().startsWith("http")) {
            if (sdkVersion >= 23) {
                intentUrlForWeb = appUri;
                intentUrlForApp = "";
            } else {
                postPrimeFailEvent(PiWalletEventObserver.PiWalletGetPrimeFailEvent.FAILURE_REASON.Android_Version_Not_Support);
                return;
            }
        } else {
            intentUrlForWeb = "";
        }

        PiWalletUtils.getPrime(context, intentUrlForWeb ,intentUrlForApp);
    }

    /**
     * In response to the incoming intent, this method will be called with the appUri given by the merchant.
     * Verify the data of the intent, then asynchronously, send the confirm Pi Wallet request,
     * And then call the method of the interface provided by the merchant.
     *
     * @param context                  For getting info.
     * @param uri                      The trigger uri that was given when the merchant launched the Pi Wallet App
     * @param tpdPiWalletResultListener Result CallBack
     */
    public void parseToPiWalletResult(@NonNull Context context, @NonNull Uri uri, @NonNull TPDPiWalletResultListener tpdPiWalletResultListener) {
        // A null listener returns before any state is set, since every later failure path calls
        // the listener.
        if (tpdPiWalletResultListener == null) {
            Log.e("TPDPiWallet", "TPDPiWalletResultListener must be given.");
            return;
        }

        // 註冊 PiWalletResultListener 到 eventObserver，以便其取得結果後 callback 給商家。
        this.resultListener = tpdPiWalletResultListener;
        this.registerObserver(this.eventObserver);
        eventObserver.setTPDPiWalletResultListener(tpdPiWalletResultListener);

        // Checks run in order: URI shape (88021), then network (-3). So a bad URI with no network
        // reports 88021.
        if (PiWalletUtils.isUriInvalid(uri)) {
            reportParseError();
            return;
        }

        if (!TPDUtil.isNetworkAvailable(context)) {
            this.resultListener.onParseFail(-3, "Internet Unavailable");
            return;
        }


        // Only the stored app key and the url_id query parameter are sent to the confirm call.
        String appKey = TPDSetup.getInstance(context).getAppKey();
        String appUrlId = uri.getQueryParameter("url_id");

        try {
            PiWalletUtils.confirmPiWallet(context, appKey, appUrlId);
        } catch (Exception e) {
            SDKLog.e("TPDPiWallet", e.getMessage());
            this.resultListener.onParseFail(88024, "Error occurs when sending request to confirm result.");
        }

    }

    /**
     * Depends on resultListener being set, which parseToPiWalletResult does before its only call
     * here.
     */
    private void reportParseError() {
        this.resultListener.onParseFail(88021, "parameter error, Invalid data for parsing Pi Wallet Result.");
    }
}
