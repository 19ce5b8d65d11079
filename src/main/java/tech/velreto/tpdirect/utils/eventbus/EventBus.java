/*
 * Keeps one shared set of observers and hands each posted event to all of them on a single
 * background thread. getDefault creates the shared bus on first use, and observers register or
 * unregister on it. post queues an EventTask, which then sends the event to whichever observers
 * are registered when it runs. Because the executor has only one thread, events reach observers in
 * the order they were posted.
 */
package tech.velreto.tpdirect.utils.eventbus;

import androidx.annotation.NonNull;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import tech.velreto.tpdirect.model.IEventObserver;

public class EventBus implements ITappayEventBus {
    private static volatile EventBus instance;
    private final ConcurrentLinkedQueue<IEventObserver> observers = new ConcurrentLinkedQueue<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private EventBus() {
    }

    public static EventBus getInstance() {
        return instance;
    }

    /**
     * Uses double-checked locking: the volatile field lets a thread that skips the lock still see
     * a fully built instance.
     */
    public static EventBus getDefault() {
        EventBus current = instance;
        if (current == null) {
            synchronized (EventBus.class) {
                current = instance;
                if (current == null) {
                    current = new EventBus();
                    instance = current;
                }
            }
        }
        return current;
    }

    /**
     * Empties the observers and stops the executor, dropping tasks that have not started; clearing
     * the instance makes the next getDefault build a new bus.
     */
    public void destructSelf() {
        while (observers.size() > 0) {
            observers.remove();
        }
        executor.shutdownNow();
        instance = null;
    }

    @Override
    public boolean isRegistered(@NonNull IEventObserver observer) {
        return observers.contains(observer);
    }

    @Override
    public synchronized boolean post(@NonNull Object event) {
        // Returns false without queuing anything when no observer is registered, so an observer
        // that registers later never receives this event.
        if (observers.isEmpty()) {
            return false;
        }
        EventTask eventTask = new EventTask(event);
        executor.execute(eventTask);
        return true;
    }

    @Override
    public synchronized void register(@NonNull IEventObserver observer) {
        observers.add(observer);
    }

    @Override
    public synchronized void unregister(@NonNull IEventObserver observer) {
        observers.remove(observer);
    }

    public static class EventTask implements Runnable {
        private final Object event;

        public EventTask(Object event) {
            this.event = event;
        }

        @Override
        public void run() {
            for (IEventObserver observer : getInstance().observers) {
                observer.handleEvent(event);
            }
        }
    }
}
