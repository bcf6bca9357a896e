/*
 * Supplies DMPScannerRepository instances: create() wraps a QRCodeAssortmentDao provider once, and
 * every get() pulls a DAO from it and passes it to newInstance, which calls the repository
 * constructor.
 */
package com.zenrotix.mars_pn_russia_ir.domain.dmpScannerRepository;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.qrCode.QRCodeAssortmentDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DMPScannerRepository_Factory implements Factory<DMPScannerRepository> {
  /**
   * Kept for the factory's lifetime, and its get() runs once for each get() call on the factory.
   */
  private final Provider<QRCodeAssortmentDao> qrCodeDaoAssortmentDaoProvider;

  private DMPScannerRepository_Factory(
      Provider<QRCodeAssortmentDao> qrCodeAssortmentDaoProvider) {
    qrCodeDaoAssortmentDaoProvider = qrCodeAssortmentDaoProvider;
  }

  @Override
  public DMPScannerRepository get() {
    return newInstance(qrCodeDaoAssortmentDaoProvider.get());
  }

  public static DMPScannerRepository_Factory create(
      Provider<QRCodeAssortmentDao> qrCodeAssortmentDaoProvider) {
    return new DMPScannerRepository_Factory(qrCodeAssortmentDaoProvider);
  }

  public static DMPScannerRepository newInstance(QRCodeAssortmentDao qrCodeAssortmentDao) {
    return new DMPScannerRepository(qrCodeAssortmentDao);
  }
}
