package tech.velreto.tpdirect.utils.eventbus;

import androidx.annotation.NonNull;

import tech.velreto.tpdirect.model.IEventObserverable;

/**
 * Observer registry plus asynchronous event delivery.
 */
public interface ITappayEventBus {

    boolean isRegistered(@NonNull IEventObserverable observer);

    /**
     * Returns whether the event was accepted for delivery.
     */
    boolean post(@NonNull Object event);

    void register(@NonNull IEventObserverable observer);

    void unregister(@NonNull IEventObserverable observer);

}
