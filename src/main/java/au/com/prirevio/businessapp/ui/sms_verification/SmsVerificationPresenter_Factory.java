/*
 * Dagger factory for SmsVerificationPresenter. Each get() builds a new presenter from the
 * provider's current DataManager, and newInstance does the same construction from a DataManager
 * passed in directly.
 */
package au.com.prirevio.businessapp.ui.sms_verification;

import au.com.prirevio.businessapp.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmsVerificationPresenter_Factory implements Factory<SmsVerificationPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public SmsVerificationPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SmsVerificationPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static SmsVerificationPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new SmsVerificationPresenter_Factory(dataManagerProvider);
  }

  public static SmsVerificationPresenter newInstance(DataManager dataManager) {
    return new SmsVerificationPresenter(dataManager);
  }
}
