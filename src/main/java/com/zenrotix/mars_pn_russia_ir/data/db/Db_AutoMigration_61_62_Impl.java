package com.zenrotix.mars_pn_russia_ir.data.db;

import androidx.annotation.NonNull;

import t7.Migration;

import z7.SqlHelper;
import z7.SupportSQLiteDatabase;

final class Db_AutoMigration_61_62_Impl extends Migration {
  public Db_AutoMigration_61_62_Impl() {
    super(61, 62);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Existing products get NULL compressedUrl until a value is written.
    SqlHelper.execute(db, "ALTER TABLE `available_product_table` ADD COLUMN `compressedUrl` TEXT DEFAULT NULL");
  }
}
