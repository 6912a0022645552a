/*
 * Injects a NewPasswordFragment for Dagger, each value pulled from a Provider: first the event bus
 * and DataManager fields it inherits from BaseFragment, then its own presenter.
 */
package au.com.prirevio.businessapp.ui.settings.newpassword;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.ui.BaseFragment_MembersInjector;
import au.com.prirevio.businessapp.util.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPasswordFragment_MembersInjector implements MembersInjector<NewPasswordFragment> {
  private final Provider<RxEventBus> eventBusProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<NewPasswordPresenter> mNewPasswordPresenterProvider;

  public NewPasswordFragment_MembersInjector(Provider<RxEventBus> eventBusProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<NewPasswordPresenter> mNewPasswordPresenterProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.mNewPasswordPresenterProvider = mNewPasswordPresenterProvider;
  }

  public static MembersInjector<NewPasswordFragment> create(Provider<RxEventBus> eventBusProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<NewPasswordPresenter> mNewPasswordPresenterProvider) {
    return new NewPasswordFragment_MembersInjector(eventBusProvider, mDataManagerProvider, mNewPasswordPresenterProvider);
  }

  @Override
  public void injectMembers(NewPasswordFragment instance) {
    // Inherited fields go through BaseFragment's own injector helpers, so they are set the same
    // way as in any other BaseFragment subclass.
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    injectMNewPasswordPresenter(instance, mNewPasswordPresenterProvider.get());
  }

  /**
   * Writes the fragment's field directly, so that field must stay visible to this package for the
   * assignment to compile.
   */
  public static void injectMNewPasswordPresenter(NewPasswordFragment instance,
      NewPasswordPresenter mNewPasswordPresenter) {
    instance.mNewPasswordPresenter = mNewPasswordPresenter;
  }
}
