/*
 * Builds the OkHttpClient by collecting three inputs from separate providers (a logging
 * interceptor, a Chucker interceptor and a LoggerRepository) and passing them to NetworkModule.
 * The static method takes the same three values directly, and a null client from the module raises
 * NullPointerException.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;

import okhttp3.logging.HttpLoggingInterceptor;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvideOkhttpClientFactory implements Factory {
  /**
   * Set once by the constructor and read on every get(), as are the two fields below.
   */
  private final Provider loggingInterceptorProvider;

  private final Provider chuckerInterceptorProvider;

  private final Provider loggerRepositoryProvider;

  private NetworkModule_ProvideOkhttpClientFactory(
      Provider loggingInterceptorProvider,
      Provider chuckerInterceptorProvider,
      Provider loggerRepositoryProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the providers are asked in the order logging,
    // Chucker, logger repository; a provider that returns the wrong type fails at its cast before
    // the later ones are asked.
    return provideOkhttpClient((HttpLoggingInterceptor) loggingInterceptorProvider.get(), (ChuckerInterceptor) chuckerInterceptorProvider.get(), (LoggerRepository) loggerRepositoryProvider.get());
  }

  public static NetworkModule_ProvideOkhttpClientFactory create(
      Provider loggingInterceptorProvider,
      Provider chuckerInterceptorProvider,
      Provider loggerRepositoryProvider) {
    return new NetworkModule_ProvideOkhttpClientFactory(loggingInterceptorProvider, chuckerInterceptorProvider, loggerRepositoryProvider);
  }

  public static OkHttpClient provideOkhttpClient(HttpLoggingInterceptor loggingInterceptor,
      ChuckerInterceptor chuckerInterceptor, LoggerRepository loggerRepository) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkhttpClient(loggingInterceptor, chuckerInterceptor, loggerRepository));
  }
}
