/*
 * Produces FeedbacksRepositoryImpl instances that combine the server API with a logger repository.
 * create stores one provider for each, and get resolves them and passes both to newInstance, which
 * invokes the constructor.
 */
package com.zenrotix.mars_pn_russia_ir.data.repository;

import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeedbacksRepositoryImpl_Factory implements Factory<FeedbacksRepositoryImpl> {
  private final Provider<ServerApi> apiProvider;

  private final Provider<LoggerRepository> loggerRepositoryProvider;

  private FeedbacksRepositoryImpl_Factory(Provider<ServerApi> apiProvider,
      Provider<LoggerRepository> loggerRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  public static FeedbacksRepositoryImpl_Factory create(Provider<ServerApi> apiProvider,
      Provider<LoggerRepository> loggerRepositoryProvider) {
    return new FeedbacksRepositoryImpl_Factory(apiProvider, loggerRepositoryProvider);
  }

  public static FeedbacksRepositoryImpl newInstance(ServerApi api,
      LoggerRepository loggerRepository) {
    return new FeedbacksRepositoryImpl(api, loggerRepository);
  }

  @Override
  public FeedbacksRepositoryImpl get() {
    // The API is resolved before the logger, matching the constructor's parameter order. No result
    // is cached, so each call yields a new repository.
    return newInstance(apiProvider.get(), loggerRepositoryProvider.get());
  }
}
