/*
 * Two feedback groups, whose entries list is built once from values() and shared by each
 * getEntries() call.
 */
package com.zenrotix.mars_pn_russia_ir.domain.model.feedbackReason;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FeedbackGroup {
   FEED,
   MW;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
