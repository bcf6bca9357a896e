/*
 * Implements the empty FeedbacksListDao by keeping only the RoomDatabase it is given; no method
 * here ever queries it.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FeedbacksListDao_Impl implements FeedbacksListDao {
  private final RoomDatabase __db;

  public FeedbacksListDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  // No converter classes are needed, since this class maps no columns.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
