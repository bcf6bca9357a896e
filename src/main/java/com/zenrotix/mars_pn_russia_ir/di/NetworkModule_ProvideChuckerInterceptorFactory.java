/*
 * Supplies a ChuckerInterceptor, which NetworkModule builds from the Context returned by the held
 * provider; a null interceptor from the module raises NullPointerException.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import android.content.Context;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvideChuckerInterceptorFactory implements Factory {
  private final Provider contextProvider;

  private NetworkModule_ProvideChuckerInterceptorFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChuckerInterceptor get() {
    // Fetches the Context anew on every call, so each get() reaches the module again instead of
    // reusing an earlier interceptor.
    return provideChuckerInterceptor((Context) contextProvider.get());
  }

  public static NetworkModule_ProvideChuckerInterceptorFactory create(
      Provider contextProvider) {
    return new NetworkModule_ProvideChuckerInterceptorFactory(contextProvider);
  }

  public static ChuckerInterceptor provideChuckerInterceptor(Context context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideChuckerInterceptor(context));
  }
}
