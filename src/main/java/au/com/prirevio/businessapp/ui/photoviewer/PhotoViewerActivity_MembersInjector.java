/*
 * Fills a PhotoViewerActivity's injected fields from four providers. injectMembers first sets the
 * two fields it inherits, the RxEventBus and the DataManager, through
 * BaseActivity_MembersInjector. It then sets the presenter and the Otto bus through this class's
 * static methods. Each static inject method is a plain field assignment and can be called on its
 * own with a ready instance.
 */
package au.com.prirevio.businessapp.ui.photoviewer;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.ui.BaseActivity_MembersInjector;
import au.com.prirevio.businessapp.util.RxEventBus;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoViewerActivity_MembersInjector
    implements MembersInjector<PhotoViewerActivity> {
  /**
   * The constructor and create take the providers in this same order: event bus, data manager,
   * presenter, bus.
   */
  private final Provider<RxEventBus> eventBusProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<PhotoViewerPresenter> mPhotoViewerPresenterProvider;

  private final Provider<Bus> mBusEventProvider;

  public PhotoViewerActivity_MembersInjector(Provider<RxEventBus> eventBusProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<PhotoViewerPresenter> mPhotoViewerPresenterProvider,
      Provider<Bus> mBusEventProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.mPhotoViewerPresenterProvider = mPhotoViewerPresenterProvider;
    this.mBusEventProvider = mBusEventProvider;
  }

  public static MembersInjector<PhotoViewerActivity> create(Provider<RxEventBus> eventBusProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<PhotoViewerPresenter> mPhotoViewerPresenterProvider,
      Provider<Bus> mBusEventProvider) {
    return new PhotoViewerActivity_MembersInjector(eventBusProvider, mDataManagerProvider, mPhotoViewerPresenterProvider, mBusEventProvider);
  }

  @Override
  public void injectMembers(PhotoViewerActivity instance) {
    // Base-class fields are set before the subclass's own. Each provider's get() is called once
    // per injectMembers call.
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    injectMPhotoViewerPresenter(instance, mPhotoViewerPresenterProvider.get());
    injectMBusEvent(instance, mBusEventProvider.get());
  }

  public static void injectMPhotoViewerPresenter(PhotoViewerActivity instance,
      PhotoViewerPresenter mPhotoViewerPresenter) {
    // Writes the field directly, which works only because it is not private and this class is in
    // the activity's package.
    instance.mPhotoViewerPresenter = mPhotoViewerPresenter;
  }

  public static void injectMBusEvent(PhotoViewerActivity instance, Bus mBusEvent) {
    instance.mBusEvent = mBusEvent;
  }
}
