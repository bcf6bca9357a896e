/*
 * Builds GetTokensUseCase objects for Dagger from three providers: a TokenMTRepository, a
 * StringHolder and a LoggerRepository. Callers obtain a factory through create. They then call
 * get, which pulls one value from each provider and hands the three values to newInstance, the one
 * place where the use case constructor is called.
 */
package com.zenrotix.mars_pn_russia_ir.domain.syncDataRepository;

import com.zenrotix.mars_pn_russia_ir.common.StringHolder;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;
import com.zenrotix.mars_pn_russia_ir.domain.tokenMTRepository.TokenMTRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
})
public final class GetTokensUseCase_Factory implements Factory<GetTokensUseCase> {
  // These providers are read on every get call, not once, so each use case gets whatever its
  // providers yield at that moment.
  private final Provider<TokenMTRepository> tokenMTRepositoryProvider;

  private final Provider<StringHolder> stringHolderProvider;

  private final Provider<LoggerRepository> loggerRepositoryProvider;

  private GetTokensUseCase_Factory(Provider<TokenMTRepository> tokenMTRepositoryProvider,
      Provider<StringHolder> stringHolderProvider,
      Provider<LoggerRepository> loggerRepositoryProvider) {
    this.tokenMTRepositoryProvider = tokenMTRepositoryProvider;
    this.stringHolderProvider = stringHolderProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  @Override
  public GetTokensUseCase get() {
    // Providers are queried in constructor-parameter order, and newInstance must keep that same
    // order.
    return newInstance(tokenMTRepositoryProvider.get(), stringHolderProvider.get(), loggerRepositoryProvider.get());
  }

  public static GetTokensUseCase_Factory create(
      Provider<TokenMTRepository> tokenMTRepositoryProvider,
      Provider<StringHolder> stringHolderProvider,
      Provider<LoggerRepository> loggerRepositoryProvider) {
    return new GetTokensUseCase_Factory(tokenMTRepositoryProvider, stringHolderProvider, loggerRepositoryProvider);
  }

  // Builds the use case from ready instances, for example in a test, without going through any
  // providers.
  public static GetTokensUseCase newInstance(TokenMTRepository tokenMTRepository,
      StringHolder stringHolder, LoggerRepository loggerRepository) {
    return new GetTokensUseCase(tokenMTRepository, stringHolder, loggerRepository);
  }
}
