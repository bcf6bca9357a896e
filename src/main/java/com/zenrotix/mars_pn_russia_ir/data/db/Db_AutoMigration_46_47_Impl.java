package com.zenrotix.mars_pn_russia_ir.data.db;

import t7.c_2;

import z7.a_2;
import z7.b_2;

final class Db_AutoMigration_46_47_Impl extends c_2 {
  public Db_AutoMigration_46_47_Impl() {
    super(46, 47);
  }

  @Override
  public void migrate(final b_2 db) {
    // Both columns are nullable with a NULL default, so existing bbox rows need no backfill.
    a_2.a(db, "ALTER TABLE `bbox_table` ADD COLUMN `isDuplicate` INTEGER DEFAULT NULL");
    a_2.a(db, "ALTER TABLE `bbox_table` ADD COLUMN `color` TEXT DEFAULT NULL");
  }
}
