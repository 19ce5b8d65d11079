/*
 * Reads device identifiers: the Android ID, the telephony device ID and the hardware serial. The
 * private readers return the caller's mark when READ_PHONE_STATE is not granted. The public
 * getters pass "" as that mark and swallow exceptions, so callers get a String instead of an
 * exception.
 */
package tech.velreto.tpdirect.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

public class DeviceUtil {
    public static final String TAG = "DeviceUtil";

    @RequiresApi(api = Build.VERSION_CODES.M)
    @SuppressLint("MissingPermission")
    private static String readImei(Context context, String mark) {
        String imei = mark;

        // Without the permission the mark is returned unchanged and the telephony service is not
        // queried.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager telephonyManager =
                    (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            if (telephonyManager != null) {
                // A null TelephonyManager also leaves the mark.
                imei = telephonyManager.getDeviceId();
            }
        }
        return imei;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @SuppressLint("MissingPermission")
    private static String readSerialNumber(Context context, String mark) {
        String serialId = mark;
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            // Build.getSerial exists only from API 26, matching the RequiresApi level.
            serialId = Build.getSerial();
            SDKLog.d(TAG, "serial =" + serialId);
        }
        return serialId;

    }

    public static String getAndroidId(Context context) {
        // Starts as "" so that a failed query still returns a String.
        String deviceId = "";
        try {
            deviceId = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
        }
        return deviceId;
    }

    @SuppressLint("MissingPermission")
    public static String getIMEI(Context context) {
        String imei = "";
        try {
            SDKLog.d(TAG, "API >= 26 (Android Marshmallow)");
            // Any exception from readImei, such as a SecurityException, leaves the "" default.
            imei = readImei(context, "");
        } catch (Exception e) {
        }
        return imei;
    }

    /**
     * Any exception is dropped and "" is returned, as it is below API 26, which has no
     * Build.getSerial.
     */
    public static String getSerial(Context context) {
        String serial = "";
        try {
            SDKLog.d(TAG, "API >= 28 (Android Pie)");
            // Guard matching readSerialNumber's API 26 requirement; below it the value stays "".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                serial = readSerialNumber(context, "");
            }
        } catch (Exception e) {
        }
        return serial;
    }
}
