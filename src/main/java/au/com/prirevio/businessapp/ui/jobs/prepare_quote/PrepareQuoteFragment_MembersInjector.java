/*
 * Fills the injectable fields of a PrepareQuoteFragment from three providers. injectMembers first
 * sets the event bus and data manager fields that the fragment inherits, using the base fragment's
 * static injectors, and then sets the fragment's own presenter field. Every call asks each
 * provider for a value again.
 */
package au.com.prirevio.businessapp.ui.jobs.prepare_quote;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.ui.BaseFragment_MembersInjector;
import au.com.prirevio.businessapp.util.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepareQuoteFragment_MembersInjector implements MembersInjector<PrepareQuoteFragment> {

  private final Provider<RxEventBus> eventBusProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<PrepareQuotePresenter> mPrepareQuotePresenterProvider;

  public PrepareQuoteFragment_MembersInjector(Provider<RxEventBus> eventBusProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<PrepareQuotePresenter> mPrepareQuotePresenterProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.mPrepareQuotePresenterProvider = mPrepareQuotePresenterProvider;
  }

  public static MembersInjector<PrepareQuoteFragment> create(Provider<RxEventBus> eventBusProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<PrepareQuotePresenter> mPrepareQuotePresenterProvider) {
    return new PrepareQuoteFragment_MembersInjector(eventBusProvider, mDataManagerProvider, mPrepareQuotePresenterProvider);
  }

  @Override
  public void injectMembers(PrepareQuoteFragment instance) {
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    injectMPrepareQuotePresenter(instance, mPrepareQuotePresenterProvider.get());
  }

  /**
   * Static, so the presenter field can be set without building an injector; it writes the field
   * directly, so that field must be visible from this package.
   */
  public static void injectMPrepareQuotePresenter(PrepareQuoteFragment instance,
      PrepareQuotePresenter mPrepareQuotePresenter) {
    instance.mPrepareQuotePresenter = mPrepareQuotePresenter;
  }
}
