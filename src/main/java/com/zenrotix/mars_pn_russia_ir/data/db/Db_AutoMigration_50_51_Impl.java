/*
 * Creates deleted_photo_table, one row per photoId since that is the primary key, with a
 * non-unique index on photoId and sceneId.
 */
package com.zenrotix.mars_pn_russia_ir.data.db;

import androidx.room.migration.Migration;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

final class Db_AutoMigration_50_51_Impl extends Migration {
  public Db_AutoMigration_50_51_Impl() {
    super(50, 51);
  }

  @Override
  public void migrate(final SQLiteConnection db) {
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `deleted_photo_table` (`photoId` TEXT NOT NULL, `sceneId` TEXT NOT NULL, PRIMARY KEY(`photoId`))");
    SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_deleted_photo_table_photoId_sceneId` ON `deleted_photo_table` (`photoId`, `sceneId`)");
  }
}
