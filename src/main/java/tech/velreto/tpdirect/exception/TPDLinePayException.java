/*
 * A checked exception that carries only a message, for LINE Pay errors.
 */
package tech.velreto.tpdirect.exception;

public class TPDLinePayException extends Exception {
    public TPDLinePayException(String message) {
        super(message);
    }
}
