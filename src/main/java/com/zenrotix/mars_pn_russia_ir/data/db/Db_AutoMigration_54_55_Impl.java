/*
 * Adds a nullable sceneOrder integer column to both scene_table and scene_template_table; existing
 * rows read NULL, with no rebuild.
 */
package com.zenrotix.mars_pn_russia_ir.data.db;

import androidx.room.migration.Migration;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

final class Db_AutoMigration_54_55_Impl extends Migration {
  public Db_AutoMigration_54_55_Impl() {
    super(54, 55);
  }

  @Override
  public void migrate(final SQLiteConnection db) {
    SQLite.execSQL(db, "ALTER TABLE `scene_table` ADD COLUMN `sceneOrder` INTEGER DEFAULT NULL");
    SQLite.execSQL(db, "ALTER TABLE `scene_template_table` ADD COLUMN `sceneOrder` INTEGER DEFAULT NULL");
  }
}
