// Stand-in for the risk SDK's setup (the real SDK is not available here): keeps the RBA app id and
// key that CDMDevice derives its device id from.
package tech.velreto.cdmerchantrba.api;

import android.content.Context;

public final class CDMSetup {
    static String appId;
    static String appKey;

    public static void initInstance(Context context, String rbaAppId, String rbaAppKey, CDMServerType serverType) {
        appId = rbaAppId;
        appKey = rbaAppKey;
    }
}
