/*
 * Supplies a CreateQuoteActivity's dependencies after Android creates the activity. injectMembers
 * takes one object from each of three Providers. The event bus and data manager go through the
 * base activity's injector helpers, then the presenter is written directly into the activity's
 * field. Each call asks the Providers again, so their scope decides whether objects are shared or
 * fresh.
 */
package au.com.prirevio.businessapp.ui.create_quote;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.ui.BaseActivity_MembersInjector;
import au.com.prirevio.businessapp.util.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateQuoteActivity_MembersInjector implements MembersInjector<CreateQuoteActivity> {
  private final Provider<RxEventBus> eventBusProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<CreateQuotePresenter> mCreateQuotePresenterProvider;

  public CreateQuoteActivity_MembersInjector(Provider<RxEventBus> eventBusProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<CreateQuotePresenter> mCreateQuotePresenterProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.mCreateQuotePresenterProvider = mCreateQuotePresenterProvider;
  }

  public static MembersInjector<CreateQuoteActivity> create(Provider<RxEventBus> eventBusProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<CreateQuotePresenter> mCreateQuotePresenterProvider) {
    return new CreateQuoteActivity_MembersInjector(eventBusProvider, mDataManagerProvider, mCreateQuotePresenterProvider);
  }

  @Override
  public void injectMembers(CreateQuoteActivity instance) {
    // Base-class members are filled before the subclass presenter.
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    injectMCreateQuotePresenter(instance, mCreateQuotePresenterProvider.get());
  }

  public static void injectMCreateQuotePresenter(CreateQuoteActivity instance,
      CreateQuotePresenter CreateQuotePresenter) {
    // Direct assignment works because the @Inject field in CreateQuoteActivity is package-private
    // and this class is in the same package.
    instance.mCreateQuotePresenter = CreateQuotePresenter;
  }
}
