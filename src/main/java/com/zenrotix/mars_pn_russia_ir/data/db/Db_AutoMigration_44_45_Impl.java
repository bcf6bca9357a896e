/*
 * Moves the schema from version 44 to 45. It adds price_table with a unique index and rebuilds
 * scene_template_table with two extra nullable columns. The rebuild follows the same create, copy,
 * drop and rename order as the earlier migrations.
 */
package com.zenrotix.mars_pn_russia_ir.data.db;

import androidx.room.migration.Migration;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

final class Db_AutoMigration_44_45_Impl extends Migration {
  public Db_AutoMigration_44_45_Impl() {
    super(44, 45);
  }

  @Override
  public void migrate(final SQLiteConnection db) {
    // In SQLite a unique index treats NULLs as distinct, so rows with a null visitId or state
    // never collide on this index.
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `price_table` (`ean` INTEGER NOT NULL, `price` REAL, `priceType` TEXT NOT NULL, `validation` INTEGER, `visitId` TEXT, `state` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
    SQLite.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_price_table_ean_visitId_state` ON `price_table` (`ean`, `visitId`, `state`)");
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `_new_scene_template_table` (`st_type` TEXT NOT NULL, `st_name` TEXT NOT NULL, `state` INTEGER NOT NULL, `cloneable` INTEGER NOT NULL, `classificationType` INTEGER, `detectionType` INTEGER, `storeIdSceneTemplate` TEXT, `scenesKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
    // classificationType and detectionType are left out of the copy, so every migrated row holds
    // NULL in them.
    SQLite.execSQL(db, "INSERT INTO `_new_scene_template_table` (`st_type`,`st_name`,`state`,`cloneable`,`storeIdSceneTemplate`,`scenesKey`) SELECT `st_type`,`st_name`,`state`,`cloneable`,`storeIdSceneTemplate`,`scenesKey` FROM `scene_template_table`");
    SQLite.execSQL(db, "DROP TABLE `scene_template_table`");
    SQLite.execSQL(db, "ALTER TABLE `_new_scene_template_table` RENAME TO `scene_template_table`");
    // Adding st_name to the unique key lets templates that share store, type and state coexist
    // when their names differ.
    SQLite.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_scene_template_table_storeIdSceneTemplate_st_type_state_st_name` ON `scene_template_table` (`storeIdSceneTemplate`, `st_type`, `state`, `st_name`)");
  }
}
