/*
 * Supplies PhotoViewerPresenter objects to Dagger. get asks the stored DataManager provider for a
 * value on every call and passes it to newInstance, so each call constructs a new presenter.
 * create and newInstance let callers build the factory, or a presenter, directly.
 */
package au.com.prirevio.businessapp.ui.photoviewer;

import au.com.prirevio.businessapp.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoViewerPresenter_Factory implements Factory<PhotoViewerPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public PhotoViewerPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PhotoViewerPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static PhotoViewerPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new PhotoViewerPresenter_Factory(dataManagerProvider);
  }

  public static PhotoViewerPresenter newInstance(DataManager dataManager) {
    return new PhotoViewerPresenter(dataManager);
  }
}
