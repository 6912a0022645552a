/*
 * Supplies the adapter to Dagger: create returns one shared, stateless factory, and each get call
 * builds a fresh adapter through its no-argument constructor.
 */
package au.com.prirevio.businessapp.ui.quotes.quotes_dashboard;

import dagger.internal.Factory;

public final class QuotesSwipeRecyclerAdapter_Factory implements Factory<QuotesSwipeRecyclerAdapter> {
  @Override
  public QuotesSwipeRecyclerAdapter get() {
    return newInstance();
  }

  public static QuotesSwipeRecyclerAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuotesSwipeRecyclerAdapter newInstance() {
    return new QuotesSwipeRecyclerAdapter();
  }

  /**
   * The holder class delays creating the shared factory until create first reads it.
   */
  private static final class InstanceHolder {
    private static final QuotesSwipeRecyclerAdapter_Factory INSTANCE = new QuotesSwipeRecyclerAdapter_Factory();
  }
}
