/*
 * Builds ProductDMPRemoteDataSource objects on demand. create stores a ServerApi provider, and get
 * resolves it and delegates construction to newInstance.
 */
package com.zenrotix.mars_pn_russia_ir.data.remote.source.productDMP;

import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductDMPRemoteDataSource_Factory implements Factory<ProductDMPRemoteDataSource> {
  private final Provider<ServerApi> serverApiProvider;

  private ProductDMPRemoteDataSource_Factory(Provider<ServerApi> serverApiProvider) {
    this.serverApiProvider = serverApiProvider;
  }

  public static ProductDMPRemoteDataSource_Factory create(Provider<ServerApi> serverApiProvider) {
    return new ProductDMPRemoteDataSource_Factory(serverApiProvider);
  }

  public static ProductDMPRemoteDataSource newInstance(ServerApi serverApi) {
    return new ProductDMPRemoteDataSource(serverApi);
  }

  @Override
  public ProductDMPRemoteDataSource get() {
    // The provider is consulted on each call rather than once, so every result is a newly built
    // data source.
    return newInstance(serverApiProvider.get());
  }
}
