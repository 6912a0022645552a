/*
 * On each injectMembers call, takes one DataManager from its provider and passes it to the view
 * model's setDataManager, so whatever that setter does runs at injection time.
 */
package au.com.prirevio.businessapp.ui.jobs;

import au.com.prirevio.businessapp.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the DataManager of a QuotingFlowViewModel through its injected setter.
 */
public final class QuotingFlowViewModel_MembersInjector implements MembersInjector<QuotingFlowViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public QuotingFlowViewModel_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<QuotingFlowViewModel> create(Provider<DataManager> dataManagerProvider) {
    return new QuotingFlowViewModel_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(QuotingFlowViewModel instance) {
    injectSetDataManager(instance, dataManagerProvider.get());
  }

  /**
   * Static, so the same setter call can be made with a DataManager obtained elsewhere.
   */
  public static void injectSetDataManager(QuotingFlowViewModel instance, DataManager dataManager) {
    instance.setDataManager(dataManager);
  }
}
