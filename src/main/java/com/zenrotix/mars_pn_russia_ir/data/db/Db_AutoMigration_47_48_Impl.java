/*
 * Moves the schema from version 47 to 48. It adds a column to scene_table and then rebuilds
 * visits_table and scene_table, each by create, copy, drop and rename. Then it restores their
 * indexes and runs a post-migration hook on the same connection. Each rebuild depends on the one
 * before it leaving a valid table under the original name.
 */
package com.zenrotix.mars_pn_russia_ir.data.db;

import com.zenrotix.mars_pn_russia_ir.data.db.migration.AutoMigrationFrom47To48;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

final class Db_AutoMigration_47_48_Impl extends Migration {
  /**
   * Hook whose onPostMigrate runs after every schema statement here, so it sees the final shape of
   * both rebuilt tables.
   */
  private final AutoMigrationSpec callback = new AutoMigrationFrom47To48();

  public Db_AutoMigration_47_48_Impl() {
    super(47, 48);
  }

  @Override
  public void migrate(final SQLiteConnection db) {
    // This new column is overwritten by the scene_table rebuild below, so it matters only until
    // that runs.
    SQLite.execSQL(db, "ALTER TABLE `scene_table` ADD COLUMN `isOfflineScene` INTEGER DEFAULT NULL");
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `_new_visits_table` (`id` TEXT NOT NULL, `idStore` TEXT NOT NULL, `start` TEXT NOT NULL, `finish` TEXT, `state` INTEGER NOT NULL, `vcode` INTEGER, `osaBefore` REAL, `osaAfter` REAL, `visitIdMT` TEXT, `assortType` TEXT, `scenesList` TEXT, `startDateInMilliseconds` INTEGER, `flagGetResultOk` TEXT, `flagRepeatOSA` TEXT, `alreadySendEventNotificationTask` TEXT, `alreadySendEventNotificationResult` TEXT, PRIMARY KEY(`id`))");
    // Only the listed columns are carried over; any other column of the old table is lost with the
    // DROP.
    SQLite.execSQL(db, "INSERT INTO `_new_visits_table` (`id`,`idStore`,`start`,`finish`,`state`,`vcode`,`osaBefore`,`osaAfter`,`visitIdMT`,`assortType`,`scenesList`,`startDateInMilliseconds`,`flagGetResultOk`,`flagRepeatOSA`,`alreadySendEventNotificationTask`,`alreadySendEventNotificationResult`) SELECT `id`,`idStore`,`start`,`finish`,`state`,`vcode`,`osaBefore`,`osaAfter`,`visitIdMT`,`assortType`,`scenesList`,`startDateInMilliseconds`,`flagGetResultOk`,`flagRepeatOSA`,`alreadySendEventNotificationTask`,`alreadySendEventNotificationResult` FROM `visits_table`");
    SQLite.execSQL(db, "DROP TABLE `visits_table`");
    SQLite.execSQL(db, "ALTER TABLE `_new_visits_table` RENAME TO `visits_table`");
    SQLite.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_visits_table_id_start_startDateInMilliseconds` ON `visits_table` (`id`, `start`, `startDateInMilliseconds`)");
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `_new_scene_table` (`id` TEXT NOT NULL, `scene_name` TEXT NOT NULL, `visit_id` TEXT NOT NULL, `state` INTEGER NOT NULL, `mp_photo_count` INTEGER NOT NULL DEFAULT 0, `cloneable` INTEGER, `maxIndex` INTEGER, `isSceneWithPhoto` INTEGER, `lastSceneForPrint` INTEGER, `orientation` INTEGER, `sceneAlreadyCreateAndSend` TEXT, `isOfflineScene` INTEGER, PRIMARY KEY(`id`))");
    // isOfflineScene is not in the copy list, so it holds NULL in every migrated row;
    // mp_photo_count is copied, so its default of 0 applies only to later inserts that omit it.
    SQLite.execSQL(db, "INSERT INTO `_new_scene_table` (`id`,`scene_name`,`visit_id`,`state`,`mp_photo_count`,`cloneable`,`maxIndex`,`isSceneWithPhoto`,`lastSceneForPrint`,`orientation`,`sceneAlreadyCreateAndSend`) SELECT `id`,`scene_name`,`visit_id`,`state`,`mp_photo_count`,`cloneable`,`maxIndex`,`isSceneWithPhoto`,`lastSceneForPrint`,`orientation`,`sceneAlreadyCreateAndSend` FROM `scene_table`");
    SQLite.execSQL(db, "DROP TABLE `scene_table`");
    SQLite.execSQL(db, "ALTER TABLE `_new_scene_table` RENAME TO `scene_table`");
    // A plain, non-unique index on id, the primary key, recreated after the rename so it attaches
    // to the final name.
    SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_scene_table_id` ON `scene_table` (`id`)");
    // Runs last; if any earlier statement throws, the hook is never reached.
    callback.onPostMigrate(db);
  }
}
