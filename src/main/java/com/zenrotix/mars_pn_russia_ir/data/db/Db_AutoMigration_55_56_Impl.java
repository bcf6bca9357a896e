/*
 * Moves the schema from version 55 to 56. It adds nullable columns to store_table and scene_table
 * and creates two new tables. It then rebuilds product_dmp_table with four extra NOT NULL columns
 * that have defaults, copying only the original three columns.
 */
package com.zenrotix.mars_pn_russia_ir.data.db;

import androidx.room.migration.Migration;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

final class Db_AutoMigration_55_56_Impl extends Migration {
  public Db_AutoMigration_55_56_Impl() {
    super(55, 56);
  }

  @Override
  public void migrate(final SQLiteConnection db) {
    SQLite.execSQL(db, "ALTER TABLE `store_table` ADD COLUMN `chicagoCode` TEXT DEFAULT NULL");
    SQLite.execSQL(db, "ALTER TABLE `scene_table` ADD COLUMN `articleDmp` INTEGER DEFAULT NULL");
    // Every column here is NOT NULL apart from the autoincrement key, so inserts must supply
    // article, chicagoCode, start, finish and state.
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `dmp_address_program_table` (`idKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `article` INTEGER NOT NULL, `chicagoCode` TEXT NOT NULL, `start` TEXT NOT NULL, `finish` TEXT NOT NULL, `state` INTEGER NOT NULL)");
    SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_dmp_address_program_table_chicagoCode` ON `dmp_address_program_table` (`chicagoCode`)");
    // One feedback reason per scene, since sceneId is the primary key.
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `feedback_dmp_reason_table` (`sceneId` TEXT NOT NULL, `reason` TEXT NOT NULL, PRIMARY KEY(`sceneId`))");
    // The defaults fill the new NOT NULL columns for copied rows: imageUrl, dmpType and
    // dmpPromoType become empty strings and isRetail becomes false, which SQLite stores as 0.
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `_new_product_dmp_table` (`idKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `article` INTEGER NOT NULL, `displayName` TEXT NOT NULL, `imageUrl` TEXT NOT NULL DEFAULT '', `isRetail` INTEGER NOT NULL DEFAULT false, `dmpType` TEXT NOT NULL DEFAULT '', `dmpPromoType` TEXT NOT NULL DEFAULT '')");
    // idKey is copied explicitly, so existing keys are kept and later autoincrement values
    // continue above them.
    SQLite.execSQL(db, "INSERT INTO `_new_product_dmp_table` (`idKey`,`article`,`displayName`) SELECT `idKey`,`article`,`displayName` FROM `product_dmp_table`");
    SQLite.execSQL(db, "DROP TABLE `product_dmp_table`");
    SQLite.execSQL(db, "ALTER TABLE `_new_product_dmp_table` RENAME TO `product_dmp_table`");
    SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_product_dmp_table_article` ON `product_dmp_table` (`article`)");
  }
}
