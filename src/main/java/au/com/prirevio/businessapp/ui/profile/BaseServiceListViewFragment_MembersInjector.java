/*
 * Sets the injected dependencies of an already built BaseServiceListViewFragment. injectMembers
 * first fills the fields declared on the base fragment through BaseFragment_MembersInjector, then
 * calls this fragment's own setters for the Otto Bus and a DataManager. Each of the four providers
 * is asked for a value once per injection.
 */
package au.com.prirevio.businessapp.ui.profile;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.ui.BaseFragment_MembersInjector;
import au.com.prirevio.businessapp.util.RxEventBus;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseServiceListViewFragment_MembersInjector implements MembersInjector<BaseServiceListViewFragment> {
  private final Provider<RxEventBus> eventBusProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<Bus> mBusEventProvider;

  /**
   * Separate from mDataManagerProvider: that one feeds the base fragment's field and this one
   * feeds setMDataManager, so the two points may receive different DataManager objects, depending
   * on how the providers are bound.
   */
  private final Provider<DataManager> dataManagerProvider;

  public BaseServiceListViewFragment_MembersInjector(Provider<RxEventBus> eventBusProvider,
      Provider<DataManager> mDataManagerProvider, Provider<Bus> mBusEventProvider,
      Provider<DataManager> dataManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.mBusEventProvider = mBusEventProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<BaseServiceListViewFragment> create(
      Provider<RxEventBus> eventBusProvider, Provider<DataManager> mDataManagerProvider,
      Provider<Bus> mBusEventProvider, Provider<DataManager> dataManagerProvider) {
    return new BaseServiceListViewFragment_MembersInjector(eventBusProvider, mDataManagerProvider, mBusEventProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(BaseServiceListViewFragment instance) {
    // Base-class members go in before this class's setters, so the setters run with the inherited
    // fields already set.
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    injectSetMBusEvent(instance, mBusEventProvider.get());
    injectSetMDataManager(instance, dataManagerProvider.get());
  }

  /**
   * Static, so any injector can apply these setters to a BaseServiceListViewFragment without an
   * instance of this class, as injectMembers does with BaseFragment_MembersInjector.
   */
  public static void injectSetMBusEvent(BaseServiceListViewFragment instance, Bus mBusEvent) {
    instance.setMBusEvent(mBusEvent);
  }

  public static void injectSetMDataManager(BaseServiceListViewFragment instance,
      DataManager mDataManager) {
    instance.setMDataManager(mDataManager);
  }
}
