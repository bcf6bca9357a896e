package com.zenrotix.mars_pn_russia_ir.data.db;

import androidx.annotation.NonNull;

import t7.Migration;

import z7.SqlHelper;
import z7.SupportSQLiteDatabase;

final class Db_AutoMigration_60_61_Impl extends Migration {
  public Db_AutoMigration_60_61_Impl() {
    super(60, 61);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Existing scenes and templates get NULL for instancesCount.
    SqlHelper.execute(db, "ALTER TABLE `scene_table` ADD COLUMN `instancesCount` INTEGER DEFAULT NULL");
    SqlHelper.execute(db, "ALTER TABLE `scene_template_table` ADD COLUMN `instancesCount` INTEGER DEFAULT NULL");
  }
}
