package com.zenrotix.mars_pn_russia_ir.data.db;

import t7.c_2;

import z7.a_2;
import z7.b_2;

final class Db_AutoMigration_48_49_Impl extends c_2 {
  public Db_AutoMigration_48_49_Impl() {
    super(48, 49);
  }

  @Override
  public void migrate(final b_2 db) {
    a_2.a(db, "CREATE TABLE IF NOT EXISTS `qr_code_assortment_table` (`name` TEXT NOT NULL, `qrCode` TEXT NOT NULL, PRIMARY KEY(`qrCode`))");
    a_2.a(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_qr_code_assortment_table_qrCode` ON `qr_code_assortment_table` (`qrCode`)");
  }
}
