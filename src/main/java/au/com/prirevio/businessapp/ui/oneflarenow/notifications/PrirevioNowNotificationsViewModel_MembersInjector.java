/*
 * Supplies a DataManager to notification view models. The provider passed to the constructor or to
 * create is stored and read by injectMembers, which forwards the value to a static setter helper.
 */
package au.com.prirevio.businessapp.ui.oneflarenow.notifications;

import au.com.prirevio.businessapp.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects only the DataManager into PrirevioNowNotificationsViewModel, through setDataManager.
 */
public final class PrirevioNowNotificationsViewModel_MembersInjector implements MembersInjector<PrirevioNowNotificationsViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public PrirevioNowNotificationsViewModel_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<PrirevioNowNotificationsViewModel> create(Provider<DataManager> dataManagerProvider) {
    return new PrirevioNowNotificationsViewModel_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(PrirevioNowNotificationsViewModel instance) {
    // Makes one provider call per injection; the injector caches nothing.
    injectSetDataManager(instance, dataManagerProvider.get());
  }

  /**
   * Public and static, so callers can set the data manager on a view model without an injector
   * instance.
   */
  public static void injectSetDataManager(PrirevioNowNotificationsViewModel instance,
      DataManager dataManager) {
    instance.setDataManager(dataManager);
  }
}
