package com.zenrotix.mars_pn_russia_ir.data.remote.source;

import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;

import vi.Factory;
import vi.Provider2;

public final class StoreRemoteDataSource_Factory implements Factory<StoreRemoteDataSource> {
  private final Provider2<ServerApi> serverApiProvider;

  private StoreRemoteDataSource_Factory(Provider2<ServerApi> serverApiProvider) {
    this.serverApiProvider = serverApiProvider;
  }

  public static StoreRemoteDataSource_Factory create(Provider2<ServerApi> serverApiProvider) {
    return new StoreRemoteDataSource_Factory(serverApiProvider);
  }

  public static StoreRemoteDataSource newInstance(ServerApi serverApi) {
    return new StoreRemoteDataSource(serverApi);
  }

  /**
   * Every call resolves ServerApi anew and returns a distinct StoreRemoteDataSource. Any sharing
   * must come from the provider's own scope.
   */
  @Override
  public StoreRemoteDataSource get() {
    return newInstance(serverApiProvider.get());
  }
}
