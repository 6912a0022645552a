/*
 * Injects the DataManager of a SendResponseViewModel through its setter. create and the
 * constructor only store the Provider, and it is not consulted until injectMembers runs.
 */
package au.com.prirevio.businessapp.ui.profile.reviews.send_response;

import au.com.prirevio.businessapp.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendResponseViewModel_MembersInjector implements MembersInjector<SendResponseViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public SendResponseViewModel_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<SendResponseViewModel> create(
      Provider<DataManager> dataManagerProvider) {
    return new SendResponseViewModel_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(SendResponseViewModel instance) {
    injectSetDataManager(instance, dataManagerProvider.get());
  }

  public static void injectSetDataManager(SendResponseViewModel instance, DataManager dataManager) {
    // Because this runs after construction, the view model's constructor cannot use the
    // DataManager set here.
    instance.setDataManager(dataManager);
  }
}
