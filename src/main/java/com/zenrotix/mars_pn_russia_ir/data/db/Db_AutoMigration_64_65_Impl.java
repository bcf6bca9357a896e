/*
 * Moves the schema from version 64 to 65 by dropping the task template, task and QR code tables
 * with all their rows, then running the spec's onPostMigrate hook. Without IF EXISTS, a missing
 * table makes its DROP fail.
 */
package com.zenrotix.mars_pn_russia_ir.data.db;

import androidx.annotation.NonNull;

import com.zenrotix.mars_pn_russia_ir.data.db.migration.AutoMigrationFrom64To65;

import androidx.room.migration.Migration;
import androidx.room.migration.AutoMigrationSpec;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

final class Db_AutoMigration_64_65_Impl extends Migration {
  private final AutoMigrationSpec callback = new AutoMigrationFrom64To65();

  public Db_AutoMigration_64_65_Impl() {
    super(64, 65);
  }

  @Override
  public void migrate(@NonNull final SQLiteConnection db) {
    SQLite.execSQL(db, "DROP TABLE `task_template_table`");
    SQLite.execSQL(db, "DROP TABLE `task_table`");
    SQLite.execSQL(db, "DROP TABLE `qr_code_table`");
    callback.onPostMigrate(db);
  }
}
