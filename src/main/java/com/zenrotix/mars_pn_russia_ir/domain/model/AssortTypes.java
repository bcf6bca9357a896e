/*
 * Four assortment categories, whose entries list is built once from values() and returned
 * unchanged by every getEntries() call.
 */
package com.zenrotix.mars_pn_russia_ir.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AssortTypes {
   CONTRACT_MATRIX,
   TARGETED_RANGE,
   NO_ASSORTMENT,
   MUST_RANGE;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
