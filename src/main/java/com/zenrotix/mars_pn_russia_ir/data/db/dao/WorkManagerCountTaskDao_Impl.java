/*
 * Implements the empty interface with no queries: the constructor keeps the database it is given,
 * and no type converters are required.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

public final class WorkManagerCountTaskDao_Impl implements WorkManagerCountTaskDao {
  private final RoomDatabase __db;

  public WorkManagerCountTaskDao_Impl(RoomDatabase db) {
    this.__db = db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

}
