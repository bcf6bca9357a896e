/*
 * Moves the schema from version 49 to 50. It drops assortment_store_table and creates three
 * task-related tables with their indexes. It then rebuilds scene_table into the same column layout
 * as the 47 to 48 rebuild and ends with a post-migration hook. The hook runs only after every
 * statement above succeeds.
 */
package com.zenrotix.mars_pn_russia_ir.data.db;

import com.zenrotix.mars_pn_russia_ir.data.db.migration.AutoMigrationFrom49To50;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

final class Db_AutoMigration_49_50_Impl extends Migration {
  /**
   * Hook run at the end of migrate on the same connection, after all tables exist in their new
   * shape.
   */
  private final AutoMigrationSpec callback = new AutoMigrationFrom49To50();

  public Db_AutoMigration_49_50_Impl() {
    super(49, 50);
  }

  @Override
  public void migrate(final SQLiteConnection db) {
    // DROP without IF EXISTS fails if the table is absent, aborting the migration; its rows are
    // discarded, not copied anywhere.
    SQLite.execSQL(db, "DROP TABLE `assortment_store_table`");
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `task_template_table` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `state` INTEGER NOT NULL, `required` INTEGER, `storeId` TEXT, `primaryKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
    // storeId is nullable, and SQLite treats NULLs as distinct in unique indexes, so rows with a
    // null storeId never conflict here.
    SQLite.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_task_template_table_name_state_storeId` ON `task_template_table` (`name`, `state`, `storeId`)");
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `task_table` (`taskId` TEXT NOT NULL, `visitId` TEXT NOT NULL, `taskTemplateId` INTEGER NOT NULL, `cloneNum` INTEGER, PRIMARY KEY(`taskId`))");
    // taskId is already the primary key, so this composite unique index adds no further
    // restriction on duplicates.
    SQLite.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_task_table_taskId_visitId` ON `task_table` (`taskId`, `visitId`)");
    // One row per taskId; qrCode and reason may both be NULL.
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `qr_code_table` (`taskId` TEXT NOT NULL, `qrCode` TEXT, `reason` TEXT, PRIMARY KEY(`taskId`))");
    SQLite.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_qr_code_table_taskId` ON `qr_code_table` (`taskId`)");
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `_new_scene_table` (`id` TEXT NOT NULL, `scene_name` TEXT NOT NULL, `visit_id` TEXT NOT NULL, `state` INTEGER NOT NULL, `mp_photo_count` INTEGER NOT NULL DEFAULT 0, `cloneable` INTEGER, `maxIndex` INTEGER, `isSceneWithPhoto` INTEGER, `lastSceneForPrint` INTEGER, `orientation` INTEGER, `sceneAlreadyCreateAndSend` TEXT, `isOfflineScene` INTEGER, PRIMARY KEY(`id`))");
    // Unlike the 47 to 48 copy, isOfflineScene is included here, so its values survive the
    // rebuild.
    SQLite.execSQL(db, "INSERT INTO `_new_scene_table` (`id`,`scene_name`,`visit_id`,`state`,`mp_photo_count`,`cloneable`,`maxIndex`,`isSceneWithPhoto`,`lastSceneForPrint`,`orientation`,`sceneAlreadyCreateAndSend`,`isOfflineScene`) SELECT `id`,`scene_name`,`visit_id`,`state`,`mp_photo_count`,`cloneable`,`maxIndex`,`isSceneWithPhoto`,`lastSceneForPrint`,`orientation`,`sceneAlreadyCreateAndSend`,`isOfflineScene` FROM `scene_table`");
    SQLite.execSQL(db, "DROP TABLE `scene_table`");
    SQLite.execSQL(db, "ALTER TABLE `_new_scene_table` RENAME TO `scene_table`");
    SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_scene_table_id` ON `scene_table` (`id`)");
    callback.onPostMigrate(db);
  }
}
