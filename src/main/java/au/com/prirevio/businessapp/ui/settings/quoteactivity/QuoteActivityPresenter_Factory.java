/*
 * Builds a new QuoteActivityPresenter on every get, taking its DataManager from the stored
 * provider; newInstance does the same from a DataManager already at hand.
 */
package au.com.prirevio.businessapp.ui.settings.quoteactivity;

import au.com.prirevio.businessapp.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuoteActivityPresenter_Factory implements Factory<QuoteActivityPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public QuoteActivityPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public QuoteActivityPresenter get() {
    // No caching here; any sharing comes from the scope of the component that uses this factory.
    return newInstance(dataManagerProvider.get());
  }

  public static QuoteActivityPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new QuoteActivityPresenter_Factory(dataManagerProvider);
  }

  public static QuoteActivityPresenter newInstance(DataManager dataManager) {
    return new QuoteActivityPresenter(dataManager);
  }
}
