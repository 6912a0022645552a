/*
 * Fills in the DataManager of an existing JobDetailsViewModel through setDataManager, taking the
 * value from a Provider stored when the injector is built.
 */
package au.com.prirevio.businessapp.ui.profile.reviews.requests.job_details;

import au.com.prirevio.businessapp.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobDetailsViewModel_MembersInjector implements MembersInjector<JobDetailsViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public JobDetailsViewModel_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<JobDetailsViewModel> create(
      Provider<DataManager> dataManagerProvider) {
    return new JobDetailsViewModel_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(JobDetailsViewModel instance) {
    // The Provider is queried before the setter runs, so if the Provider throws, the view model is
    // left untouched.
    injectSetDataManager(instance, dataManagerProvider.get());
  }

  public static void injectSetDataManager(JobDetailsViewModel instance, DataManager dataManager) {
    instance.setDataManager(dataManager);
  }
}
