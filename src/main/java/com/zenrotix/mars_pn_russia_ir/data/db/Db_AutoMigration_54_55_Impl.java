package com.zenrotix.mars_pn_russia_ir.data.db;

import t7.c_2;

import z7.a_2;
import z7.b_2;

final class Db_AutoMigration_54_55_Impl extends c_2 {
  public Db_AutoMigration_54_55_Impl() {
    super(54, 55);
  }

  @Override
  public void migrate(final b_2 db) {
    // Both tables get a nullable sceneOrder, and existing rows hold NULL.
    a_2.a(db, "ALTER TABLE `scene_table` ADD COLUMN `sceneOrder` INTEGER DEFAULT NULL");
    a_2.a(db, "ALTER TABLE `scene_template_table` ADD COLUMN `sceneOrder` INTEGER DEFAULT NULL");
  }
}
