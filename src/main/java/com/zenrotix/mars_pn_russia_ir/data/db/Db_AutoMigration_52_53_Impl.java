package com.zenrotix.mars_pn_russia_ir.data.db;

import t7.c_2;

import z7.a_2;
import z7.b_2;

final class Db_AutoMigration_52_53_Impl extends c_2 {
  public Db_AutoMigration_52_53_Impl() {
    super(52, 53);
  }

  @Override
  public void migrate(final b_2 db) {
    // Existing scenes get NULL for this column, and nothing is backfilled.
    a_2.a(db, "ALTER TABLE `scene_table` ADD COLUMN `photosCountDoesNotMatch` INTEGER DEFAULT NULL");
  }
}
