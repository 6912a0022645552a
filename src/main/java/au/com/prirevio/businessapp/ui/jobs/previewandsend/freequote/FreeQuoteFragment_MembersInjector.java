/*
 * Sets the injected fields of a FreeQuoteFragment. It holds three providers, one for each
 * dependency. injectMembers takes one instance from each provider, sets the event bus and the data
 * manager through the base fragment's injector, and then sets the presenter.
 */
package au.com.prirevio.businessapp.ui.jobs.previewandsend.freequote;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.ui.BaseFragment_MembersInjector;
import au.com.prirevio.businessapp.util.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FreeQuoteFragment_MembersInjector implements MembersInjector<FreeQuoteFragment> {
  /**
   * Providers are asked for a value on every injectMembers call, not once at construction.
   */
  private final Provider<RxEventBus> eventBusProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<FreeQuotePresenter> mFreeQuotePresenterProvider;

  public FreeQuoteFragment_MembersInjector(Provider<RxEventBus> eventBusProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<FreeQuotePresenter> mFreeQuotePresenterProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.mFreeQuotePresenterProvider = mFreeQuotePresenterProvider;
  }

  public static MembersInjector<FreeQuoteFragment> create(Provider<RxEventBus> eventBusProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<FreeQuotePresenter> mFreeQuotePresenterProvider) {
    return new FreeQuoteFragment_MembersInjector(eventBusProvider, mDataManagerProvider, mFreeQuotePresenterProvider);
  }

  @Override
  public void injectMembers(FreeQuoteFragment instance) {
    // The base-class fields are filled before the fragment's own presenter field.
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    injectMFreeQuotePresenter(instance, mFreeQuotePresenterProvider.get());
  }

  /**
   * Static so a caller can set just the presenter; the direct assignment works because
   * mFreeQuotePresenter is package-private.
   */
  public static void injectMFreeQuotePresenter(FreeQuoteFragment instance,
      FreeQuotePresenter mFreeQuotePresenter) {
    instance.mFreeQuotePresenter = mFreeQuotePresenter;
  }
}
