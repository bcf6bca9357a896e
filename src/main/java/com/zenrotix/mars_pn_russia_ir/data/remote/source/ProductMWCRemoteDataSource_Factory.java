/*
 * Supplies ProductMWCRemoteDataSource objects built around the server API. It keeps the ServerApi
 * provider passed to create and resolves it lazily inside get.
 */
package com.zenrotix.mars_pn_russia_ir.data.remote.source;

import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductMWCRemoteDataSource_Factory implements Factory<ProductMWCRemoteDataSource> {
  private final Provider<ServerApi> serverApiProvider;

  private ProductMWCRemoteDataSource_Factory(Provider<ServerApi> serverApiProvider) {
    this.serverApiProvider = serverApiProvider;
  }

  public static ProductMWCRemoteDataSource_Factory create(Provider<ServerApi> serverApiProvider) {
    return new ProductMWCRemoteDataSource_Factory(serverApiProvider);
  }

  /**
   * Constructs directly from an already resolved ServerApi. get routes through here, so both paths
   * share one construction step.
   */
  public static ProductMWCRemoteDataSource newInstance(ServerApi serverApi) {
    return new ProductMWCRemoteDataSource(serverApi);
  }

  @Override
  public ProductMWCRemoteDataSource get() {
    return newInstance(serverApiProvider.get());
  }
}
