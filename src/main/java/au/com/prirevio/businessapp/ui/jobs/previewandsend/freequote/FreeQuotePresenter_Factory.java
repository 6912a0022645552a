/*
 * Builds FreeQuotePresenter instances by taking a data manager and an event bus from its providers
 * and passing them to the presenter's constructor.
 */
package au.com.prirevio.businessapp.ui.jobs.previewandsend.freequote;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.util.RxEventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FreeQuotePresenter_Factory implements Factory<FreeQuotePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxEventBus> eventBusProvider;

  public FreeQuotePresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<RxEventBus> eventBusProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public FreeQuotePresenter get() {
    // Every get call builds a new presenter from fresh provider values.
    return newInstance(dataManagerProvider.get(), eventBusProvider.get());
  }

  public static FreeQuotePresenter_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<RxEventBus> eventBusProvider) {
    return new FreeQuotePresenter_Factory(dataManagerProvider, eventBusProvider);
  }

  /**
   * Static, so a presenter can be built directly from dependencies already in hand.
   */
  public static FreeQuotePresenter newInstance(DataManager dataManager, RxEventBus eventBus) {
    return new FreeQuotePresenter(dataManager, eventBus);
  }
}
