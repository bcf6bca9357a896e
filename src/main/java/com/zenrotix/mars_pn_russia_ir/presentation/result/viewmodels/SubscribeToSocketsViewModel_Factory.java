/*
 * Supplies SubscribeToSocketsViewModel instances. create() stores five Provider handles. Each
 * get() reads all five, casts them to WebSocketRepository, ResultRepository, LoggerRepository,
 * Application and CoroutineDispatcher, and passes them in position order to newInstance, which
 * calls the constructor. Nothing is cached, so every get() yields a new ViewModel built from fresh
 * Provider reads.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.viewmodels;

import android.app.Application;

import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;
import com.zenrotix.mars_pn_russia_ir.domain.resultRepository.ResultRepository;
import com.zenrotix.mars_pn_russia_ir.domain.webSocket.WebSocketRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds a SubscribeToSocketsViewModel from five Provider sources. No source is read until get() runs.
 */
public final class SubscribeToSocketsViewModel_Factory implements Factory {
  private final Provider webSocketRepositoryProvider;

  private final Provider resultRepositoryProvider;

  private final Provider loggerRepositoryProvider;

  /**
   * Supplies the Android Application object that get() passes as the fourth constructor argument.
   */
  private final Provider applicationProvider;

  private final Provider ioDispatcherProvider;

  /**
   * Private, so instances come only from create(). It stores the Providers without reading any of
   * them.
   */
  private SubscribeToSocketsViewModel_Factory(
      Provider webSocketRepositoryProvider,
      Provider resultRepositoryProvider,
      Provider loggerRepositoryProvider,
      Provider applicationProvider, Provider ioDispatcherProvider) {
    this.webSocketRepositoryProvider = webSocketRepositoryProvider;
    this.resultRepositoryProvider = resultRepositoryProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SubscribeToSocketsViewModel get() {
    // Reads the Providers from left to right. A wrong type from any of them throws a
    // ClassCastException before the constructor runs.
    return newInstance((WebSocketRepository) webSocketRepositoryProvider.get(), (ResultRepository) resultRepositoryProvider.get(), (LoggerRepository) loggerRepositoryProvider.get(), (Application) applicationProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get());
  }

  /**
   * The argument order must match newInstance. Each call returns a separate factory instance.
   */
  public static SubscribeToSocketsViewModel_Factory create(
      Provider webSocketRepositoryProvider,
      Provider resultRepositoryProvider,
      Provider loggerRepositoryProvider,
      Provider applicationProvider,
      Provider ioDispatcherProvider) {
    return new SubscribeToSocketsViewModel_Factory(webSocketRepositoryProvider, resultRepositoryProvider, loggerRepositoryProvider, applicationProvider, ioDispatcherProvider);
  }

  /**
   * Builds the ViewModel directly from ready values; get() delegates here after resolving its
   * Providers.
   */
  public static SubscribeToSocketsViewModel newInstance(WebSocketRepository webSocketRepository,
      ResultRepository resultRepository, LoggerRepository loggerRepository, Application application,
      CoroutineDispatcher ioDispatcher) {
    return new SubscribeToSocketsViewModel(webSocketRepository, resultRepository, loggerRepository, application, ioDispatcher);
  }
}
