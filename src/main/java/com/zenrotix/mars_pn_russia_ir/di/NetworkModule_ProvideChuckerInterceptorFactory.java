package com.zenrotix.mars_pn_russia_ir.di;

import android.content.Context;

import cb.q;

import vi.c_2;
import vi.g_2;
import vi.h_2;

/**
 * Builds the chucker interceptor from the Context that contextProvider yields.
 */
public final class NetworkModule_ProvideChuckerInterceptorFactory implements c_2 {
  private final h_2 contextProvider;

  private NetworkModule_ProvideChuckerInterceptorFactory(h_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public q get() {
    // The provider is asked on every call; its value must be a Context or the cast throws.
    return provideChuckerInterceptor((Context) contextProvider.get());
  }

  public static NetworkModule_ProvideChuckerInterceptorFactory create(
      h_2 contextProvider) {
    return new NetworkModule_ProvideChuckerInterceptorFactory(contextProvider);
  }

  public static q provideChuckerInterceptor(Context context) {
    return (q) g_2.d(NetworkModule.INSTANCE.provideChuckerInterceptor(context));
  }
}
