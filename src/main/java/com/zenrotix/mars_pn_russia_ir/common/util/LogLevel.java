package com.zenrotix.mars_pn_russia_ir.common.util;

import ej.a_2;

public enum LogLevel {
  /**
   * Each text is five characters wide so that log prefixes line up.
   */
  INFO("INFO "),
  WARN("WARN "),
  ERROR("ERROR");

  private static final a_2 $ENTRIES = ej.b_2.a(values());
  private final String text;

  private LogLevel(String str) {
    this.text = str;
  }

  public static a_2 getEntries() {
    return LogLevel.$ENTRIES;
  }

  public final String getText() {
    return this.text;
  }
}
