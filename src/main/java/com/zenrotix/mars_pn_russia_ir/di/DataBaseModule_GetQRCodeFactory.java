/*
 * Supplies the QR code DAO by passing the database from its provider to
 * DataBaseModule.INSTANCE.getQRCode on each get. checkNotNullFromProvides turns a null result from
 * the module into a NullPointerException instead of passing it on.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.db.Db;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.qrCode.QRCodeDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataBaseModule_GetQRCodeFactory implements Factory<QRCodeDao> {
  private final Provider<Db> databaseProvider;

  private DataBaseModule_GetQRCodeFactory(Provider<Db> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public QRCodeDao get() {
    return getQRCode(databaseProvider.get());
  }

  /**
   * Only stores the provider; the database is not requested until get.
   */
  public static DataBaseModule_GetQRCodeFactory create(Provider<Db> databaseProvider) {
    return new DataBaseModule_GetQRCodeFactory(databaseProvider);
  }

  public static QRCodeDao getQRCode(Db database) {
    return Preconditions.checkNotNullFromProvides(DataBaseModule.INSTANCE.getQRCode(database));
  }
}
