/*
 * Moves the schema from version 43 to 44 on one connection. It creates average_width_table with a
 * unique index, then rebuilds scene_template_table by creating a new table, copying the rows,
 * dropping the old table and renaming the new one. The statements must run in this order.
 */
package com.zenrotix.mars_pn_russia_ir.data.db;

import androidx.room.migration.Migration;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

final class Db_AutoMigration_43_44_Impl extends Migration {
  public Db_AutoMigration_43_44_Impl() {
    super(43, 44);
  }

  @Override
  public void migrate(final SQLiteConnection db) {
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `average_width_table` (`name` TEXT NOT NULL, `width` INTEGER NOT NULL, `count` INTEGER NOT NULL, `nameAction` TEXT, `key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
    SQLite.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_average_width_table_nameAction_name` ON `average_width_table` (`nameAction`, `name`)");
    // SQLite's ALTER TABLE cannot change most column definitions in place, so the table is rebuilt
    // under a temporary name.
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `_new_scene_template_table` (`st_type` TEXT NOT NULL, `st_name` TEXT NOT NULL, `state` INTEGER NOT NULL, `cloneable` INTEGER NOT NULL, `storeIdSceneTemplate` TEXT, `scenesKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
    SQLite.execSQL(db, "INSERT INTO `_new_scene_template_table` (`st_type`,`st_name`,`state`,`cloneable`,`storeIdSceneTemplate`,`scenesKey`) SELECT `st_type`,`st_name`,`state`,`cloneable`,`storeIdSceneTemplate`,`scenesKey` FROM `scene_template_table`");
    SQLite.execSQL(db, "DROP TABLE `scene_template_table`");
    // The rename can only succeed after the drop, since the target name is taken until then.
    SQLite.execSQL(db, "ALTER TABLE `_new_scene_template_table` RENAME TO `scene_template_table`");
    // Index comes after the rename so it is attached to the final table name; the copied rows must
    // hold no duplicate triple or this statement fails.
    SQLite.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_scene_template_table_storeIdSceneTemplate_st_type_state` ON `scene_template_table` (`storeIdSceneTemplate`, `st_type`, `state`)");
  }
}
