package tech.velreto.tpdirect.model;

/**
 * Receives every event posted on the SDK's event bus, on the bus's own thread.
 */
public interface IEventObserver {
    /**
     * The event is untyped, so an observer checks its class before casting.
     */
    void handleEvent(Object event);
}
