/*
 * Supplies ReasonsAdapter instances for Dagger. The factory itself is one shared instance, created
 * lazily through InstanceHolder, while each get() builds a new adapter with the no-argument
 * constructor.
 */
package au.com.prirevio.businessapp.ui.jobs.open_jobs;

import dagger.internal.Factory;

public final class ReasonsAdapter_Factory implements Factory<ReasonsAdapter> {
    @Override
    public ReasonsAdapter get() {
        return newInstance();
    }

    public static ReasonsAdapter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ReasonsAdapter newInstance() {
        return new ReasonsAdapter();
    }

    private static final class InstanceHolder {
        private static final ReasonsAdapter_Factory INSTANCE = new ReasonsAdapter_Factory();
    }
}
