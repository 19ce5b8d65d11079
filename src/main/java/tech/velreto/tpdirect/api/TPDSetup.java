/*
 * Keeps SDK configuration in the private SharedPreferences file behind one lazily created
 * instance. It stores the app id and key, the server type as a production flag, the merchant
 * launch URI, a key taken from the LINE Pay prime response, and optional RBA credentials with a
 * device id. initInstance or initInstanceWithRba write the config, and getInstance rebuilds the
 * instance from what was saved. Each getter reads the file anew, so it sees the latest write. The
 * static context, replaced on each getInstance call, is what every read and write uses.
 */
package tech.velreto.tpdirect.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import tech.velreto.cdmerchantrba.api.CDMDevice;
import tech.velreto.cdmerchantrba.api.CDMServerType;
import tech.velreto.cdmerchantrba.api.CDMSetup;
import tech.velreto.cdmerchantrba.callback.CDMRequestDIDFailureCallback;
import tech.velreto.cdmerchantrba.callback.CDMRequestDIDSuccessCallback;

/**
 * Sdk setup
 */
public final class TPDSetup {

    /**
     * A single process-wide instance; its settings live in SharedPreferences
     * "tech.velreto.tpdirect", so the getters read what was last saved.
     */
    private static TPDSetup instance;

    /**
     * Shared by the static getServerType and all instance methods; reassigned by getInstance and
     * the constructor.
     */
    private static Context context;

    /**
     * Reassigned by every save method. The device-id callback reads editor when it runs, so it may
     * use an editor made by a later save, which writes to the same file.
     */
    private SharedPreferences.Editor editor;
    private SharedPreferences preferences;

    /**
     * All three values are written in one apply; the server type is stored as true only for
     * Production.
     */
    private void saveAppConfig(TPDServerType serverType, int appId, String appKey) {
        preferences = context.getSharedPreferences("tech.velreto.tpdirect", Context.MODE_PRIVATE);
        editor = preferences.edit();
        editor.putBoolean("TPD_SERVER_TYPE", isProduction(serverType)).
                putInt("TPD_APP_ID", appId).
                putString("TPD_APP_KEY", appKey).
                apply();
    }

    private void saveRbaConfig(TPDServerType serverType, String rbaAppId, String rbaAppKey) {
        // Both RBA values are required; if either is null nothing is written, and any previously
        // stored RBA values stay.
        if (rbaAppId == null || rbaAppKey == null) {
            return;
        }

        preferences = context.getSharedPreferences("tech.velreto.tpdirect", Context.MODE_PRIVATE);
        editor = preferences.edit();
        // Staged here and committed by the apply at the end of the method.
        editor.putString("TPD_RBA_APP_ID", rbaAppId).putString("TPD_RBA_APP_KEY", rbaAppKey);

        // Production asks CDM for a real device id asynchronously; any other server type stages a
        // fixed id at once.
        if (isProduction(serverType)) { // Real device_id from RBA.
            CDMSetup.initInstance(context, rbaAppId, rbaAppKey, CDMServerType.Production);
            new CDMDevice()
                    .onSuccessCallback(new CDMRequestDIDSuccessCallback() {
                        @Override
                        public void onSuccess(String deviceId) {
                            Log.i("TPDSetup", "CDMRequestDIDSuccessCallback deviceId = " + deviceId);
                            // This runs asynchronously after the editor.apply() below, so it
                            // applies the id itself.
                            editor.putString("TPD_RBA_DEVICE_ID", deviceId).apply();
                        }
                    })
                    .onFailureCallback(new CDMRequestDIDFailureCallback() {
                        @Override
                        public void onFailure(int status) {
                            Log.i("TPDSetup", "CDMRequestDIDFailureCallback status = " + status);
                        }
                    })
                    .requestDiD(context);
        } else { // Mock device_id for RBA.
            // Because apply updates the in-memory preferences immediately, getRbaDeviceId returns
            // this id right after setup.
            editor.putString("TPD_RBA_DEVICE_ID", "test_device_id_1XymV2hr1XWbIXQ0gcp29d9n1ibMXpFIW2qVBbrvi2C6TKbMd");
        }

        editor.apply();
    }

    private boolean isProduction (TPDServerType serverType) {
        return serverType == TPDServerType.Production;
    }

    /**
     * With a null context the constructor returns early: the object is still created, but nothing
     * is saved and the static context is unchanged.
     */
    private TPDSetup(Context context, TPDServerType serverType, int appId, String appKey, String rbaAppId, String rbaAppKey) {
        if (context == null) {
            return;
        }

        TPDSetup.context = context;
        saveAppConfig(serverType, appId, appKey);
        saveRbaConfig(serverType, rbaAppId, rbaAppKey);
    }

    /**
     * Retrieves the instance of TPDSetup.
     *
     * @param context Runtime context
     */
    public static TPDSetup getInstance(Context context) {
        // Set before the null check so that getServerType, called on the creation path, reads
        // through this caller's context.
        TPDSetup.context = context;
        if (instance == null) {
            // prevent multi-thread
            synchronized (TPDSetup.class) {
                // Second check inside the lock, so two threads that both pass the first check
                // create only one instance.
                if (instance == null) {
                    SharedPreferences preferences = context.getSharedPreferences("tech.velreto.tpdirect", Context.MODE_PRIVATE);
                    // Rebuilds from saved values, defaulting to 0, NA and null RBA credentials.
                    // The constructor writes them back, and if RBA credentials were saved under
                    // production, a new device-id request is made.
                    instance = new TPDSetup(context, getServerType(), preferences.getInt("TPD_APP_ID", 0), preferences.getString("TPD_APP_KEY", "NA"), preferences.getString("TPD_RBA_APP_ID", null), preferences.getString("TPD_RBA_APP_KEY", null));
                }
            }
        }

        return instance;
    }

    /**
     * Get sdk version
     */
    public static String getVersion() {
        return "3.8.0";
    }

    /**
     * Initial the instance of TPDSetup.
     *
     * @param context    Runtime context
     * @param appId      Application ID
     * @param appKey     Application Key
     * @param serverType Server Type
     */
    public static void initInstance(Context context, int appId, String appKey, TPDServerType serverType) {
        // No lock here. An existing instance only rewrites the app config, leaving stored RBA keys
        // and device id as they were.
        if (instance == null) {
            instance = new TPDSetup(context, serverType, appId, appKey, null, null);
        } else {
            instance.saveAppConfig(serverType, appId, appKey);
        }
    }

    /**
     * Initial the instance of TPDSetup with RBA info.
     *
     * @param context    Runtime context
     * @param appId      Application ID
     * @param appKey     Application Key
     * @param rbaAppId   RBA Application ID
     * @param rbaAppKey  RBA Application Key
     * @param serverType Server Type
     */
    public static void initInstanceWithRba(Context context, int appId, String appKey, String rbaAppId, String rbaAppKey, TPDServerType serverType) {
        if (instance == null) {
            instance = new TPDSetup(context, serverType, appId, appKey, rbaAppId, rbaAppKey);
        } else {
            // Null RBA arguments rewrite only the app config, because saveRbaConfig ignores them.
            instance.saveAppConfig(serverType, appId, appKey);
            instance.saveRbaConfig(serverType, rbaAppId, rbaAppKey);
        }
    }


    public static TPDServerType getServerType() {
        SharedPreferences preferences = context.getSharedPreferences("tech.velreto.tpdirect", Context.MODE_PRIVATE);
        // An unset flag reads as false, so a fresh install reports Sandbox.
        boolean isProduction = preferences.getBoolean("TPD_SERVER_TYPE", false);
        return isProduction ? TPDServerType.Production : TPDServerType.Sandbox;
    }

    public String getMerchantAppLaunchUri() {
        SharedPreferences preferences = context.getSharedPreferences("tech.velreto.tpdirect", Context.MODE_PRIVATE);
        // TPDLinePay checks incoming result URIs against this value.
        return preferences.getString("TPD_MERCHANT_APP_LAUNCH_URI", "");
    }

    /**
     * Save value
     */
    public void saveCsKey(String csKey) {
        // TPDLinePay calls this with cs_key when a LINE Pay prime request succeeds.
        preferences = context.getSharedPreferences("tech.velreto.tpdirect", Context.MODE_PRIVATE);
        editor = preferences.edit();
        editor.putString("TPD_CS_KEY", csKey).apply();
    }

    public int getAppID() {
        SharedPreferences preferences = context.getSharedPreferences("tech.velreto.tpdirect", Context.MODE_PRIVATE);
        // Returns 0 when no app id has been saved.
        return preferences.getInt("TPD_APP_ID", 0);
    }

    public String getAppKey() {
        SharedPreferences preferences = context.getSharedPreferences("tech.velreto.tpdirect", Context.MODE_PRIVATE);
        return preferences.getString("TPD_APP_KEY", "NA");
    }

    public String getRbaDeviceId() {
        SharedPreferences preferences = context.getSharedPreferences("tech.velreto.tpdirect", Context.MODE_PRIVATE);
        // Null until RBA is configured; under production it stays null until the asynchronous
        // device-id request succeeds.
        return preferences.getString("TPD_RBA_DEVICE_ID", null);
    }

    public void saveMerchantAppLaunchUri(String merchantAppLaunchUri) {
        preferences = context.getSharedPreferences("tech.velreto.tpdirect", Context.MODE_PRIVATE);
        editor = preferences.edit();
        editor.putString("TPD_MERCHANT_APP_LAUNCH_URI", merchantAppLaunchUri).apply();
    }
}
