/*
 * Dagger members injector for ThumbnailGrid. Each time injectMembers runs it fetches a Bus from
 * the provider and writes it into the view's mBusEvent field through injectMBusEvent, which can
 * also be called directly with a bus already in hand.
 */
package au.com.prirevio.businessapp.ui.views.thumbnailgrid;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ThumbnailGrid_MembersInjector implements MembersInjector<ThumbnailGrid> {
  private final Provider<Bus> mBusEventProvider;

  public ThumbnailGrid_MembersInjector(Provider<Bus> mBusEventProvider) {
    this.mBusEventProvider = mBusEventProvider;
  }

  public static MembersInjector<ThumbnailGrid> create(Provider<Bus> mBusEventProvider) {
    return new ThumbnailGrid_MembersInjector(mBusEventProvider);
  }

  @Override
  public void injectMembers(ThumbnailGrid instance) {
    injectMBusEvent(instance, mBusEventProvider.get());
  }

  public static void injectMBusEvent(ThumbnailGrid instance, Bus mBusEvent) {
    instance.mBusEvent = mBusEvent;
  }
}
