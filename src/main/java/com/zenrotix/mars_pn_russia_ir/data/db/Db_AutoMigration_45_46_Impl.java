/*
 * Adds a nullable isaOsaReason text column to two tables; existing rows read NULL there, and no
 * table is rebuilt or copied.
 */
package com.zenrotix.mars_pn_russia_ir.data.db;

import androidx.room.migration.Migration;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

final class Db_AutoMigration_45_46_Impl extends Migration {
  public Db_AutoMigration_45_46_Impl() {
    super(45, 46);
  }

  @Override
  public void migrate(final SQLiteConnection db) {
    SQLite.execSQL(db, "ALTER TABLE `product_visit_table` ADD COLUMN `isaOsaReason` TEXT DEFAULT NULL");
    SQLite.execSQL(db, "ALTER TABLE `eanandmissingreason_table` ADD COLUMN `isaOsaReason` TEXT DEFAULT NULL");
  }
}
