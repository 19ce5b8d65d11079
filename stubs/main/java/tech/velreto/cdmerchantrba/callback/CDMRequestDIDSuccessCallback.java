// Stand-in for the risk SDK's device-id callback (the real SDK is not available here).
package tech.velreto.cdmerchantrba.callback;

public interface CDMRequestDIDSuccessCallback {
    void onSuccess(String deviceId);
}
