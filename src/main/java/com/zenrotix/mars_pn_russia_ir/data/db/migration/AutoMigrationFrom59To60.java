package com.zenrotix.mars_pn_russia_ir.data.db.migration;

import a8.d_2;

import t7.a_2;
import t7.b_2;

/**
 * Adds no steps of its own. Both onPostMigrate overloads only forward this and the connection to
 * a_2.
 */
public final class AutoMigrationFrom59To60 implements b_2 {
    public static final int $stable = 0;

    @Override
    public void onPostMigrate(d_2 connection) {
        a_2.a(this, connection);
    }

    @Override
    public void onPostMigrate(z7.b_2 connection) {
        a_2.b(this, connection);
    }
}
