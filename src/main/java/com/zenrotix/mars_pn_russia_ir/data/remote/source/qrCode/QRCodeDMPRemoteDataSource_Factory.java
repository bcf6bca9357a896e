/*
 * Supplies QRCodeDMPRemoteDataSource instances over the server API, holding a ServerApi provider
 * set through create and resolved lazily in get.
 */
package com.zenrotix.mars_pn_russia_ir.data.remote.source.qrCode;

import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QRCodeDMPRemoteDataSource_Factory implements Factory<QRCodeDMPRemoteDataSource> {
  private final Provider<ServerApi> serverApiProvider;

  private QRCodeDMPRemoteDataSource_Factory(Provider<ServerApi> serverApiProvider) {
    this.serverApiProvider = serverApiProvider;
  }

  public static QRCodeDMPRemoteDataSource_Factory create(Provider<ServerApi> serverApiProvider) {
    return new QRCodeDMPRemoteDataSource_Factory(serverApiProvider);
  }

  /**
   * Direct construction from a resolved ServerApi, which get also uses.
   */
  public static QRCodeDMPRemoteDataSource newInstance(ServerApi serverApi) {
    return new QRCodeDMPRemoteDataSource(serverApi);
  }

  @Override
  public QRCodeDMPRemoteDataSource get() {
    // Each call resolves the API again and builds a new data source, since the factory keeps no
    // instance.
    return newInstance(serverApiProvider.get());
  }
}
