package com.zenrotix.mars_pn_russia_ir.data.db;

import androidx.annotation.NonNull;

import com.zenrotix.mars_pn_russia_ir.data.db.migration.AutoMigrationFrom63To64;

import t7.Migration;
import t7.MigrationCallback;

import z7.SqlHelper;
import z7.SupportSQLiteDatabase;

final class Db_AutoMigration_63_64_Impl extends Migration {
  private final MigrationCallback callback = new AutoMigrationFrom63To64();

  public Db_AutoMigration_63_64_Impl() {
    super(63, 64);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // scenesList is not in the new table, so its stored values are discarded by this rebuild.
    SqlHelper.execute(db, "CREATE TABLE IF NOT EXISTS `_new_visits_table` (`id` TEXT NOT NULL, `idStore` TEXT NOT NULL, `start` TEXT NOT NULL, `finish` TEXT, `state` INTEGER NOT NULL, `vcode` INTEGER, `osaBefore` REAL, `osaAfter` REAL, `osaMwcBefore` REAL, `osaMwcAfter` REAL, `visitIdMT` TEXT, `stateHistory` TEXT, `startDateInMilliseconds` INTEGER, `flagGetResultOk` TEXT, `flagRepeatOSA` TEXT, PRIMARY KEY(`id`))");
    // The copy lists the same fifteen columns on both sides. Any other column of the old table is
    // lost.
    SqlHelper.execute(db, "INSERT INTO `_new_visits_table` (`id`,`idStore`,`start`,`finish`,`state`,`vcode`,`osaBefore`,`osaAfter`,`osaMwcBefore`,`osaMwcAfter`,`visitIdMT`,`stateHistory`,`startDateInMilliseconds`,`flagGetResultOk`,`flagRepeatOSA`) SELECT `id`,`idStore`,`start`,`finish`,`state`,`vcode`,`osaBefore`,`osaAfter`,`osaMwcBefore`,`osaMwcAfter`,`visitIdMT`,`stateHistory`,`startDateInMilliseconds`,`flagGetResultOk`,`flagRepeatOSA` FROM `visits_table`");
    SqlHelper.execute(db, "DROP TABLE `visits_table`");
    SqlHelper.execute(db, "ALTER TABLE `_new_visits_table` RENAME TO `visits_table`");
    // Dropping the old table removed this index, so it is recreated on the renamed table.
    SqlHelper.execute(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_visits_table_id_start_startDateInMilliseconds` ON `visits_table` (`id`, `start`, `startDateInMilliseconds`)");
    callback.onPostMigrate(db);
  }
}
