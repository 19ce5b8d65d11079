/*
 * Passes messages to Android's Log at debug or error level; String.valueOf logs a null message as
 * "null".
 */
package tech.velreto.tpdirect.utils;

import android.util.Log;

public class SDKLog {

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
