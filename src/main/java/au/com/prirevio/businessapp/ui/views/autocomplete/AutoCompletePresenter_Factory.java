/*
 * Dagger factory for AutoCompletePresenter. create() hands out one shared factory held in a lazily
 * loaded holder class, while get() and newInstance() build a new presenter on every call.
 */
package au.com.prirevio.businessapp.ui.views.autocomplete;

import dagger.internal.Factory;

public final class AutoCompletePresenter_Factory implements Factory<AutoCompletePresenter> {
  @Override
  public AutoCompletePresenter get() {
    return newInstance();
  }

  public static AutoCompletePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AutoCompletePresenter newInstance() {
    return new AutoCompletePresenter();
  }

  private static final class InstanceHolder {
    private static final AutoCompletePresenter_Factory INSTANCE = new AutoCompletePresenter_Factory();
  }
}
