/*
 * A checked exception that carries only a message, for Easy Wallet errors.
 */
package tech.velreto.tpdirect.exception;

public class TPDEasyWalletException extends Exception {
    public TPDEasyWalletException(String message) {
        super(message);
    }
}
