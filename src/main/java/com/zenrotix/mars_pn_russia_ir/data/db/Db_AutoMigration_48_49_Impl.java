/*
 * Creates qr_code_assortment_table keyed by qrCode and adds a unique index on that same key
 * column.
 */
package com.zenrotix.mars_pn_russia_ir.data.db;

import androidx.room.migration.Migration;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

final class Db_AutoMigration_48_49_Impl extends Migration {
  public Db_AutoMigration_48_49_Impl() {
    super(48, 49);
  }

  @Override
  public void migrate(final SQLiteConnection db) {
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `qr_code_assortment_table` (`name` TEXT NOT NULL, `qrCode` TEXT NOT NULL, PRIMARY KEY(`qrCode`))");
    SQLite.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_qr_code_assortment_table_qrCode` ON `qr_code_assortment_table` (`qrCode`)");
  }
}
