package tech.velreto.tpdirect.callback;

/**
 * Receives the prime from a successful Easy Wallet prime request.
 */
public interface TPDEasyWalletGetPrimeSuccessCallback {
    void onSuccess(String prime);
}
