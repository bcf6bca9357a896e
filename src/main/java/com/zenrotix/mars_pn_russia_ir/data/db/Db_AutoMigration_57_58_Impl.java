/*
 * Moves the database schema from version 57 to 58 without running any SQL, so the stored tables
 * stay as they are.
 */
package com.zenrotix.mars_pn_russia_ir.data.db;

import androidx.annotation.NonNull;

import androidx.room.migration.Migration;

import androidx.sqlite.SQLiteConnection;

final class Db_AutoMigration_57_58_Impl extends Migration {
  public Db_AutoMigration_57_58_Impl() {
    super(57, 58);
  }

  @Override
  public void migrate(@NonNull final SQLiteConnection db) {
  }
}
