/*
 * One shared observer turns bus events into the merchant's callbacks: the event's class picks the
 * branch, and a branch runs only when its callback is set, so an event without a callback is
 * dropped silently. The callbacks live in fields of the singleton, so setting them again replaces
 * earlier ones, and they stay until replaced. PiWalletUtils posts all three event types.
 * FAILURE_REASON supplies fixed status and message pairs for the one-argument fail event
 * constructor.
 */
package tech.velreto.tpdirect.api.piwallet;

import tech.velreto.tpdirect.api.TPDPiWalletResult;
import tech.velreto.tpdirect.callback.TPDGetPrimeFailureCallback;
import tech.velreto.tpdirect.callback.TPDPiWalletGetPrimeSuccessCallback;
import tech.velreto.tpdirect.callback.TPDPiWalletResultListener;
import tech.velreto.tpdirect.model.IEventObserver;

/**
 * Turns the Pi Wallet events on the event bus into the merchant's callbacks, on the bus's thread.
 */
public class PiWalletEventObserver implements IEventObserver {
    /**
     * Built when the class loads; every getInstance caller shares it and its callbacks.
     */
    private static final PiWalletEventObserver instance = new PiWalletEventObserver();

    private TPDPiWalletGetPrimeSuccessCallback successCallback;
    private TPDGetPrimeFailureCallback failureCallback;
    private TPDPiWalletResultListener resultListener;

    public static PiWalletEventObserver getInstance() {
        return instance;
    }

    /**
     * Both are set together; passing null for one stops that kind of event from reaching the
     * merchant.
     */
    public void setPrimeCallbacks(TPDPiWalletGetPrimeSuccessCallback successCallback, TPDGetPrimeFailureCallback failureCallback) {
        this.successCallback = successCallback;
        this.failureCallback = failureCallback;
    }

    public void setTPDPiWalletResultListener(TPDPiWalletResultListener resultListener) {
        this.resultListener = resultListener;
    }

    @Override
    public void handleEvent(Object event) {
        // A success event with no success callback falls through the other checks, which don't
        // match it, so nothing is called.
        if (event instanceof PiWalletGetPrimeSuccessEvent && successCallback != null) {
            successCallback.onSuccess(((PiWalletGetPrimeSuccessEvent) event).prime);
        } else if (event instanceof PiWalletGetPrimeFailEvent && failureCallback != null) {
            PiWalletGetPrimeFailEvent failEvent = (PiWalletGetPrimeFailEvent) event;
            failureCallback.onFailure(failEvent.status, failEvent.msg);
        } else if (event instanceof PiWalletResultEvent && resultListener != null) {
            PiWalletResultEvent resultEvent = (PiWalletResultEvent) event;
            // A null result marks failure: PiWalletUtils posts null with the code and message when
            // a request fails, and status 0 with a null msg on success.
            if (resultEvent.result != null) {
                resultListener.onParseSuccess(resultEvent.result);
            } else {
                resultListener.onParseFail(resultEvent.status, resultEvent.msg);
            }
        }
    }

    public static class PiWalletGetPrimeSuccessEvent {
        final String prime;

        public PiWalletGetPrimeSuccessEvent(String prime) {
            this.prime = prime;
        }
    }

    public static class PiWalletGetPrimeFailEvent {
        public enum FAILURE_REASON {
            /**
             * Example: new PiWalletGetPrimeFailEvent(NoNetwork) carries status -3 and "Internet
             * Unavailable" to onFailure.
             */
            NoNetwork(-3, "Internet Unavailable"),
            NoPiWalletAPP(88022, "Pi Wallet is unavailable."),
            Android_Version_Not_Support(88015, "Android version not support.");

            private final int status;
            private final String msg;

            FAILURE_REASON(int status, String msg) {
                this.status = status;
                this.msg = msg;
            }
        }

        final int status;
        final String msg;

        /**
         * Lets a fixed reason be posted without writing its number at the call site.
         */
        public PiWalletGetPrimeFailEvent(FAILURE_REASON reason) {
            this(reason.status, reason.msg);
        }

        public PiWalletGetPrimeFailEvent(int status, String msg) {
            this.status = status;
            this.msg = msg;
        }
    }

    /**
     * The confirmed result, or the status and message of a failed confirmation.
     */
    public static class PiWalletResultEvent {
        final TPDPiWalletResult result;
        final int status;
        final String msg;

        public PiWalletResultEvent(TPDPiWalletResult result, int status, String msg) {
            this.result = result;
            this.status = status;
            this.msg = msg;
        }
    }
}
