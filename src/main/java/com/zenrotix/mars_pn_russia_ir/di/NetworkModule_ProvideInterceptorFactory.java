/*
 * Supplies the okhttp Interceptor built by NetworkModule to Dagger. It takes no inputs, so one
 * shared factory instance serves every caller.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideInterceptorFactory implements Factory<Interceptor> {
  /**
   * Each call asks the module again; the factory itself does not cache the interceptor.
   */
  @Override
  public Interceptor get() {
    return provideInterceptor();
  }

  /**
   * Returns the holder's single instance, which is created when InstanceHolder is first
   * initialized by the JVM on first access.
   */
  public static NetworkModule_ProvideInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Interceptor provideInterceptor() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideInterceptor());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvideInterceptorFactory INSTANCE = new NetworkModule_ProvideInterceptorFactory();
  }
}
