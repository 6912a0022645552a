/*
 * Fills the injectable fields of a SmsVerificationActivity from three providers. injectMembers
 * first sets the two fields declared on BaseActivity through BaseActivity_MembersInjector, event
 * bus and then data manager. It then sets the activity's own presenter field. Each provider's get
 * is called once per injectMembers call.
 */
package au.com.prirevio.businessapp.ui.sms_verification;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.ui.BaseActivity_MembersInjector;
import au.com.prirevio.businessapp.util.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmsVerificationActivity_MembersInjector implements MembersInjector<SmsVerificationActivity> {
  private final Provider<RxEventBus> eventBusProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<SmsVerificationPresenter> mSmsVerificationPresenterProvider;

  public SmsVerificationActivity_MembersInjector(Provider<RxEventBus> eventBusProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<SmsVerificationPresenter> mSmsVerificationPresenterProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.mSmsVerificationPresenterProvider = mSmsVerificationPresenterProvider;
  }

  public static MembersInjector<SmsVerificationActivity> create(
      Provider<RxEventBus> eventBusProvider, Provider<DataManager> mDataManagerProvider,
      Provider<SmsVerificationPresenter> mSmsVerificationPresenterProvider) {
    return new SmsVerificationActivity_MembersInjector(eventBusProvider, mDataManagerProvider, mSmsVerificationPresenterProvider);
  }

  @Override
  public void injectMembers(SmsVerificationActivity instance) {
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    injectMSmsVerificationPresenter(instance, mSmsVerificationPresenterProvider.get());
  }

  /**
   * This public static method sets only the presenter field and needs no injector instance.
   */
  public static void injectMSmsVerificationPresenter(SmsVerificationActivity instance,
      SmsVerificationPresenter mSmsVerificationPresenter) {
    instance.mSmsVerificationPresenter = mSmsVerificationPresenter;
  }
}
