package tech.velreto.tpdirect.callback;

import tech.velreto.tpdirect.api.TPDEasyWalletResult;

/**
 * Receives a parsed Easy Wallet result, or a failure's status and message.
 */
public interface TPDEasyWalletResultListener {
    void onParseSuccess(TPDEasyWalletResult result);

    void onParseFail(int status, String msg);
}
