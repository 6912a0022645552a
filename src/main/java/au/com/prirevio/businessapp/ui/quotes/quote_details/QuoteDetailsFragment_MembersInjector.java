/*
 * Fills a QuoteDetailsFragment's injected fields from five providers, taking one value per field
 * on each call to injectMembers. The base fragment's event bus and data manager are set first,
 * through the base fragment's injector. Then this fragment's presenter, bus and own data manager
 * are set through the static setters below. Those setters write the fields directly, so the fields
 * must be visible within the package.
 */
package au.com.prirevio.businessapp.ui.quotes.quote_details;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.ui.BaseFragment_MembersInjector;
import au.com.prirevio.businessapp.util.RxEventBus;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the base fragment's fields through its own injector, then the fragment's own fields.
 * The fragment declares its own data manager field, so the data manager is requested twice.
 */
public final class QuoteDetailsFragment_MembersInjector implements MembersInjector<QuoteDetailsFragment> {
  /**
   * The first two providers feed the base fragment's fields; the last three feed this fragment's
   * fields.
   */
  private final Provider<RxEventBus> eventBusProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<QuoteDetailsPresenter> mQuoteDetailsPresenterProvider;

  private final Provider<Bus> mBusEventProvider;

  /**
   * Feeds the fragment's own data manager field, which is separate from the base fragment's field
   * fed by mDataManagerProvider.
   */
  private final Provider<DataManager> mDataManagerProvider2;

  public QuoteDetailsFragment_MembersInjector(Provider<RxEventBus> eventBusProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<QuoteDetailsPresenter> mQuoteDetailsPresenterProvider,
      Provider<Bus> mBusEventProvider, Provider<DataManager> mDataManagerProvider2) {
    this.eventBusProvider = eventBusProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.mQuoteDetailsPresenterProvider = mQuoteDetailsPresenterProvider;
    this.mBusEventProvider = mBusEventProvider;
    this.mDataManagerProvider2 = mDataManagerProvider2;
  }

  /**
   * Builds the same injector as the constructor, taking the providers in the same order.
   */
  public static MembersInjector<QuoteDetailsFragment> create(Provider<RxEventBus> eventBusProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<QuoteDetailsPresenter> mQuoteDetailsPresenterProvider,
      Provider<Bus> mBusEventProvider, Provider<DataManager> mDataManagerProvider2) {
    return new QuoteDetailsFragment_MembersInjector(eventBusProvider, mDataManagerProvider, mQuoteDetailsPresenterProvider, mBusEventProvider, mDataManagerProvider2);
  }

  @Override
  public void injectMembers(QuoteDetailsFragment instance) {
    // Base fields go first, so they are set by the time the fragment's own fields are.
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    injectMQuoteDetailsPresenter(instance, mQuoteDetailsPresenterProvider.get());
    injectMBusEvent(instance, mBusEventProvider.get());
    // A second get, which returns the same object as the base fragment's or a different one
    // depending on the provider.
    injectMDataManager(instance, mDataManagerProvider2.get());
  }

  public static void injectMQuoteDetailsPresenter(QuoteDetailsFragment instance,
      QuoteDetailsPresenter mQuoteDetailsPresenter) {
    instance.mQuoteDetailsPresenter = mQuoteDetailsPresenter;
  }

  public static void injectMBusEvent(QuoteDetailsFragment instance, Bus mBusEvent) {
    instance.mBusEvent = mBusEvent;
  }

  public static void injectMDataManager(QuoteDetailsFragment instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
