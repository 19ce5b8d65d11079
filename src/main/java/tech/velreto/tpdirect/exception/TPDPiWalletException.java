/*
 * A checked exception that carries only a message, for Pi Wallet errors.
 */
package tech.velreto.tpdirect.exception;

public class TPDPiWalletException extends Exception {
    public TPDPiWalletException(String message) {
        super(message);
    }
}
