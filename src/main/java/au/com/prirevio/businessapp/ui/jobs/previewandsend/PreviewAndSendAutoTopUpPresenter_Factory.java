/*
 * Dagger factory for the auto top-up presenter. get resolves a DataManager from its provider on
 * each call and passes it to newInstance, which runs the presenter's injectable constructor.
 * create is the static way to build the factory without resolving anything yet.
 */
package au.com.prirevio.businessapp.ui.jobs.previewandsend;

import au.com.prirevio.businessapp.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewAndSendAutoTopUpPresenter_Factory implements Factory<PreviewAndSendAutoTopUpPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public PreviewAndSendAutoTopUpPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PreviewAndSendAutoTopUpPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static PreviewAndSendAutoTopUpPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new PreviewAndSendAutoTopUpPresenter_Factory(dataManagerProvider);
  }

  public static PreviewAndSendAutoTopUpPresenter newInstance(DataManager dataManager) {
    return new PreviewAndSendAutoTopUpPresenter(dataManager);
  }
}
