/*
 * Adds nullable isDuplicate and color columns to bbox_table; existing rows read NULL for both, and
 * no data moves.
 */
package com.zenrotix.mars_pn_russia_ir.data.db;

import androidx.room.migration.Migration;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

final class Db_AutoMigration_46_47_Impl extends Migration {
  public Db_AutoMigration_46_47_Impl() {
    super(46, 47);
  }

  @Override
  public void migrate(final SQLiteConnection db) {
    SQLite.execSQL(db, "ALTER TABLE `bbox_table` ADD COLUMN `isDuplicate` INTEGER DEFAULT NULL");
    SQLite.execSQL(db, "ALTER TABLE `bbox_table` ADD COLUMN `color` TEXT DEFAULT NULL");
  }
}
