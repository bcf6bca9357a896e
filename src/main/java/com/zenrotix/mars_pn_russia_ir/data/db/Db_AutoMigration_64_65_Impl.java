package com.zenrotix.mars_pn_russia_ir.data.db;

import androidx.annotation.NonNull;

import com.zenrotix.mars_pn_russia_ir.data.db.migration.AutoMigrationFrom64To65;

import t7.Migration;
import t7.MigrationCallback;

import z7.SqlHelper;
import z7.SupportSQLiteDatabase;

final class Db_AutoMigration_64_65_Impl extends Migration {
  private final MigrationCallback callback = new AutoMigrationFrom64To65();

  public Db_AutoMigration_64_65_Impl() {
    super(64, 65);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Without IF EXISTS, each drop fails unless the table exists at version 64.
    SqlHelper.execute(db, "DROP TABLE `task_template_table`");
    SqlHelper.execute(db, "DROP TABLE `task_table`");
    SqlHelper.execute(db, "DROP TABLE `qr_code_table`");
    // This runs only after all three tables have been dropped.
    callback.onPostMigrate(db);
  }
}
