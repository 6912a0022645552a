/*
 * Supplies a StripeViewModel with its DataManager after construction: create wraps a Provider, and
 * injectMembers takes one DataManager from it and passes it to the view model's setter through the
 * static injectSetDataManager.
 */
package au.com.prirevio.businessapp.ui.stripe;

import au.com.prirevio.businessapp.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StripeViewModel_MembersInjector implements MembersInjector<StripeViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public StripeViewModel_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<StripeViewModel> create(Provider<DataManager> dataManagerProvider) {
    return new StripeViewModel_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(StripeViewModel instance) {
    // The provider is asked at injection time, not when this injector is built.
    injectSetDataManager(instance, dataManagerProvider.get());
  }

  public static void injectSetDataManager(StripeViewModel instance, DataManager dataManager) {
    instance.setDataManager(dataManager);
  }
}
