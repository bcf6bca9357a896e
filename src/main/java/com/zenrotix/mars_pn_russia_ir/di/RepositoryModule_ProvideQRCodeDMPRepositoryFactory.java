/*
 * Supplies a QRCodeDMPRepository by pulling a remote data source and a DAO from their providers
 * and passing both to RepositoryModule.INSTANCE. get() hands the two resolved values to the static
 * provideQRCodeDMPRepository, which rejects a null result.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.qrCode.QRCodeDMPDao;
import com.zenrotix.mars_pn_russia_ir.data.remote.source.qrCode.QRCodeDMPRemoteDataSource;
import com.zenrotix.mars_pn_russia_ir.data.repository.qrCodeDMPRepository.QRCodeDMPRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvideQRCodeDMPRepositoryFactory implements Factory<QRCodeDMPRepository> {
  private final Provider<QRCodeDMPRemoteDataSource> remoteDataSourceProvider;

  private final Provider<QRCodeDMPDao> daoProvider;

  /**
   * Private, so instances come only from create(). The two provider fields are final and stay
   * fixed for the factory's lifetime.
   */
  private RepositoryModule_ProvideQRCodeDMPRepositoryFactory(
      Provider<QRCodeDMPRemoteDataSource> remoteDataSourceProvider,
      Provider<QRCodeDMPDao> daoProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public QRCodeDMPRepository get() {
    // Nothing is cached here. Each call resolves the remote source first, then the DAO (Java
    // evaluates arguments left to right), and runs the module method again.
    return provideQRCodeDMPRepository(remoteDataSourceProvider.get(), daoProvider.get());
  }

  public static RepositoryModule_ProvideQRCodeDMPRepositoryFactory create(
      Provider<QRCodeDMPRemoteDataSource> remoteDataSourceProvider,
      Provider<QRCodeDMPDao> daoProvider) {
    return new RepositoryModule_ProvideQRCodeDMPRepositoryFactory(remoteDataSourceProvider, daoProvider);
  }

  public static QRCodeDMPRepository provideQRCodeDMPRepository(
      QRCodeDMPRemoteDataSource remoteDataSource, QRCodeDMPDao dao) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get() never returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideQRCodeDMPRepository(remoteDataSource, dao));
  }
}
