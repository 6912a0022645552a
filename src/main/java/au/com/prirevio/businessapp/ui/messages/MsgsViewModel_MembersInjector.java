/*
 * Sets a DataManager on an already constructed MsgsViewModel through its setDataManager method.
 * injectMembers reads the provider on each call and passes the value to the static helper, which
 * can also be called with any DataManager.
 */
package au.com.prirevio.businessapp.ui.messages;

import au.com.prirevio.businessapp.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgsViewModel_MembersInjector implements MembersInjector<MsgsViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public MsgsViewModel_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<MsgsViewModel> create(Provider<DataManager> dataManagerProvider) {
    return new MsgsViewModel_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(MsgsViewModel instance) {
    // A second injection replaces the earlier data manager with whatever the provider returns
    // then.
    injectSetDataManager(instance, dataManagerProvider.get());
  }

  public static void injectSetDataManager(MsgsViewModel instance, DataManager dataManager) {
    instance.setDataManager(dataManager);
  }
}
