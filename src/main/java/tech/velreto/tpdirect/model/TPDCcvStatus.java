/*
 * Keeps one lazily created, process-wide CCV state that starts as EMPTY. getInstance is
 * synchronized, so concurrent first calls create only one instance; reads and writes of the state
 * itself are not synchronized.
 */
package tech.velreto.tpdirect.model;

/**
 * The CCV form's state, one process-wide instance.
 */
public class TPDCcvStatus {
    private static TPDCcvStatus instance;

    public static enum Status {
        EMPTY,
        TYPING,
        OK,
        ERROR
    }

    private Status ccvStatus = Status.EMPTY;

    public static synchronized TPDCcvStatus getInstance() {
        if (instance == null) {
            instance = new TPDCcvStatus();
        }
        return instance;
    }

    public Status getCcvStatus() {
        return ccvStatus;
    }

    public void setCcvStatus(Status ccvStatus) {
        this.ccvStatus = ccvStatus;
    }
}
