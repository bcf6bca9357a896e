package com.zenrotix.mars_pn_russia_ir.data.db;

import t7.c_2;

import z7.a_2;
import z7.b_2;

final class Db_AutoMigration_50_51_Impl extends c_2 {
  public Db_AutoMigration_50_51_Impl() {
    super(50, 51);
  }

  @Override
  public void migrate(final b_2 db) {
    a_2.a(db, "CREATE TABLE IF NOT EXISTS `deleted_photo_table` (`photoId` TEXT NOT NULL, `sceneId` TEXT NOT NULL, PRIMARY KEY(`photoId`))");
    // photoId alone is the primary key, so a photo can be recorded under only one sceneId.
    a_2.a(db, "CREATE INDEX IF NOT EXISTS `index_deleted_photo_table_photoId_sceneId` ON `deleted_photo_table` (`photoId`, `sceneId`)");
  }
}
