package tech.velreto.tpdirect.callback;

import tech.velreto.tpdirect.api.TPDPiWalletResult;

/**
 * PiWalletEventObserver calls onParseSuccess with a result, or onParseFail with status and
 * message.
 */
public interface TPDPiWalletResultListener {
    void onParseSuccess(TPDPiWalletResult result);

    void onParseFail(int status, String msg);
}
