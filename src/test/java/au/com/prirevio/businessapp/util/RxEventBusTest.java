/*
 * Checks that RxEventBus filters events by class and delivers only what is posted after
 * subscribing. "before" reaches neither subscriber, and the String and Integer streams each get
 * only their own value.
 */
package au.com.prirevio.businessapp.util;

import io.reactivex.subscribers.TestSubscriber;

import org.junit.Test;

public class RxEventBusTest {

    @Test
    public void subscribersGetTheEventsOfTheirClassPostedAfterTheySubscribed() {
        RxEventBus bus = new RxEventBus();
        bus.post("before");

        TestSubscriber<String> strings = bus.filteredObservable(String.class).test();
        TestSubscriber<Integer> numbers = bus.filteredObservable(Integer.class).test();
        bus.post("quoted");
        bus.post(7);

        strings.assertValues("quoted");
        numbers.assertValues(7);
    }
}
