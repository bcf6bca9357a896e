package com.zenrotix.mars_pn_russia_ir.di;

import fl.a_2;

import vi.c_2;
import vi.g_2;

public final class NetworkModule_ProvideLoggingInterceptorFactory implements c_2 {
  @Override
  public a_2 get() {
    return provideLoggingInterceptor();
  }

  /**
   * Always returns one shared factory, since the factory takes no inputs and keeps no state.
   */
  public static NetworkModule_ProvideLoggingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static a_2 provideLoggingInterceptor() {
    return (a_2) g_2.d(NetworkModule.INSTANCE.provideLoggingInterceptor());
  }

  /**
   * Loaded only on the first create(), so the JVM builds the instance lazily and once.
   */
  private static final class InstanceHolder {
    static final NetworkModule_ProvideLoggingInterceptorFactory INSTANCE = new NetworkModule_ProvideLoggingInterceptorFactory();
  }
}
