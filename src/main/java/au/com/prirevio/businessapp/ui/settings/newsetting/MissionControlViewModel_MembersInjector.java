/*
 * Injects a DataManager into a MissionControlViewModel that already exists, by calling its
 * setDataManager method rather than its constructor, so the view model must be built before
 * injectMembers runs.
 */
package au.com.prirevio.businessapp.ui.settings.newsetting;

import au.com.prirevio.businessapp.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MissionControlViewModel_MembersInjector
    implements MembersInjector<MissionControlViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public MissionControlViewModel_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<MissionControlViewModel> create(
      Provider<DataManager> dataManagerProvider) {
    return new MissionControlViewModel_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(MissionControlViewModel instance) {
    // The provider is queried once per injection, so each instance receives whatever that single
    // call returns.
    injectSetDataManager(instance, dataManagerProvider.get());
  }

  public static void injectSetDataManager(MissionControlViewModel instance,
      DataManager dataManager) {
    instance.setDataManager(dataManager);
  }
}
