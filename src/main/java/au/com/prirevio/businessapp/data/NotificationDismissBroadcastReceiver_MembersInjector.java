/*
 * Gives the receiver its DataManager by writing the package-private mDataManager field directly, a
 * write that works only because this class shares the receiver's package. injectMembers takes a
 * fresh value from the provider on each call, and the static injectMDataManager sets the field
 * from a value the caller already holds.
 */
package au.com.prirevio.businessapp.data;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationDismissBroadcastReceiver_MembersInjector
    implements MembersInjector<NotificationDismissBroadcastReceiver> {
  private final Provider<DataManager> mDataManagerProvider;

  public NotificationDismissBroadcastReceiver_MembersInjector(
      Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<NotificationDismissBroadcastReceiver> create(
      Provider<DataManager> mDataManagerProvider) {
    return new NotificationDismissBroadcastReceiver_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(NotificationDismissBroadcastReceiver instance) {
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMDataManager(
      NotificationDismissBroadcastReceiver instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
