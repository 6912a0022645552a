/*
 * Builds ChatActivityPresenter objects for the injection graph. get pulls a DataManager from the
 * held provider and passes it to newInstance, which calls the presenter's constructor.
 */
package au.com.prirevio.businessapp.ui.messages.chat;

import au.com.prirevio.businessapp.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatActivityPresenter_Factory implements Factory<ChatActivityPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ChatActivityPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ChatActivityPresenter get() {
    // Each call asks the provider again and constructs a new presenter, so the factory itself
    // keeps no presenter instance.
    return newInstance(mDataManagerProvider.get());
  }

  public static ChatActivityPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new ChatActivityPresenter_Factory(mDataManagerProvider);
  }

  public static ChatActivityPresenter newInstance(DataManager mDataManager) {
    return new ChatActivityPresenter(mDataManager);
  }
}
