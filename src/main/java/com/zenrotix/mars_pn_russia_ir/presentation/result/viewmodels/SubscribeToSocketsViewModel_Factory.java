package com.zenrotix.mars_pn_russia_ir.presentation.result.viewmodels;

import android.app.Application;

import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;
import com.zenrotix.mars_pn_russia_ir.domain.resultRepository.ResultRepository;
import com.zenrotix.mars_pn_russia_ir.domain.webSocket.WebSocketRepository;

import vi.c_2;
import vi.h_2;

import yj.k0_2;

/**
 * Builds a SubscribeToSocketsViewModel from five h_2 sources. No source is read until get() runs.
 */
public final class SubscribeToSocketsViewModel_Factory implements c_2 {
  private final h_2 webSocketRepositoryProvider;

  private final h_2 resultRepositoryProvider;

  private final h_2 loggerRepositoryProvider;

  private final h_2 applicationProvider;

  private final h_2 ioDispatcherProvider;

  private SubscribeToSocketsViewModel_Factory(
      h_2 webSocketRepositoryProvider,
      h_2 resultRepositoryProvider,
      h_2 loggerRepositoryProvider,
      h_2 applicationProvider, h_2 ioDispatcherProvider) {
    this.webSocketRepositoryProvider = webSocketRepositoryProvider;
    this.resultRepositoryProvider = resultRepositoryProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Reads every source on each call, so each call yields a new view model. A source of the wrong
   * type fails at its cast.
   */
  @Override
  public SubscribeToSocketsViewModel get() {
    return newInstance((WebSocketRepository) webSocketRepositoryProvider.get(), (ResultRepository) resultRepositoryProvider.get(), (LoggerRepository) loggerRepositoryProvider.get(), (Application) applicationProvider.get(), (k0_2) ioDispatcherProvider.get());
  }

  /**
   * Only stores the sources. The order must match the constructor, because all five have the same
   * type and a swap would still compile.
   */
  public static SubscribeToSocketsViewModel_Factory create(
      h_2 webSocketRepositoryProvider,
      h_2 resultRepositoryProvider,
      h_2 loggerRepositoryProvider,
      h_2 applicationProvider,
      h_2 ioDispatcherProvider) {
    return new SubscribeToSocketsViewModel_Factory(webSocketRepositoryProvider, resultRepositoryProvider, loggerRepositoryProvider, applicationProvider, ioDispatcherProvider);
  }

  /**
   * Builds the view model directly from ready instances, with the dispatcher last as in the
   * constructor.
   */
  public static SubscribeToSocketsViewModel newInstance(WebSocketRepository webSocketRepository,
      ResultRepository resultRepository, LoggerRepository loggerRepository, Application application,
      k0_2 ioDispatcher) {
    return new SubscribeToSocketsViewModel(webSocketRepository, resultRepository, loggerRepository, application, ioDispatcher);
  }
}
