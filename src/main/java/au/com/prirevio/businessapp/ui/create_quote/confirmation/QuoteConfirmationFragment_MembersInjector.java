/*
 * Fills a QuoteConfirmationFragment's injected fields from three providers, in the order
 * injectMembers fixes. The two fields the fragment inherits from BaseFragment are set first,
 * through that class's static injectors, and the presenter field is set last. Each provider's get
 * runs on every injection, so whether the fragment receives a shared or a new instance depends on
 * how each provider is bound.
 */
package au.com.prirevio.businessapp.ui.create_quote.confirmation;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.ui.BaseFragment_MembersInjector;
import au.com.prirevio.businessapp.util.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the base fragment's event bus and data manager before the presenter, each from its own
 * provider.
 */
public final class QuoteConfirmationFragment_MembersInjector implements MembersInjector<QuoteConfirmationFragment> {
  private final Provider<RxEventBus> eventBusProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<QuoteConfirmationPresenter> mQuoteConfirmationPresenterProvider;

  public QuoteConfirmationFragment_MembersInjector(Provider<RxEventBus> eventBusProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<QuoteConfirmationPresenter> mQuoteConfirmationPresenterProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.mQuoteConfirmationPresenterProvider = mQuoteConfirmationPresenterProvider;
  }

  /**
   * Equivalent to the constructor; callers that already hold the three providers build the
   * injector through this factory.
   */
  public static MembersInjector<QuoteConfirmationFragment> create(
      Provider<RxEventBus> eventBusProvider, Provider<DataManager> mDataManagerProvider,
      Provider<QuoteConfirmationPresenter> mQuoteConfirmationPresenterProvider) {
    return new QuoteConfirmationFragment_MembersInjector(eventBusProvider, mDataManagerProvider, mQuoteConfirmationPresenterProvider);
  }

  @Override
  public void injectMembers(QuoteConfirmationFragment instance) {
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    injectMQuoteConfirmationPresenter(instance, mQuoteConfirmationPresenterProvider.get());
  }

  /**
   * Writes the field directly, which requires mQuoteConfirmationPresenter to be non-private and in
   * this package, as it is.
   */
  public static void injectMQuoteConfirmationPresenter(QuoteConfirmationFragment instance,
      QuoteConfirmationPresenter mQuoteConfirmationPresenter) {
    instance.mQuoteConfirmationPresenter = mQuoteConfirmationPresenter;
  }
}
