/*
 * Dagger members injector for AddNoteViewModel. create wraps a DataManager provider, and
 * injectMembers asks that provider for a DataManager on each call and passes it to the view
 * model's setDataManager. The static injectSetDataManager makes that same setter call for an
 * instance and a DataManager supplied directly.
 */
package au.com.prirevio.businessapp.ui.quotes.add_note;

import au.com.prirevio.businessapp.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the DataManager of an AddNoteViewModel through its injected setter.
 */
public final class AddNoteViewModel_MembersInjector implements MembersInjector<AddNoteViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public AddNoteViewModel_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<AddNoteViewModel> create(Provider<DataManager> dataManagerProvider) {
    return new AddNoteViewModel_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(AddNoteViewModel instance) {
    injectSetDataManager(instance, dataManagerProvider.get());
  }

  public static void injectSetDataManager(AddNoteViewModel instance, DataManager dataManager) {
    instance.setDataManager(dataManager);
  }
}
