/*
 * Builds QuotesListPresenter instances for Dagger. Each get() takes a DataManager and an
 * RxEventBus from the stored providers and passes them to the constructor through newInstance, so
 * every call returns a new presenter.
 */
package au.com.prirevio.businessapp.ui.quotes.quotes_dashboard;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.util.RxEventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuotesListPresenter_Factory implements Factory<QuotesListPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxEventBus> eventBusProvider;

  public QuotesListPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<RxEventBus> eventBusProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public QuotesListPresenter get() {
    return newInstance(dataManagerProvider.get(), eventBusProvider.get());
  }

  public static QuotesListPresenter_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<RxEventBus> eventBusProvider) {
    return new QuotesListPresenter_Factory(dataManagerProvider, eventBusProvider);
  }

  /**
   * Builds the presenter directly from dependencies supplied by the caller, without using the
   * providers.
   */
  public static QuotesListPresenter newInstance(DataManager dataManager, RxEventBus eventBus) {
    return new QuotesListPresenter(dataManager, eventBus);
  }
}
