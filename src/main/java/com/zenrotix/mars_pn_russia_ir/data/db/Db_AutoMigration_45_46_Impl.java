package com.zenrotix.mars_pn_russia_ir.data.db;

import t7.c_2;

import z7.a_2;
import z7.b_2;

final class Db_AutoMigration_45_46_Impl extends c_2 {
  public Db_AutoMigration_45_46_Impl() {
    super(45, 46);
  }

  @Override
  public void migrate(final b_2 db) {
    // Existing rows in both tables get NULL for isaOsaReason, and no data is moved.
    a_2.a(db, "ALTER TABLE `product_visit_table` ADD COLUMN `isaOsaReason` TEXT DEFAULT NULL");
    a_2.a(db, "ALTER TABLE `eanandmissingreason_table` ADD COLUMN `isaOsaReason` TEXT DEFAULT NULL");
  }
}
