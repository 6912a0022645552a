/*
 * Creates CreateQuotePresenter instances for Dagger. get() fetches a DataManager from the held
 * provider and passes it to newInstance, which calls the injectable constructor. A new presenter
 * is built on each get() unless the binding is scoped elsewhere.
 */
package au.com.prirevio.businessapp.ui.create_quote;

import au.com.prirevio.businessapp.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateQuotePresenter_Factory implements Factory<CreateQuotePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public CreateQuotePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CreateQuotePresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static CreateQuotePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new CreateQuotePresenter_Factory(dataManagerProvider);
  }

  public static CreateQuotePresenter newInstance(DataManager dataManager) {
    return new CreateQuotePresenter(dataManager);
  }
}
