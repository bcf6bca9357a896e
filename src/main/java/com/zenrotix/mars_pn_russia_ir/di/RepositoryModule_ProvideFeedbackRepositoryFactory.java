/*
 * Supplies a FeedbacksRepository built from a ServerApi and a LoggerRepository; get() resolves
 * both providers in that order, and the static provideFeedbackRepository forwards them to
 * RepositoryModule.INSTANCE.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;
import com.zenrotix.mars_pn_russia_ir.domain.FeedbacksRepository;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvideFeedbackRepositoryFactory implements Factory {
  private final Provider apiProvider;

  /**
   * Must yield a LoggerRepository; it is read after the API provider on each get().
   */
  private final Provider loggerRepositoryProvider;

  private RepositoryModule_ProvideFeedbackRepositoryFactory(Provider apiProvider,
      Provider loggerRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  @Override
  public FeedbacksRepository get() {
    return provideFeedbackRepository((ServerApi) apiProvider.get(), (LoggerRepository) loggerRepositoryProvider.get());
  }

  /**
   * The argument order, api then logger, matches the fields and get(); swapping them still
   * compiles but fails at the first get().
   */
  public static RepositoryModule_ProvideFeedbackRepositoryFactory create(
      Provider apiProvider, Provider loggerRepositoryProvider) {
    return new RepositoryModule_ProvideFeedbackRepositoryFactory(apiProvider, loggerRepositoryProvider);
  }

  public static FeedbacksRepository provideFeedbackRepository(ServerApi api,
      LoggerRepository loggerRepository) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideFeedbackRepository(api, loggerRepository));
  }
}
