/*
 * Produces DMPAddressProgramRemoteDataSource instances wired to the server API. The private
 * constructor only keeps the provider, so factories come from create, and each get resolves the
 * API and builds through newInstance.
 */
package com.zenrotix.mars_pn_russia_ir.data.remote.source.productDMP;

import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DMPAddressProgramRemoteDataSource_Factory implements Factory<DMPAddressProgramRemoteDataSource> {
  private final Provider<ServerApi> serverApiProvider;

  private DMPAddressProgramRemoteDataSource_Factory(Provider<ServerApi> serverApiProvider) {
    this.serverApiProvider = serverApiProvider;
  }

  public static DMPAddressProgramRemoteDataSource_Factory create(
      Provider<ServerApi> serverApiProvider) {
    return new DMPAddressProgramRemoteDataSource_Factory(serverApiProvider);
  }

  /**
   * Lets callers that already hold a ServerApi construct the data source without a provider.
   */
  public static DMPAddressProgramRemoteDataSource newInstance(ServerApi serverApi) {
    return new DMPAddressProgramRemoteDataSource(serverApi);
  }

  @Override
  public DMPAddressProgramRemoteDataSource get() {
    return newInstance(serverApiProvider.get());
  }
}
