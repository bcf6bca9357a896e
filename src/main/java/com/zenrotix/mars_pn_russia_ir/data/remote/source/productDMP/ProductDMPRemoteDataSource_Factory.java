package com.zenrotix.mars_pn_russia_ir.data.remote.source.productDMP;

import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;

import vi.Factory;
import vi.Provider2;

public final class ProductDMPRemoteDataSource_Factory implements Factory<ProductDMPRemoteDataSource> {
  private final Provider2<ServerApi> serverApiProvider;

  private ProductDMPRemoteDataSource_Factory(Provider2<ServerApi> serverApiProvider) {
    this.serverApiProvider = serverApiProvider;
  }

  public static ProductDMPRemoteDataSource_Factory create(Provider2<ServerApi> serverApiProvider) {
    return new ProductDMPRemoteDataSource_Factory(serverApiProvider);
  }

  /**
   * Direct construction for callers that already hold a ServerApi. get() also routes through here.
   */
  public static ProductDMPRemoteDataSource newInstance(ServerApi serverApi) {
    return new ProductDMPRemoteDataSource(serverApi);
  }

  /**
   * A new instance is built per call, and nothing is memoized.
   */
  @Override
  public ProductDMPRemoteDataSource get() {
    return newInstance(serverApiProvider.get());
  }
}
