package com.zenrotix.mars_pn_russia_ir.data.db;

import t7.c_2;

import z7.a_2;
import z7.b_2;

final class Db_AutoMigration_43_44_Impl extends c_2 {
  public Db_AutoMigration_43_44_Impl() {
    super(43, 44);
  }

  @Override
  public void migrate(final b_2 db) {
    // Two rows with the same (nameAction, name) pair cannot both be inserted, but SQLite treats
    // NULL values as distinct, so rows with a NULL nameAction never clash.
    a_2.a(db, "CREATE TABLE IF NOT EXISTS `average_width_table` (`name` TEXT NOT NULL, `width` INTEGER NOT NULL, `count` INTEGER NOT NULL, `nameAction` TEXT, `key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
    a_2.a(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_average_width_table_nameAction_name` ON `average_width_table` (`nameAction`, `name`)");
    // The rows must be copied before the drop and renamed after it, or the rows are lost and the
    // name stays taken.
    a_2.a(db, "CREATE TABLE IF NOT EXISTS `_new_scene_template_table` (`st_type` TEXT NOT NULL, `st_name` TEXT NOT NULL, `state` INTEGER NOT NULL, `cloneable` INTEGER NOT NULL, `storeIdSceneTemplate` TEXT, `scenesKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
    a_2.a(db, "INSERT INTO `_new_scene_template_table` (`st_type`,`st_name`,`state`,`cloneable`,`storeIdSceneTemplate`,`scenesKey`) SELECT `st_type`,`st_name`,`state`,`cloneable`,`storeIdSceneTemplate`,`scenesKey` FROM `scene_template_table`");
    a_2.a(db, "DROP TABLE `scene_template_table`");
    a_2.a(db, "ALTER TABLE `_new_scene_template_table` RENAME TO `scene_template_table`");
    a_2.a(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_scene_template_table_storeIdSceneTemplate_st_type_state` ON `scene_template_table` (`storeIdSceneTemplate`, `st_type`, `state`)");
  }
}
