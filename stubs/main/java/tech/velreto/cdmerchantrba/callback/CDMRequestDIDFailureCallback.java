// Stand-in for the risk SDK's device-id failure callback (the real SDK is not available here).
package tech.velreto.cdmerchantrba.callback;

public interface CDMRequestDIDFailureCallback {
    void onFailure(int status);
}
