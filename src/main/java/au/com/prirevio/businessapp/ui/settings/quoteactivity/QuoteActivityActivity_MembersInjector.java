/*
 * Fills a QuoteActivityActivity's event bus and data manager through
 * BaseActivity_MembersInjector's static helpers, and sets its mQuoteActivityPresenter directly,
 * taking each value from its provider. It must finish before onCreate touches the presenter, which
 * is lateinit.
 */
package au.com.prirevio.businessapp.ui.settings.quoteactivity;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.ui.BaseActivity_MembersInjector;
import au.com.prirevio.businessapp.util.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuoteActivityActivity_MembersInjector implements MembersInjector<QuoteActivityActivity> {
  private final Provider<RxEventBus> eventBusProvider;

  private final Provider<DataManager> mDataManagerProvider;

  /**
   * Supplies the presenter the activity attaches to itself in onCreate.
   */
  private final Provider<QuoteActivityPresenter> mQuoteActivityPresenterProvider;

  public QuoteActivityActivity_MembersInjector(Provider<RxEventBus> eventBusProvider, Provider<DataManager> mDataManagerProvider, Provider<QuoteActivityPresenter> mQuoteActivityPresenterProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.mQuoteActivityPresenterProvider = mQuoteActivityPresenterProvider;
  }

  public static MembersInjector<QuoteActivityActivity> create(Provider<RxEventBus> eventBusProvider, Provider<DataManager> mDataManagerProvider, Provider<QuoteActivityPresenter> mQuoteActivityPresenterProvider) {
    return new QuoteActivityActivity_MembersInjector(eventBusProvider, mDataManagerProvider, mQuoteActivityPresenterProvider);
  }

  @Override
  public void injectMembers(QuoteActivityActivity instance) {
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    // Runs last, after both base-class fields; a provider that throws leaves the later fields
    // unset.
    injectMQuoteActivityPresenter(instance, mQuoteActivityPresenterProvider.get());
  }

  public static void injectMQuoteActivityPresenter(QuoteActivityActivity instance, QuoteActivityPresenter mQuoteActivityPresenter) {
    // Needs mQuoteActivityPresenter to be non-private; repeat calls replace the presenter.
    instance.mQuoteActivityPresenter = mQuoteActivityPresenter;
  }
}
