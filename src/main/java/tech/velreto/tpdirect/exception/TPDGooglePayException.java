/*
 * A checked exception that carries only a message, for Google Pay errors.
 */
package tech.velreto.tpdirect.exception;

public class TPDGooglePayException extends Exception {
    public TPDGooglePayException(String message) {
        super(message);
    }
}
