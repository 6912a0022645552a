/*
 * Builds PrepareQuotePresenter instances for the dependency graph. get asks both providers for a
 * value on every call and passes them to the constructor, data manager first and event bus second,
 * so each call returns a new presenter. The static newInstance lets a presenter be built from
 * ready dependencies without a factory object.
 */
package au.com.prirevio.businessapp.ui.jobs.prepare_quote;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.util.RxEventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrepareQuotePresenter_Factory implements Factory<PrepareQuotePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxEventBus> eventBusProvider;

  public PrepareQuotePresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<RxEventBus> eventBusProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public PrepareQuotePresenter get() {
    return newInstance(dataManagerProvider.get(), eventBusProvider.get());
  }

  public static PrepareQuotePresenter_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<RxEventBus> eventBusProvider) {
    return new PrepareQuotePresenter_Factory(dataManagerProvider, eventBusProvider);
  }

  public static PrepareQuotePresenter newInstance(DataManager dataManager, RxEventBus rxEventBus) {
    return new PrepareQuotePresenter(dataManager, rxEventBus);
  }
}
