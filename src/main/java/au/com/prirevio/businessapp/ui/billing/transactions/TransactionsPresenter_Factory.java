/*
 * Creates TransactionsPresenter instances for Dagger. get() fetches a DataManager from the held
 * provider on every call and passes it to newInstance, which calls the constructor. So each get()
 * builds a new presenter, and any reuse depends on how the binding is scoped.
 */
package au.com.prirevio.businessapp.ui.billing.transactions;

import au.com.prirevio.businessapp.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionsPresenter_Factory implements Factory<TransactionsPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public TransactionsPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public TransactionsPresenter get() {
    return newInstance(mDataManagerProvider.get());
  }

  public static TransactionsPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new TransactionsPresenter_Factory(mDataManagerProvider);
  }

  public static TransactionsPresenter newInstance(DataManager mDataManager) {
    return new TransactionsPresenter(mDataManager);
  }
}
