/*
 * Moves the schema from version 59 to 60 by creating an event notification table and rebuilding
 * the visits table. The rebuild uses create, copy, drop and rename, since SQLite's ALTER TABLE
 * cannot redefine existing columns or constraints. The spec's onPostMigrate hook runs last on the
 * same connection.
 */
package com.zenrotix.mars_pn_russia_ir.data.db;

import androidx.annotation.NonNull;

import com.zenrotix.mars_pn_russia_ir.data.db.migration.AutoMigrationFrom59To60;

import androidx.room.migration.Migration;
import androidx.room.migration.AutoMigrationSpec;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

final class Db_AutoMigration_59_60_Impl extends Migration {
  private final AutoMigrationSpec callback = new AutoMigrationFrom59To60();

  public Db_AutoMigration_59_60_Impl() {
    super(59, 60);
  }

  @Override
  public void migrate(@NonNull final SQLiteConnection db) {
    // The new table is keyed by eventId; userId and useridMT are its only nullable columns.
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `event_notification_table` (`eventId` TEXT NOT NULL, `visitId` TEXT NOT NULL, `type` TEXT NOT NULL, `state` INTEGER NOT NULL, `timeStamp` TEXT NOT NULL, `userId` TEXT, `useridMT` TEXT, PRIMARY KEY(`eventId`))");
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `_new_visits_table` (`id` TEXT NOT NULL, `idStore` TEXT NOT NULL, `start` TEXT NOT NULL, `finish` TEXT, `state` INTEGER NOT NULL, `vcode` INTEGER, `osaBefore` REAL, `osaAfter` REAL, `osaMwcBefore` REAL, `osaMwcAfter` REAL, `visitIdMT` TEXT, `stateHistory` TEXT, `scenesList` TEXT, `startDateInMilliseconds` INTEGER, `flagGetResultOk` TEXT, `flagRepeatOSA` TEXT, PRIMARY KEY(`id`))");
    // Both column lists name the same sixteen columns in the same order, so the old table must
    // already have all of them or this statement fails.
    SQLite.execSQL(db, "INSERT INTO `_new_visits_table` (`id`,`idStore`,`start`,`finish`,`state`,`vcode`,`osaBefore`,`osaAfter`,`osaMwcBefore`,`osaMwcAfter`,`visitIdMT`,`stateHistory`,`scenesList`,`startDateInMilliseconds`,`flagGetResultOk`,`flagRepeatOSA`) SELECT `id`,`idStore`,`start`,`finish`,`state`,`vcode`,`osaBefore`,`osaAfter`,`osaMwcBefore`,`osaMwcAfter`,`visitIdMT`,`stateHistory`,`scenesList`,`startDateInMilliseconds`,`flagGetResultOk`,`flagRepeatOSA` FROM `visits_table`");
    SQLite.execSQL(db, "DROP TABLE `visits_table`");
    // The rename must follow the drop, or the name is still taken.
    SQLite.execSQL(db, "ALTER TABLE `_new_visits_table` RENAME TO `visits_table`");
    // Dropping a table in SQLite drops its indexes, so the unique index is rebuilt here; because
    // id is the primary key, the copied rows cannot break it.
    SQLite.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_visits_table_id_start_startDateInMilliseconds` ON `visits_table` (`id`, `start`, `startDateInMilliseconds`)");
    callback.onPostMigrate(db);
  }
}
