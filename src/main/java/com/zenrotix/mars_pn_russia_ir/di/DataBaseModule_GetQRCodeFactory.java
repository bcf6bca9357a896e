package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.db.Db;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.qrCode.QRCodeDao;

import vi.c_2;
import vi.g_2;
import vi.h_2;

/**
 * Supplies the QRCodeDao that DataBaseModule.INSTANCE.getQRCode returns, asking the database
 * provider again on every get().
 */
public final class DataBaseModule_GetQRCodeFactory implements c_2<QRCodeDao> {
  private final h_2<Db> databaseProvider;

  private DataBaseModule_GetQRCodeFactory(h_2<Db> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public QRCodeDao get() {
    return getQRCode(databaseProvider.get());
  }

  public static DataBaseModule_GetQRCodeFactory create(h_2<Db> databaseProvider) {
    return new DataBaseModule_GetQRCodeFactory(databaseProvider);
  }

  /**
   * Static, so a caller that already holds a Db needs no factory.
   */
  public static QRCodeDao getQRCode(Db database) {
    return g_2.d(DataBaseModule.INSTANCE.getQRCode(database));
  }
}
