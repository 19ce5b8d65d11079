package tech.velreto.tpdirect.callback;

import tech.velreto.tpdirect.model.TPDCcvStatus;

/**
 * Told the CCV form's status each time the form updates.
 */
public interface TPDCcvFormUpdateListener {
    void onFormUpdated(TPDCcvStatus status);
}
