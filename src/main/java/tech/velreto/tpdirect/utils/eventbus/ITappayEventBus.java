/*
 * Declares the bus contract that EventBus implements: registering, unregistering and checking
 * observers, and posting events.
 */
package tech.velreto.tpdirect.utils.eventbus;

import androidx.annotation.NonNull;

import tech.velreto.tpdirect.model.IEventObserver;

public interface ITappayEventBus {

    boolean isRegistered(@NonNull IEventObserver observer);

    boolean post(@NonNull Object event);

    void register(@NonNull IEventObserver observer);

    void unregister(@NonNull IEventObserver observer);

}
