/*
 * Moves the schema from version 58 to 59. It adds a nullable history column to the visits table
 * and rebuilds the box table under a new name with an extra isError column. migrate runs its
 * statements in a fixed order on the given connection, then passes that connection to the spec
 * object's onPostMigrate hook.
 */
package com.zenrotix.mars_pn_russia_ir.data.db;

import androidx.annotation.NonNull;

import com.zenrotix.mars_pn_russia_ir.data.db.migration.AutoMigrationFrom58To59;

import androidx.room.migration.Migration;
import androidx.room.migration.AutoMigrationSpec;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

final class Db_AutoMigration_58_59_Impl extends Migration {
  private final AutoMigrationSpec callback = new AutoMigrationFrom58To59();

  public Db_AutoMigration_58_59_Impl() {
    super(58, 59);
  }

  @Override
  public void migrate(@NonNull final SQLiteConnection db) {
    SQLite.execSQL(db, "ALTER TABLE `visits_table` ADD COLUMN `stateHistory` TEXT DEFAULT NULL");
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `_new_bounding_box_table` (`bboxId` TEXT NOT NULL, `photoId` TEXT NOT NULL, `x1` REAL NOT NULL, `y1` REAL NOT NULL, `x2` REAL NOT NULL, `y2` REAL NOT NULL, `sku` TEXT, `skuConf` REAL, `brand` TEXT, `brandConf` REAL, `technology` TEXT, `technologyConf` REAL, `category` TEXT, `categoryConf` REAL, `price` REAL, `isDuplicate` INTEGER, `grd` TEXT, `productBaseCode` INTEGER, `isError` INTEGER, PRIMARY KEY(`bboxId`))");
    // Copies every row across, reading the old Sku column into sku; isError is not listed, so it
    // is NULL in each copied row.
    SQLite.execSQL(db, "INSERT INTO `_new_bounding_box_table` (`bboxId`,`photoId`,`x1`,`y1`,`x2`,`y2`,`sku`,`skuConf`,`brand`,`brandConf`,`technology`,`technologyConf`,`category`,`categoryConf`,`price`,`isDuplicate`,`grd`,`productBaseCode`) SELECT `bboxId`,`photoId`,`x1`,`y1`,`x2`,`y2`,`Sku`,`skuConf`,`brand`,`brandConf`,`technology`,`technologyConf`,`category`,`categoryConf`,`price`,`isDuplicate`,`grd`,`productBaseCode` FROM `bbox_table`");
    // The old table may be dropped only after the copy, or its rows are lost.
    SQLite.execSQL(db, "DROP TABLE `bbox_table`");
    SQLite.execSQL(db, "ALTER TABLE `_new_bounding_box_table` RENAME TO `bounding_box_table`");
    // The index is created after the rename so that it is attached to the table's final name.
    SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_bounding_box_table_photoId` ON `bounding_box_table` (`photoId`)");
    // Runs after all the SQL, so the hook sees the finished schema.
    callback.onPostMigrate(db);
  }
}
