package tech.velreto.tpdirect.api;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import tech.velreto.tpdirect.callback.TPDGetPrimeFailureCallback;
import tech.velreto.tpdirect.callback.TPDLinePayGetPrimeSuccessCallback;
import tech.velreto.tpdirect.callback.TPDLinePayResultListener;
import tech.velreto.tpdirect.exception.TPDLinePayException;
import tech.velreto.tpdirect.model.TPDTaskListener;
import tech.velreto.tpdirect.model.Validation;
import tech.velreto.tpdirect.utils.SDKLog;
import tech.velreto.tpdirect.utils.TPDUtil;

/**
 * Entry point for LINE Pay: fetches a prime, then confirms the result that comes back through the
 * merchant app URI. It receives both network results through the TPDTaskListener callbacks, keyed
 * by the TPDAPI value.
 */
public class TPDLinePay implements TPDTaskListener {

    private Context context;
    private TPDLinePayResultListener resultListener;
    private TPDLinePayGetPrimeSuccessCallback successCallback;
    private TPDGetPrimeFailureCallback failureCallback;

    /**
     * Whether the LINE app is installed and the corresponding version is updated.
     */
    private static boolean isLineAppAvailable(Context context) {
        boolean result = false;
        PackageManager packageManager = context.getPackageManager();
        try {
            // Version codes below 230 count as unavailable, the same as when the package is not
            // installed.
            PackageInfo packageInfo = packageManager.getPackageInfo("jp.naver.line.android", 0);
            result = (230 <= packageInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            result = false;
        }
        return result;
    }

    /**
     * Check if LINE Pay is available.
     */
    public static boolean isLinePayAvailable(Context context) {
        // On a tablet this returns true even without the LINE app, so getPrime still goes ahead
        // there.
        if (TPDUtil.isTablet(context)) {
            return true;
        }
        return isLineAppAvailable(context);
    }

    /**
     * Constructor, must be called.
     *
     * @param context Runtime context
     * @param appUri  Given by merchant, an UriScheme that can be used to activate the merchant app.
     *                UriScheme formats can be found in RFC3986 as follows:
     *                http://tools.ietf.org/html/rfc3986#section-3.1
     * @throws TPDLinePayException If the app uri format is not correct, this exception will be thrown
     */
    public TPDLinePay(Context context, String appUri) throws TPDLinePayException {

        // The URI is checked before anything is stored, so an invalid URI never replaces the saved
        // launch URI.
        if (Validation.isUriValid(appUri) == false) {
            throw new TPDLinePayException("This app uri is invalid. : " + appUri);
        }

        // Only the application context is kept, so this object does not hold on to an activity.
        this.context = context.getApplicationContext();
        TPDSetup.getInstance(context).saveMerchantAppLaunchUri(appUri);
    }

    /**
     * Get Line Pay Prime
     */
    public void getPrime(TPDLinePayGetPrimeSuccessCallback tpdLinePayGetPrimeSuccessCallback, TPDGetPrimeFailureCallback failureCallback) {
        try {
            if (isLinePayAvailable(context)) {
                // The callbacks are stored only on the available path; when unavailable, the
                // failure is reported directly to the argument.
                this.successCallback = tpdLinePayGetPrimeSuccessCallback;
                this.failureCallback = failureCallback;
                TPDAPIHelper.getLinePayPrime(
                        context,
                        TPDSetup.getInstance(context).getAppID(),
                        TPDSetup.getInstance(context).getAppKey(),
                        isLineAppAvailable(context),
                        TPDSetup.getInstance(context).getMerchantAppLaunchUri(),
                        this
                );
            } else {
                if (failureCallback != null) {
                    failureCallback.onFailure(88008, "Line Pay is unavailable");
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * When callback request has error.
     *
     * @param statusCode TPDirect defined error code.
     * @param msg        Reason of error
     * @param tpdapi     API key that be request is failed
     */
    @Override
    public void onTaskFailed(int statusCode, String msg, TPDAPIHelper.TPDAPI tpdapi) {
        switch (tpdapi) {
            case GetLinePayPrime:
                if (this.failureCallback != null) {
                    this.failureCallback.onFailure(statusCode, msg);
                }
                break;
            case ConfirmLinePay:
                if (resultListener != null) {
                    this.resultListener.onParseFail(statusCode, msg);
                }
                break;
            default:
                SDKLog.e("TPDLinePay", "Wrong tpdApi:" + tpdapi.toString());
        }
    }

    /**
     * When callback request success.
     *
     * @param jsonObject JSONObject
     * @param tpdapi     API key that be request is success
     */
    @Override
    public void onTaskSuccess(JSONObject jsonObject, TPDAPIHelper.TPDAPI tpdapi) {
        switch (tpdapi) {
            case GetLinePayPrime:
                try {
                    // cs_key is saved before the prime is read. If "prime" is missing, the key is
                    // already stored and the failure callback still gets -4.
                    String csKey = jsonObject.getString("cs_key");
                    TPDSetup.getInstance(context).saveCsKey(csKey);
                    String prime = jsonObject.getString("prime");
                    if (this.successCallback != null) {
                        this.successCallback.onSuccess(prime);
                    }
                } catch (JSONException e) {
                    if (this.failureCallback != null) {
                        this.failureCallback.onFailure(-4, "Unknown Error");
                    }
                }
                break;
            case ConfirmLinePay:
                try {
                    String status = jsonObject.getString("status");
                    String recTradeId = jsonObject.getString("rec_trade_id");
                    String bankTransactionId = jsonObject.getString("bank_transaction_id");
                    String orderNumber = jsonObject.getString("order_number");

                    if (resultListener != null) {
                        // status arrives as a string and is parsed to int. A non-numeric value
                        // throws and is reported as -4 through onParseFail.
                        TPDLinePayResult tpdLinePayResult = TPDLinePayResult.create(Integer.parseInt(status), recTradeId, bankTransactionId, orderNumber);
                        resultListener.onParseSuccess(tpdLinePayResult);
                    }

                } catch (Exception e) {
                    if (resultListener != null) {
                        this.resultListener.onParseFail(-4, "Unknown Error");
                    }
                }
                break;
            default:
                SDKLog.e("TPDLinePay", "Wrong tpdApi:" + tpdapi.toString());
                break;
        }
    }

    /**
     * In response to the incoming intent, this method will be called with the appUri given by the merchant.
     * Verify the data of the intent, then asynchronously, send the confirm LINE Pay API,
     * And then call the method of the interface provided by the merchant.
     *
     * @param context              Runtime context
     * @param uri                  The trigger uri that was given when the merchant launched the LINE Pay App
     * @param tpdLinePayResultListener Result CallBack
     */
    public void parseToLinePayResult(Context context, Uri uri, TPDLinePayResultListener tpdLinePayResultListener) {
        // A null listener is only logged. The calls to onParseFail below would then throw
        // NullPointerException.
        if (tpdLinePayResultListener == null) {
            Log.e("TPDLinePay", "TPDLinePayResultListener must be given.");
        }
        this.resultListener = tpdLinePayResultListener;
        if (uri == null || uri.toString().isEmpty()) {
            this.resultListener.onParseFail(88010, "Invalid data for parsing LINE Pay Result.");
            return;
        }
        SDKLog.d("TPDLinePay", "Now parsing incoming intent:" + uri.toString());

        // The check is a substring match on the saved launch URI. If none was saved, the saved
        // value is "" and every URI passes.
        if (!uri.toString().contains(TPDSetup.getInstance(context).getMerchantAppLaunchUri())) {
            this.resultListener.onParseFail(88010, "Invalid data for parsing LINE Pay Result.");
            return;
        }
        try {
            if (uri.getQueryParameter("action") == null) {
                this.resultListener.onParseFail(88010, "Invalid data for parsing LINE Pay Result.");
                return;
            }
            if (uri.getQueryParameter("url_id") == null) {
                this.resultListener.onParseFail(88010, "Invalid data for parsing LINE Pay Result.");
                return;
            }
        } catch (Exception e) {
            this.resultListener.onParseFail(88010, "Invalid data for parsing LINE Pay Result.");
            return;
        }

        // action and url_id were checked above to be non-null before confirmLinePay is sent.
        TPDAPIHelper.confirmLinePay(
                context,
                TPDSetup.getInstance(context).getAppID(),
                TPDSetup.getInstance(context).getAppKey(),
                uri.getQueryParameter("action"),
                uri.getQueryParameter("url_id"),
                this);
    }

    /**
     * Opens the given url in a new task.
     *
     * @param uriString The url to open
     */
    public void redirectWithUrl(String uriString) {
        Uri uri = Uri.parse(uriString);
        Intent openLinePayIntent = new Intent(Intent.ACTION_VIEW, uri);
        // NEW_TASK is needed because the stored context is the application context, not an
        // activity.
        openLinePayIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(openLinePayIntent);
    }
}
