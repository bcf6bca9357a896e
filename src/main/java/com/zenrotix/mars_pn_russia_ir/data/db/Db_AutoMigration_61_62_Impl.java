/*
 * Moves the schema from version 61 to 62 by adding a nullable compressedUrl text column to the
 * available product table; rows already stored get NULL.
 */
package com.zenrotix.mars_pn_russia_ir.data.db;

import androidx.annotation.NonNull;

import androidx.room.migration.Migration;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

final class Db_AutoMigration_61_62_Impl extends Migration {
  public Db_AutoMigration_61_62_Impl() {
    super(61, 62);
  }

  @Override
  public void migrate(@NonNull final SQLiteConnection db) {
    SQLite.execSQL(db, "ALTER TABLE `available_product_table` ADD COLUMN `compressedUrl` TEXT DEFAULT NULL");
  }
}
