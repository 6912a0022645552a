/*
 * Injects a ChatJobDetailsFragment from five providers, in a fixed order. The two fields inherited
 * from BaseFragment are set first, through that class's static injectors. Then the fragment's own
 * setters run for the presenter, the event Bus and a DataManager. Two separate DataManager
 * providers feed the inherited field and the setter, and each is called on its own. The two places
 * receive the same object only if the bindings behind those providers are shared.
 */
package au.com.prirevio.businessapp.ui.jobs.details.chat_details;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.ui.BaseFragment_MembersInjector;
import au.com.prirevio.businessapp.util.RxEventBus;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the inherited BaseFragment fields, then calls the fragment's injected setters.
 */
public final class ChatJobDetailsFragment_MembersInjector implements MembersInjector<ChatJobDetailsFragment> {
  private final Provider<RxEventBus> eventBusProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ChatJobDetailsPresenter> mChatJobDetailsPresenterProvider;

  /**
   * An event bus from the Otto library, kept apart from the RxEventBus that the base fragment
   * receives.
   */
  private final Provider<Bus> mBusEventProvider;

  private final Provider<DataManager> mDataManagerProvider2;

  public ChatJobDetailsFragment_MembersInjector(Provider<RxEventBus> eventBusProvider, Provider<DataManager> mDataManagerProvider, Provider<ChatJobDetailsPresenter> mChatJobDetailsPresenterProvider, Provider<Bus> mBusEventProvider, Provider<DataManager> mDataManagerProvider2) {
    this.eventBusProvider = eventBusProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.mChatJobDetailsPresenterProvider = mChatJobDetailsPresenterProvider;
    this.mBusEventProvider = mBusEventProvider;
    this.mDataManagerProvider2 = mDataManagerProvider2;
  }

  public static MembersInjector<ChatJobDetailsFragment> create(Provider<RxEventBus> eventBusProvider, Provider<DataManager> mDataManagerProvider, Provider<ChatJobDetailsPresenter> mChatJobDetailsPresenterProvider, Provider<Bus> mBusEventProvider, Provider<DataManager> mDataManagerProvider2) {
    return new ChatJobDetailsFragment_MembersInjector(eventBusProvider, mDataManagerProvider, mChatJobDetailsPresenterProvider, mBusEventProvider, mDataManagerProvider2);
  }

  @Override
  public void injectMembers(ChatJobDetailsFragment instance) {
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    // The setters run after the inherited fields, so a setter that reads the base fragment's data
    // manager or event bus finds them already set.
    injectSetMChatJobDetailsPresenter(instance, mChatJobDetailsPresenterProvider.get());
    injectSetMBusEvent(instance, mBusEventProvider.get());
    injectSetMDataManager(instance, mDataManagerProvider2.get());
  }

  public static void injectSetMChatJobDetailsPresenter(ChatJobDetailsFragment instance, ChatJobDetailsPresenter mChatJobDetailsPresenter) {
    instance.setMChatJobDetailsPresenter(mChatJobDetailsPresenter);
  }

  public static void injectSetMBusEvent(ChatJobDetailsFragment instance, Bus mBusEvent) {
    instance.setMBusEvent(mBusEvent);
  }

  /**
   * This setter targets the fragment's own mDataManager property, fed by mDataManagerProvider2,
   * not the BaseFragment field set above.
   */
  public static void injectSetMDataManager(ChatJobDetailsFragment instance, DataManager mDataManager) {
    instance.setMDataManager(mDataManager);
  }
}
