/*
 * Gives a PrirevioNowPingWorker its DataManager by assigning the package-private mDataManager
 * field directly; injectMembers draws a value from the provider each time, and the static helper
 * sets the field from a value the caller already holds.
 */
package au.com.prirevio.businessapp.data;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrirevioNowPingWorker_MembersInjector implements MembersInjector<PrirevioNowPingWorker> {
  private final Provider<DataManager> mDataManagerProvider;

  public PrirevioNowPingWorker_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<PrirevioNowPingWorker> create(
      Provider<DataManager> mDataManagerProvider) {
    return new PrirevioNowPingWorker_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(PrirevioNowPingWorker instance) {
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMDataManager(PrirevioNowPingWorker instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
