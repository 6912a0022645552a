/*
 * Creates OpenJobsPresenter instances for Dagger. Every get() call pulls a DataManager and a Bus
 * from the stored providers and constructs a new presenter through newInstance. The static create
 * method is how a component obtains the factory.
 */
package au.com.prirevio.businessapp.ui.jobs.open_jobs;

import au.com.prirevio.businessapp.data.DataManager;

import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenJobsPresenter_Factory implements Factory<OpenJobsPresenter> {
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<Bus> busEventProvider;

    public OpenJobsPresenter_Factory(Provider<DataManager> dataManagerProvider,
                                     Provider<Bus> busEventProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.busEventProvider = busEventProvider;
    }

    @Override
    public OpenJobsPresenter get() {
        return newInstance(dataManagerProvider.get(), busEventProvider.get());
    }

    /**
     * Wraps the two providers. No dependency is resolved until get() is called.
     */
    public static OpenJobsPresenter_Factory create(Provider<DataManager> dataManagerProvider,
                                                   Provider<Bus> busEventProvider) {
        return new OpenJobsPresenter_Factory(dataManagerProvider, busEventProvider);
    }

    /** Proxies {@link OpenJobsPresenter#OpenJobsPresenter(DataManager, Bus)}. */
    public static OpenJobsPresenter newInstance(
            DataManager dataManager,
            Bus busEvent) {
        return new OpenJobsPresenter(dataManager, busEvent);
    }
}
