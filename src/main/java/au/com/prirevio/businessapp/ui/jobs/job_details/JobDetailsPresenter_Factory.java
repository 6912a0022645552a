/*
 * Builds JobDetailsPresenter instances for dependency injection. get() pulls a DataManager from
 * the provider and creates a new presenter on each call, while the static create and newInstance
 * let callers make the factory or a presenter directly.
 */
package au.com.prirevio.businessapp.ui.jobs.job_details;

import au.com.prirevio.businessapp.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobDetailsPresenter_Factory implements Factory<JobDetailsPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public JobDetailsPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public JobDetailsPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static JobDetailsPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new JobDetailsPresenter_Factory(dataManagerProvider);
  }

  public static JobDetailsPresenter newInstance(DataManager dataManager) {
    return new JobDetailsPresenter(dataManager);
  }
}
