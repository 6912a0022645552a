/*
 * Builds NewPasswordPresenter objects for Dagger. The factory holds a DataManager provider, and
 * each get() takes a DataManager from it and passes it to the presenter's constructor through
 * newInstance.
 */
package au.com.prirevio.businessapp.ui.settings.newpassword;

import au.com.prirevio.businessapp.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPasswordPresenter_Factory implements Factory<NewPasswordPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public NewPasswordPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NewPasswordPresenter get() {
    // Every call constructs a new presenter. Whether the DataManager is shared between presenters
    // depends on what the provider returns.
    return newInstance(dataManagerProvider.get());
  }

  public static NewPasswordPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new NewPasswordPresenter_Factory(dataManagerProvider);
  }

  public static NewPasswordPresenter newInstance(DataManager dataManager) {
    return new NewPasswordPresenter(dataManager);
  }
}
