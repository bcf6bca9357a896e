package com.zenrotix.mars_pn_russia_ir.di;

import cb.q;

import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;

import fl.a_2;

import rk.z_2;

import vi.c_2;
import vi.g_2;
import vi.h_2;

/**
 * Builds the HTTP client from three providers: logging interceptor, chucker interceptor and logger
 * repository.
 */
public final class NetworkModule_ProvideOkhttpClientFactory implements c_2 {
  private final h_2 loggingInterceptorProvider;

  private final h_2 chuckerInterceptorProvider;

  private final h_2 loggerRepositoryProvider;

  private NetworkModule_ProvideOkhttpClientFactory(
      h_2 loggingInterceptorProvider,
      h_2 chuckerInterceptorProvider,
      h_2 loggerRepositoryProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  @Override
  public z_2 get() {
    // All three providers are asked on each call, and each value must match its cast type or a
    // ClassCastException is thrown.
    return provideOkhttpClient((a_2) loggingInterceptorProvider.get(), (q) chuckerInterceptorProvider.get(), (LoggerRepository) loggerRepositoryProvider.get());
  }

  public static NetworkModule_ProvideOkhttpClientFactory create(
      h_2 loggingInterceptorProvider,
      h_2 chuckerInterceptorProvider,
      h_2 loggerRepositoryProvider) {
    return new NetworkModule_ProvideOkhttpClientFactory(loggingInterceptorProvider, chuckerInterceptorProvider, loggerRepositoryProvider);
  }

  /**
   * Argument order matters: the module takes the logging interceptor, then the chucker
   * interceptor, then the repository.
   */
  public static z_2 provideOkhttpClient(a_2 loggingInterceptor,
      q chuckerInterceptor, LoggerRepository loggerRepository) {
    return (z_2) g_2.d(NetworkModule.INSTANCE.provideOkhttpClient(loggingInterceptor, chuckerInterceptor, loggerRepository));
  }
}
