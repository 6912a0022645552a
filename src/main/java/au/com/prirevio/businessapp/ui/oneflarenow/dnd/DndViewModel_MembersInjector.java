/*
 * Injects a DndViewModel's single member. injectMembers takes a DataManager from the provider
 * given at construction and passes it to the view model's setDataManager through a static helper.
 */
package au.com.prirevio.businessapp.ui.oneflarenow.dnd;

import au.com.prirevio.businessapp.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DndViewModel_MembersInjector implements MembersInjector<DndViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public DndViewModel_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<DndViewModel> create(Provider<DataManager> dataManagerProvider) {
    return new DndViewModel_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(DndViewModel instance) {
    // The provider is read on every call, so injecting the same view model twice sets whatever the
    // provider returns at that moment.
    injectSetDataManager(instance, dataManagerProvider.get());
  }

  public static void injectSetDataManager(DndViewModel instance, DataManager dataManager) {
    instance.setDataManager(dataManager);
  }
}
