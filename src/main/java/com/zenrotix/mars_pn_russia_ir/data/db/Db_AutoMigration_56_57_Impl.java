/*
 * Creates qr_code_dmp_table with one QR record per scene, keyed by sceneId, and a non-unique index
 * on visitId, so several scenes may share a visit.
 */
package com.zenrotix.mars_pn_russia_ir.data.db;

import androidx.room.migration.Migration;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

final class Db_AutoMigration_56_57_Impl extends Migration {
  public Db_AutoMigration_56_57_Impl() {
    super(56, 57);
  }

  @Override
  public void migrate(final SQLiteConnection db) {
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `qr_code_dmp_table` (`sceneId` TEXT NOT NULL, `sceneQr` TEXT NOT NULL, `state` INTEGER NOT NULL, `visitId` TEXT NOT NULL, PRIMARY KEY(`sceneId`))");
    SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_qr_code_dmp_table_visitId` ON `qr_code_dmp_table` (`visitId`)");
  }
}
