package tech.velreto.tpdirect.callback;

import tech.velreto.tpdirect.model.TPDStatus;

/**
 * Told the card form's new status whenever the form updates.
 */
public interface TPDFormUpdateListener {
    void onFormUpdated(TPDStatus status);
}
