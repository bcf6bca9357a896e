/*
 * Builds LoginRepository objects from a ServerApi and a TokenDao, both taken from providers stored
 * by create(). get() resolves the two providers on every call and hands them to newInstance, which
 * calls the constructor directly.
 */
package com.zenrotix.mars_pn_russia_ir.domain.loginRepository;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.TokenDao;
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private final Provider<ServerApi> apiProvider;

  private final Provider<TokenDao> tokenDaoProvider;

  private LoginRepository_Factory(Provider<ServerApi> apiProvider,
      Provider<TokenDao> tokenDaoProvider) {
    this.apiProvider = apiProvider;
    this.tokenDaoProvider = tokenDaoProvider;
  }

  @Override
  public LoginRepository get() {
    return newInstance(apiProvider.get(), tokenDaoProvider.get());
  }

  public static LoginRepository_Factory create(Provider<ServerApi> apiProvider,
      Provider<TokenDao> tokenDaoProvider) {
    return new LoginRepository_Factory(apiProvider, tokenDaoProvider);
  }

  /**
   * Parameter order must match the LoginRepository constructor, and since the two types differ, a
   * swap would not compile.
   */
  public static LoginRepository newInstance(ServerApi api, TokenDao tokenDao) {
    return new LoginRepository(api, tokenDao);
  }
}
