/*
 * Supplies StoreRemoteDataSource objects for injection, storing the ServerApi provider passed to
 * create and resolving it when get is invoked.
 */
package com.zenrotix.mars_pn_russia_ir.data.remote.source;

import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StoreRemoteDataSource_Factory implements Factory<StoreRemoteDataSource> {
  private final Provider<ServerApi> serverApiProvider;

  private StoreRemoteDataSource_Factory(Provider<ServerApi> serverApiProvider) {
    this.serverApiProvider = serverApiProvider;
  }

  public static StoreRemoteDataSource_Factory create(Provider<ServerApi> serverApiProvider) {
    return new StoreRemoteDataSource_Factory(serverApiProvider);
  }

  public static StoreRemoteDataSource newInstance(ServerApi serverApi) {
    return new StoreRemoteDataSource(serverApi);
  }

  @Override
  public StoreRemoteDataSource get() {
    // Nothing is cached, so each call yields a separate data source around whatever ServerApi the
    // provider returns.
    return newInstance(serverApiProvider.get());
  }
}
