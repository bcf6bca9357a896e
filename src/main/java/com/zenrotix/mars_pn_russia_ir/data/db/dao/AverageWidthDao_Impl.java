/*
 * Implements the empty AverageWidthDao interface. It only holds the RoomDatabase passed to its
 * constructor and reports an empty list of required type converters.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AverageWidthDao_Impl implements AverageWidthDao {
  private final RoomDatabase __db;

  public AverageWidthDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
