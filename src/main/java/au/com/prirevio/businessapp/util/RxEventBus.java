/*
 * One injected instance is shared. post pushes into a serialized PublishProcessor, and
 * filteredObservable hands out typed views of the same stream.
 */
package au.com.prirevio.businessapp.util;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * A simple event bus built with RxJava. Events posted with post() reach only the subscribers that
 * are subscribed at that moment; nothing is replayed to later subscribers.
 */
@Singleton
public class RxEventBus {

    /**
     * Never completed or failed by this class, so each subscription stays open until its
     * subscriber disposes of it.
     */
    private final FlowableProcessor<Object> mBusSubject;

    @Inject
    public RxEventBus() {
        // Serialized, so events may be posted from any thread.
        mBusSubject = PublishProcessor.create().toSerialized();
    }

    /**
     * Posts an object (usually an Event) to the bus
     */
    public void post(Object event) {
        // An event posted while nobody is subscribed is dropped. A PublishProcessor signals
        // MissingBackpressureException to a subscriber that has not requested more items.
        mBusSubject.onNext(event);
    }

    /**
     * Provides a stream of only the events of the given class (and its subclasses).
     */
    public <T> Flowable<T> filteredObservable(final Class<T> eventClass) {
        // Each call gives a new filtered view of the same processor, with no buffering of its own.
        return mBusSubject.ofType(eventClass);
    }
}
