/*
 * Builds a DataManager from a remote service and a local Room database, each taken from its own
 * provider. get fetches both dependencies and passes them to newInstance, so every get call
 * constructs a new DataManager. Any reuse of a single instance comes from how this factory is
 * wrapped, not from the factory itself.
 */
package au.com.prirevio.businessapp.data;

import au.com.prirevio.businessapp.data.remote.PrirevioService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataManager_Factory implements Factory<DataManager> {
  private final Provider<PrirevioService> prirevioServiceProvider;

  private final Provider<PrirevioDatabase> prirevioDatabaseProvider;

  public DataManager_Factory(
      Provider<PrirevioService> prirevioServiceProvider,
      Provider<PrirevioDatabase> prirevioDatabaseProvider) {
    this.prirevioServiceProvider = prirevioServiceProvider;
    this.prirevioDatabaseProvider = prirevioDatabaseProvider;
  }

  @Override
  public DataManager get() {
    return newInstance(prirevioServiceProvider.get(), prirevioDatabaseProvider.get());
  }

  public static DataManager_Factory create(
      Provider<PrirevioService> prirevioServiceProvider,
      Provider<PrirevioDatabase> prirevioDatabaseProvider) {
    return new DataManager_Factory(prirevioServiceProvider, prirevioDatabaseProvider);
  }

  public static DataManager newInstance(
      PrirevioService prirevioService, PrirevioDatabase prirevioDatabase) {
    return new DataManager(prirevioService, prirevioDatabase);
  }
}
