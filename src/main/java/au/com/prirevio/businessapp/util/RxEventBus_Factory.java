/*
 * Supplies RxEventBus objects for Dagger: create() always returns one shared factory, while get()
 * and newInstance() build a fresh bus on every call.
 */
package au.com.prirevio.businessapp.util;

import dagger.internal.Factory;

public final class RxEventBus_Factory implements Factory<RxEventBus> {
    @Override
    public RxEventBus get() {
        return newInstance();
    }

    public static RxEventBus_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RxEventBus newInstance() {
        return new RxEventBus();
    }

    /**
     * The holder class is loaded only when create() first reads INSTANCE, so the shared factory is
     * built lazily and only once.
     */
    private static final class InstanceHolder {
        private static final RxEventBus_Factory INSTANCE = new RxEventBus_Factory();
    }
}
