/*
 * Moves the schema from version 63 to 64 by rebuilding the visits table without the scenesList
 * column. The create, copy, drop and rename steps discard that column's stored values. The other
 * fifteen columns, the primary key on id and the unique three-column index carry over. The spec's
 * onPostMigrate hook runs last on the same connection.
 */
package com.zenrotix.mars_pn_russia_ir.data.db;

import androidx.annotation.NonNull;

import com.zenrotix.mars_pn_russia_ir.data.db.migration.AutoMigrationFrom63To64;

import androidx.room.migration.Migration;
import androidx.room.migration.AutoMigrationSpec;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

final class Db_AutoMigration_63_64_Impl extends Migration {
  private final AutoMigrationSpec callback = new AutoMigrationFrom63To64();

  public Db_AutoMigration_63_64_Impl() {
    super(63, 64);
  }

  @Override
  public void migrate(@NonNull final SQLiteConnection db) {
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `_new_visits_table` (`id` TEXT NOT NULL, `idStore` TEXT NOT NULL, `start` TEXT NOT NULL, `finish` TEXT, `state` INTEGER NOT NULL, `vcode` INTEGER, `osaBefore` REAL, `osaAfter` REAL, `osaMwcBefore` REAL, `osaMwcAfter` REAL, `visitIdMT` TEXT, `stateHistory` TEXT, `startDateInMilliseconds` INTEGER, `flagGetResultOk` TEXT, `flagRepeatOSA` TEXT, PRIMARY KEY(`id`))");
    // scenesList is absent from both lists, so its values are lost; every other column is copied
    // into the column of the same name.
    SQLite.execSQL(db, "INSERT INTO `_new_visits_table` (`id`,`idStore`,`start`,`finish`,`state`,`vcode`,`osaBefore`,`osaAfter`,`osaMwcBefore`,`osaMwcAfter`,`visitIdMT`,`stateHistory`,`startDateInMilliseconds`,`flagGetResultOk`,`flagRepeatOSA`) SELECT `id`,`idStore`,`start`,`finish`,`state`,`vcode`,`osaBefore`,`osaAfter`,`osaMwcBefore`,`osaMwcAfter`,`visitIdMT`,`stateHistory`,`startDateInMilliseconds`,`flagGetResultOk`,`flagRepeatOSA` FROM `visits_table`");
    // Dropping the old table also drops its indexes, which is why the unique index is created
    // again after the rename.
    SQLite.execSQL(db, "DROP TABLE `visits_table`");
    SQLite.execSQL(db, "ALTER TABLE `_new_visits_table` RENAME TO `visits_table`");
    SQLite.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_visits_table_id_start_startDateInMilliseconds` ON `visits_table` (`id`, `start`, `startDateInMilliseconds`)");
    // Reached only if every statement above succeeds; if one throws, the hook never runs.
    callback.onPostMigrate(db);
  }
}
