/*
 * Three log severities, each carrying a five-character label. INFO and WARN are padded with a
 * trailing space to match ERROR, so labels printed in front of messages line up. The entries list
 * is built once from values(), and getEntries returns that same list on every call.
 */
package com.zenrotix.mars_pn_russia_ir.common.util;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LogLevel {
  INFO("INFO "),
  WARN("WARN "),
  ERROR("ERROR");

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final String text;

  private LogLevel(String str) {
    this.text = str;
  }

  public static EnumEntries getEntries() {
    return LogLevel.$ENTRIES;
  }

  public final String getText() {
    return this.text;
  }
}
