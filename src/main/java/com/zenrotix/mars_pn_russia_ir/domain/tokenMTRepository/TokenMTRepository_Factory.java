/*
 * Supplies TokenMTRepository instances: create keeps a provider for the server API and one for the
 * tokens DAO, and get resolves both on every call and builds a new repository through newInstance.
 */
package com.zenrotix.mars_pn_russia_ir.domain.tokenMTRepository;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.TokensDao;
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TokenMTRepository_Factory implements Factory {
   private final Provider apiProvider;
   private final Provider tokenDaoProvider;

   private TokenMTRepository_Factory(Provider apiProvider, Provider tokenDaoProvider) {
      this.apiProvider = apiProvider;
      this.tokenDaoProvider = tokenDaoProvider;
   }

   public static TokenMTRepository_Factory create(Provider apiProvider, Provider tokenDaoProvider) {
      return new TokenMTRepository_Factory(apiProvider, tokenDaoProvider);
   }

   public static TokenMTRepository newInstance(ServerApi api, TokensDao tokenDao) {
      return new TokenMTRepository(api, tokenDao);
   }

   @Override
   public TokenMTRepository get() {
      // The casts throw ClassCastException if a provider yields another type; api is passed first
      // because newInstance follows the constructor order.
      return newInstance((ServerApi)this.apiProvider.get(), (TokensDao)this.tokenDaoProvider.get());
   }
}
