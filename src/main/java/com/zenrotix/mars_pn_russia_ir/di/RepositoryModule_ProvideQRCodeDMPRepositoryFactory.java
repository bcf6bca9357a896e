package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.qrCode.QRCodeDMPDao;
import com.zenrotix.mars_pn_russia_ir.data.remote.source.qrCode.QRCodeDMPRemoteDataSource;
import com.zenrotix.mars_pn_russia_ir.data.repository.qrCodeDMPRepository.QRCodeDMPRepository;

import inject.Factory;
import inject.NullChecks;
import inject.Provider2;

/**
 * Supplies a QRCodeDMPRepository built by RepositoryModule.INSTANCE from a remote data source and
 * a DAO. This class keeps no repository of its own.
 */
public final class RepositoryModule_ProvideQRCodeDMPRepositoryFactory implements Factory<QRCodeDMPRepository> {
  private final Provider2<QRCodeDMPRemoteDataSource> remoteDataSourceProvider;

  private final Provider2<QRCodeDMPDao> daoProvider;

  private RepositoryModule_ProvideQRCodeDMPRepositoryFactory(
      Provider2<QRCodeDMPRemoteDataSource> remoteDataSourceProvider,
      Provider2<QRCodeDMPDao> daoProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public QRCodeDMPRepository get() {
    // Both providers are asked again on every call, remote source first. Whether instances are
    // shared depends on the providers given to create.
    return provideQRCodeDMPRepository(remoteDataSourceProvider.get(), daoProvider.get());
  }

  public static RepositoryModule_ProvideQRCodeDMPRepositoryFactory create(
      Provider2<QRCodeDMPRemoteDataSource> remoteDataSourceProvider,
      Provider2<QRCodeDMPDao> daoProvider) {
    return new RepositoryModule_ProvideQRCodeDMPRepositoryFactory(remoteDataSourceProvider, daoProvider);
  }

  /**
   * Static entry for callers that already hold both dependencies. The module's result still passes
   * through checkNotNullFromProvides.
   */
  public static QRCodeDMPRepository provideQRCodeDMPRepository(
      QRCodeDMPRemoteDataSource remoteDataSource, QRCodeDMPDao dao) {
    return NullChecks.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideQRCodeDMPRepository(remoteDataSource, dao));
  }
}
