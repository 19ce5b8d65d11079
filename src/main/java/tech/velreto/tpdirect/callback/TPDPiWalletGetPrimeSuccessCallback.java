package tech.velreto.tpdirect.callback;

/**
 * Called by PiWalletEventObserver with the prime of a successful request.
 */
public interface TPDPiWalletGetPrimeSuccessCallback {
    void onSuccess(String prime);
}
