/*
 * Builds QRCodeDMPRepositoryImpl objects for a Dagger graph. create stores three providers once;
 * each get call then pulls a remote data source, a DAO and a coroutine dispatcher from them and
 * hands them to newInstance, which calls the constructor directly.
 */
package com.zenrotix.mars_pn_russia_ir.data.repository.qrCodeDMPRepository;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.qrCode.QRCodeDMPDao;
import com.zenrotix.mars_pn_russia_ir.data.remote.source.qrCode.QRCodeDMPRemoteDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class QRCodeDMPRepositoryImpl_Factory implements Factory {
  private final Provider remoteDataSourceProvider;

  private final Provider daoProvider;

  private final Provider dispatcherProvider;

  private QRCodeDMPRepositoryImpl_Factory(Provider remoteDataSourceProvider,
      Provider daoProvider, Provider dispatcherProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.daoProvider = daoProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public QRCodeDMPRepositoryImpl get() {
    // The providers are raw, so each result is cast to its constructor parameter type here. A
    // provider bound to the wrong type fails with ClassCastException only at this call, not when
    // create stores it.
    return newInstance((QRCodeDMPRemoteDataSource) remoteDataSourceProvider.get(), (QRCodeDMPDao) daoProvider.get(),
        (CoroutineDispatcher) dispatcherProvider.get());
  }

  public static QRCodeDMPRepositoryImpl_Factory create(
      Provider remoteDataSourceProvider,
      Provider daoProvider, Provider dispatcherProvider) {
    return new QRCodeDMPRepositoryImpl_Factory(remoteDataSourceProvider, daoProvider, dispatcherProvider);
  }

  public static QRCodeDMPRepositoryImpl newInstance(QRCodeDMPRemoteDataSource remoteDataSource,
      QRCodeDMPDao dao, CoroutineDispatcher dispatcher) {
    return new QRCodeDMPRepositoryImpl(remoteDataSource, dao, dispatcher);
  }
}
