package com.zenrotix.mars_pn_russia_ir.data.db.migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.sqlite.SQLiteConnection;
import androidx.room.migration.AutoMigrationSpec;

/**
 * Adds no steps of its own. Both onPostMigrate overloads only forward the connection to
 * the AutoMigrationSpec defaults.
 */
public final class AutoMigrationFrom51To52 implements AutoMigrationSpec {
    public static final int $stable = 0;

    @Override
    public void onPostMigrate(SupportSQLiteDatabase connection) {
        AutoMigrationSpec.super.onPostMigrate(connection);
    }

    @Override
    public void onPostMigrate(SQLiteConnection connection) {
        AutoMigrationSpec.super.onPostMigrate(connection);
    }
}
