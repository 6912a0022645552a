/*
 * Builds QuoteDetailsPresenter instances for Dagger from a DataManager provider and an RxEventBus
 * provider. The instance get() and the static newInstance both end in the same constructor call.
 */
package au.com.prirevio.businessapp.ui.quotes.quote_details;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.util.RxEventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuoteDetailsPresenter_Factory implements Factory<QuoteDetailsPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<RxEventBus> mEventBusProvider;

  public QuoteDetailsPresenter_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<RxEventBus> mEventBusProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mEventBusProvider = mEventBusProvider;
  }

  @Override
  public QuoteDetailsPresenter get() {
    // Asks both providers on every call and constructs a new presenter each time; whether the
    // dependencies are shared depends on the providers' own scoping.
    return newInstance(mDataManagerProvider.get(), mEventBusProvider.get());
  }

  public static QuoteDetailsPresenter_Factory create(Provider<DataManager> mDataManagerProvider,
      Provider<RxEventBus> mEventBusProvider) {
    return new QuoteDetailsPresenter_Factory(mDataManagerProvider, mEventBusProvider);
  }

  /**
   * Builds a presenter from dependencies already in hand, bypassing the providers.
   */
  public static QuoteDetailsPresenter newInstance(DataManager mDataManager, RxEventBus mEventBus) {
    return new QuoteDetailsPresenter(mDataManager, mEventBus);
  }
}
