/*
 * Moves the schema from version 60 to 61 by adding a nullable instancesCount integer to both the
 * scene and scene template tables; existing rows read NULL there.
 */
package com.zenrotix.mars_pn_russia_ir.data.db;

import androidx.annotation.NonNull;

import androidx.room.migration.Migration;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

final class Db_AutoMigration_60_61_Impl extends Migration {
  public Db_AutoMigration_60_61_Impl() {
    super(60, 61);
  }

  @Override
  public void migrate(@NonNull final SQLiteConnection db) {
    SQLite.execSQL(db, "ALTER TABLE `scene_table` ADD COLUMN `instancesCount` INTEGER DEFAULT NULL");
    SQLite.execSQL(db, "ALTER TABLE `scene_template_table` ADD COLUMN `instancesCount` INTEGER DEFAULT NULL");
  }
}
