/*
 * Fills a QuotesListFragment's injected fields from five providers. injectMembers first sets the
 * base fragment's event bus and data manager through BaseFragment's injector, then the presenter,
 * the RxEventBus field and the swipe adapter declared on QuotesListFragment itself. Each
 * provider's get is called once per injection, so whether instances are shared depends on how the
 * providers are scoped. The fields must be filled before onCreateView, which uses the presenter,
 * bus and adapter.
 */
package au.com.prirevio.businessapp.ui.quotes.quotes_dashboard;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.ui.BaseFragment_MembersInjector;
import au.com.prirevio.businessapp.util.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuotesListFragment_MembersInjector implements MembersInjector<QuotesListFragment> {
  /**
   * Two RxEventBus providers are held: this one feeds the field declared on BaseFragment,
   * mRxEventBusProvider the one declared on QuotesListFragment.
   */
  private final Provider<RxEventBus> eventBusProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<QuotesListPresenter> mQuotesListPresenterProvider;

  private final Provider<RxEventBus> mRxEventBusProvider;

  private final Provider<QuotesSwipeRecyclerAdapter> mAdapterProvider;

  public QuotesListFragment_MembersInjector(
      Provider<RxEventBus> eventBusProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<QuotesListPresenter> mQuotesListPresenterProvider,
      Provider<RxEventBus> mRxEventBusProvider,
      Provider<QuotesSwipeRecyclerAdapter> mAdapterProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.mQuotesListPresenterProvider = mQuotesListPresenterProvider;
    this.mRxEventBusProvider = mRxEventBusProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Static factory, the same as calling the constructor with the five providers in the same order.
   */
  public static MembersInjector<QuotesListFragment> create(
      Provider<RxEventBus> eventBusProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<QuotesListPresenter> mQuotesListPresenterProvider,
      Provider<RxEventBus> mRxEventBusProvider,
      Provider<QuotesSwipeRecyclerAdapter> mAdapterProvider) {
    return new QuotesListFragment_MembersInjector(eventBusProvider, mDataManagerProvider, mQuotesListPresenterProvider, mRxEventBusProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(QuotesListFragment instance) {
    // Base-class fields are set first, then the subclass's own.
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    injectMQuotesListPresenter(instance, mQuotesListPresenterProvider.get());
    injectMRxEventBus(instance, mRxEventBusProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Each setter writes straight to a field of the fragment, which is why those fields are
   * package-visible rather than private.
   */
  public static void injectMQuotesListPresenter(QuotesListFragment instance,
      QuotesListPresenter mQuotesListPresenter) {
    instance.mQuotesListPresenter = mQuotesListPresenter;
  }

  public static void injectMRxEventBus(QuotesListFragment instance, RxEventBus mRxEventBus) {
    instance.mRxEventBus = mRxEventBus;
  }

  public static void injectMAdapter(QuotesListFragment instance,
      QuotesSwipeRecyclerAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
