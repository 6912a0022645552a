/*
 * Puts a RxEventBus into CustomAlertDialog's eventBus field. injectMembers takes a value from the
 * provider on each call and hands it to the static injectEventBus, which writes the field
 * directly. That direct write requires the field to be visible to this package.
 */
package au.com.prirevio.businessapp.ui.views;

import au.com.prirevio.businessapp.util.RxEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the event bus of a CustomAlertDialog, which is a plain DialogFragment with no injected base.
 */
public final class CustomAlertDialog_MembersInjector implements MembersInjector<CustomAlertDialog> {
  private final Provider<RxEventBus> eventBusProvider;

  public CustomAlertDialog_MembersInjector(Provider<RxEventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<CustomAlertDialog> create(Provider<RxEventBus> eventBusProvider) {
    return new CustomAlertDialog_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(CustomAlertDialog instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectEventBus(CustomAlertDialog instance, RxEventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
