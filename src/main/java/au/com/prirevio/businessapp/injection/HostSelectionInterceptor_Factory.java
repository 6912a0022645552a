/*
 * Supplies HostSelectionInterceptor objects to Dagger: get() builds a fresh interceptor on every
 * call, while create() returns one shared factory.
 */
package au.com.prirevio.businessapp.injection;

import dagger.internal.Factory;

public final class HostSelectionInterceptor_Factory implements Factory<HostSelectionInterceptor> {
  @Override
  public HostSelectionInterceptor get() {
    return newInstance();
  }

  public static HostSelectionInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HostSelectionInterceptor newInstance() {
    return new HostSelectionInterceptor();
  }

  /**
   * The holder class loads on first access, so that shared factory is built once.
   */
  private static final class InstanceHolder {
    private static final HostSelectionInterceptor_Factory INSTANCE = new HostSelectionInterceptor_Factory();
  }
}
