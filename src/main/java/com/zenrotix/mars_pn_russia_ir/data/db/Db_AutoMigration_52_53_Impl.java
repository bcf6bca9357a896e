/*
 * Adds a nullable photosCountDoesNotMatch column to scene_table; existing rows read NULL, and no
 * data is copied.
 */
package com.zenrotix.mars_pn_russia_ir.data.db;

import androidx.room.migration.Migration;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

final class Db_AutoMigration_52_53_Impl extends Migration {
  public Db_AutoMigration_52_53_Impl() {
    super(52, 53);
  }

  @Override
  public void migrate(final SQLiteConnection db) {
    SQLite.execSQL(db, "ALTER TABLE `scene_table` ADD COLUMN `photosCountDoesNotMatch` INTEGER DEFAULT NULL");
  }
}
