/*
 * Moves the schema from version 62 to 63 by adding a nullable replacesPhotoId text column to the
 * photo table, left NULL for existing rows.
 */
package com.zenrotix.mars_pn_russia_ir.data.db;

import androidx.annotation.NonNull;

import androidx.room.migration.Migration;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

final class Db_AutoMigration_62_63_Impl extends Migration {
  public Db_AutoMigration_62_63_Impl() {
    super(62, 63);
  }

  @Override
  public void migrate(@NonNull final SQLiteConnection db) {
    SQLite.execSQL(db, "ALTER TABLE `photo_table` ADD COLUMN `replacesPhotoId` TEXT DEFAULT NULL");
  }
}
