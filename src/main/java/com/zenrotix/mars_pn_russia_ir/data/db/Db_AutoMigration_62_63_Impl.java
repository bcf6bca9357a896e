package com.zenrotix.mars_pn_russia_ir.data.db;

import androidx.annotation.NonNull;

import t7.Migration;

import z7.SqlHelper;
import z7.SupportSQLiteDatabase;

final class Db_AutoMigration_62_63_Impl extends Migration {
  public Db_AutoMigration_62_63_Impl() {
    super(62, 63);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Existing photos get NULL here, so none of them replaces another photo.
    SqlHelper.execute(db, "ALTER TABLE `photo_table` ADD COLUMN `replacesPhotoId` TEXT DEFAULT NULL");
  }
}
