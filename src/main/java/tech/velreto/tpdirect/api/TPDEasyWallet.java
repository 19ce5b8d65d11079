/*
 * Starts a wallet payment and later turns the wallet's return link into a result, using
 * TPDAPIHelper with this instance as TPDTaskListener. The constructor accepts only a return URL
 * that passes Validation.isUriValid. getPrime checks availability, sends the return value as
 * either a web return URL or an app launch URI, and stores the callbacks for the prime request.
 * parseToEasyWalletResult checks the incoming Uri and asks for confirmation, whose outcome reaches
 * the listener it stored. Each new call overwrites those callback and listener fields.
 */
package tech.velreto.tpdirect.api;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import tech.velreto.tpdirect.callback.TPDEasyWalletGetPrimeSuccessCallback;
import tech.velreto.tpdirect.callback.TPDEasyWalletResultListener;
import tech.velreto.tpdirect.callback.TPDGetPrimeFailureCallback;
import tech.velreto.tpdirect.exception.TPDEasyWalletException;
import tech.velreto.tpdirect.model.TPDTaskListener;
import tech.velreto.tpdirect.model.Validation;
import tech.velreto.tpdirect.utils.SDKLog;
import tech.velreto.tpdirect.utils.TPDUtil;

public class TPDEasyWallet implements TPDTaskListener {

    private static final String TAG = TPDEasyWallet.class.getSimpleName();
    private Context context;
    private String returnUrl;

    private TPDEasyWalletResultListener resultListener;
    private TPDEasyWalletGetPrimeSuccessCallback successCallback;
    private TPDGetPrimeFailureCallback failureCallback;

    public TPDEasyWallet(Context context, String returnUrl) throws TPDEasyWalletException {
        if (returnUrl == null || !Validation.isUriValid(returnUrl)) {
            String message = "This return url is invalid. : " + returnUrl;
            throw new TPDEasyWalletException(message);
        }
        // The application context is kept instead of the given one, so this object does not hold
        // an Activity; it is also why redirectWithUrl needs FLAG_ACTIVITY_NEW_TASK.
        this.context = context.getApplicationContext();
        this.returnUrl = returnUrl;
    }

    public static boolean isAvailable(Context context) {
        // Tablets count as available without looking for the wallet package; other devices need it
        // installed.
        if (TPDUtil.isTablet(context)) {
            return true;
        }
        return isWalletInstalled(context);
    }

    public void getPrime(TPDEasyWalletGetPrimeSuccessCallback successCallback, TPDGetPrimeFailureCallback failureCallback) {
        try {
            if (isAvailable(context)) {
                String easywalletReturnUrl = "";
                String easywalletAppLaunchUri = "";
                Integer androidSDKVersion = Integer.valueOf(Build.VERSION.SDK);
                // The test ignores case, so a value starting "HTTP" becomes the web return URL
                // with an empty launch URI. Anything else, such as a custom scheme, becomes the
                // launch URI with an empty return URL.
                if (returnUrl.toLowerCase().startsWith("http")) {
                    easywalletReturnUrl = returnUrl;
                    // Web return URLs need API level 23 or higher; below that the failure callback
                    // gets 88015 and no request is made.
                    if (androidSDKVersion < 23) {
                        if (failureCallback != null) {
                            failureCallback.onFailure(88015, "Android version not support.");
                        }
                        return;
                    }
                } else {
                    easywalletAppLaunchUri = returnUrl;
                }

                // Callbacks are stored only after the checks pass, so the early failures use the
                // parameters directly and leave earlier stored callbacks in place.
                this.successCallback = successCallback;
                this.failureCallback = failureCallback;

                TPDAPIHelper.getEasyWalletPrime(context,
                        TPDSetup.getInstance(context).getAppID(),
                        TPDSetup.getInstance(context).getAppKey(),
                        easywalletReturnUrl,
                        easywalletAppLaunchUri,
                        this);
            } else {
                if (failureCallback != null) {
                    failureCallback.onFailure(88016, "Easy Wallet is unavailable.");
                }
            }
        } catch (Exception ex) {
            // Exceptions are ignored.
        }
    }

    /**
     * Failures are routed by request: the prime request goes to the failure callback, the
     * confirmation to the result listener's onParseFail.
     */
    @Override
    public void onTaskFailed(int errorCode, String errorMsg, TPDAPIHelper.TPDAPI tpdApi) {
        switch (tpdApi) {
            case GetEasyWalletPrime:
                if (failureCallback != null) {
                    failureCallback.onFailure(errorCode, errorMsg);
                }
                break;
            case ConfirmEasyWallet:
                if (resultListener != null) {
                    resultListener.onParseFail(errorCode, errorMsg);
                }
                break;
            default:
                SDKLog.e(TAG, "Wrong tpdApi:" + tpdApi);
                break;
        }
    }

    @Override
    public void onTaskSuccess(JSONObject jsonData, TPDAPIHelper.TPDAPI tpdApi) {
        switch (tpdApi) {
            case GetEasyWalletPrime:
                try {
                    String prime = jsonData.getString("prime");
                    if (successCallback != null) {
                        successCallback.onSuccess(prime);
                    }

                } catch (JSONException e) {
                    if (failureCallback != null) {
                        failureCallback.onFailure(-4, "Unknown Error");
                    }
                }
                break;
            // All four keys must exist and status must parse as an integer; a missing key or a
            // status such as "ok" lands in the catch and becomes onParseFail with -4.
            case ConfirmEasyWallet:
                try {
                    String status = jsonData.getString("status");
                    String recTradeId = jsonData.getString("rec_trade_id");
                    String bankTransactionId = jsonData.getString("bank_transaction_id");
                    String orderNumber = jsonData.getString("order_number");

                    if (resultListener != null) {
                        resultListener.onParseSuccess(TPDEasyWalletResult.create(Integer.parseInt(status), recTradeId, bankTransactionId, orderNumber));
                    }
                } catch (Exception e) {
                    if (resultListener != null) {
                        resultListener.onParseFail(-4, "Unknown Error");
                    }
                }
                break;
            default:
                SDKLog.e(TAG, "Wrong tpdApi:" + tpdApi);
                break;
        }
    }

    /**
     * The incoming Uri must be non-empty, contain the configured return URL anywhere in its text
     * and carry a url_id query parameter. Any failed check reports 88017 and stops before a
     * request. The listener is stored first so the later confirmation result can reach it.
     */
    public void parseToEasyWalletResult(Context context, Uri incomingData, TPDEasyWalletResultListener listener) {
        if (listener == null) {
            Log.e(TAG, "TPDEasyWalletResultListener must be given.");
        }

        String incomingUrlID = "";

        this.resultListener = listener;
        if (incomingData == null || incomingData.toString().isEmpty()) {
            listener.onParseFail(88017, "Invalid data for parsing Easy Wallet Result.");
            return;
        }

        SDKLog.d(TAG, "Now parsing incoming intent:" + incomingData.toString());

        if (!incomingData.toString().contains(returnUrl)) {
            listener.onParseFail(88017, "Invalid data for parsing Easy Wallet Result.");
            return;
        }
        try {
            // getQueryParameter throws UnsupportedOperationException for opaque URIs, and the
            // catch below turns that into the same 88017 failure.
            incomingUrlID = incomingData.getQueryParameter("url_id");
            if (incomingUrlID == null) {
                listener.onParseFail(88017, "Invalid data for parsing Easy Wallet Result.");
                return;
            }
        } catch (Exception e) {
            listener.onParseFail(88017, "Invalid data for parsing Easy Wallet Result.");
            return;
        }
        TPDAPIHelper.confirmEasyWallet(context,
                TPDSetup.getInstance(context).getAppID(),
                TPDSetup.getInstance(context).getAppKey(),
                incomingData.getQueryParameter("url_id"),
                this);
    }

    public void redirectWithUrl(String redirectUrl) {
        Uri uri = Uri.parse(redirectUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is not installed, so catching
     * it is the "not installed" answer.
     */
    private static boolean isWalletInstalled(Context currentApp) {
        PackageManager pm = currentApp.getPackageManager();
        try {
            pm.getPackageInfo("com.easycard.wallet", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
