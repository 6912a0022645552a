/*
 * Creates ChatPresenter instances. get takes a DataManager from the stored provider and hands it
 * to newInstance, which runs the presenter's constructor.
 */
package au.com.prirevio.businessapp.ui.messages.chat.conversation;

import au.com.prirevio.businessapp.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatPresenter_Factory implements Factory<ChatPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ChatPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ChatPresenter get() {
    return newInstance(mDataManagerProvider.get());
  }

  public static ChatPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new ChatPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Builds a presenter directly from a given DataManager without touching the provider; get
   * delegates here.
   */
  public static ChatPresenter newInstance(DataManager mDataManager) {
    return new ChatPresenter(mDataManager);
  }
}
