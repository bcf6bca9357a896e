/*
 * Moves the schema from version 53 to 54. It adds a nullable value column to action_table and
 * rebuilds visits_table with osaMwcBefore and osaMwcAfter. It restores the visits index and then
 * runs a post-migration hook.
 */
package com.zenrotix.mars_pn_russia_ir.data.db;

import com.zenrotix.mars_pn_russia_ir.data.db.migration.AutoMigrationFrom53To54;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

final class Db_AutoMigration_53_54_Impl extends Migration {
  private final AutoMigrationSpec callback = new AutoMigrationFrom53To54();

  public Db_AutoMigration_53_54_Impl() {
    super(53, 54);
  }

  @Override
  public void migrate(final SQLiteConnection db) {
    SQLite.execSQL(db, "ALTER TABLE `action_table` ADD COLUMN `value` TEXT DEFAULT NULL");
    // The new layout has no assortType column, unlike the 47 to 48 layout, so any data held there
    // does not survive this step.
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `_new_visits_table` (`id` TEXT NOT NULL, `idStore` TEXT NOT NULL, `start` TEXT NOT NULL, `finish` TEXT, `state` INTEGER NOT NULL, `vcode` INTEGER, `osaBefore` REAL, `osaAfter` REAL, `osaMwcBefore` REAL, `osaMwcAfter` REAL, `visitIdMT` TEXT, `scenesList` TEXT, `startDateInMilliseconds` INTEGER, `flagGetResultOk` TEXT, `flagRepeatOSA` TEXT, `alreadySendEventNotificationTask` TEXT, `alreadySendEventNotificationResult` TEXT, PRIMARY KEY(`id`))");
    // The SELECT reads osaMwcBefore and osaMwcAfter from the old table, so those columns must
    // already exist at version 53 or this statement fails.
    SQLite.execSQL(db, "INSERT INTO `_new_visits_table` (`id`,`idStore`,`start`,`finish`,`state`,`vcode`,`osaBefore`,`osaAfter`,`osaMwcBefore`,`osaMwcAfter`,`visitIdMT`,`scenesList`,`startDateInMilliseconds`,`flagGetResultOk`,`flagRepeatOSA`,`alreadySendEventNotificationTask`,`alreadySendEventNotificationResult`) SELECT `id`,`idStore`,`start`,`finish`,`state`,`vcode`,`osaBefore`,`osaAfter`,`osaMwcBefore`,`osaMwcAfter`,`visitIdMT`,`scenesList`,`startDateInMilliseconds`,`flagGetResultOk`,`flagRepeatOSA`,`alreadySendEventNotificationTask`,`alreadySendEventNotificationResult` FROM `visits_table`");
    SQLite.execSQL(db, "DROP TABLE `visits_table`");
    SQLite.execSQL(db, "ALTER TABLE `_new_visits_table` RENAME TO `visits_table`");
    // Recreated after the rename; duplicate id, start and timestamp triples in copied rows would
    // make it fail, though id alone is already the primary key.
    SQLite.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_visits_table_id_start_startDateInMilliseconds` ON `visits_table` (`id`, `start`, `startDateInMilliseconds`)");
    // Runs only after the rebuilt visits_table and its index are in place.
    callback.onPostMigrate(db);
  }
}
