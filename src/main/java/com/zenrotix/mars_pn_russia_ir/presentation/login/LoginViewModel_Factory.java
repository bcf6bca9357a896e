/*
 * Dagger factory that builds a LoginViewModel from a login repository and a logger repository
 * obtained through providers. create wraps the two providers, and each get call reads both and
 * hands them to newInstance, which calls the constructor directly.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.login;

import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;
import com.zenrotix.mars_pn_russia_ir.domain.loginRepository.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<LoggerRepository> loggerRepositoryProvider;

  private LoginViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<LoggerRepository> loggerRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // Providers are read on every call and a new LoginViewModel is built each time; whether the
    // repositories are shared depends on how those providers are scoped.
    return newInstance(loginRepositoryProvider.get(), loggerRepositoryProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<LoginRepository> loginRepositoryProvider,
      Provider<LoggerRepository> loggerRepositoryProvider) {
    return new LoginViewModel_Factory(loginRepositoryProvider, loggerRepositoryProvider);
  }

  public static LoginViewModel newInstance(LoginRepository loginRepository,
      LoggerRepository loggerRepository) {
    return new LoginViewModel(loginRepository, loggerRepository);
  }
}
