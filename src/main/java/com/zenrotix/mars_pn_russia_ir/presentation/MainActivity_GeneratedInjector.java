/*
 * Interface the activity component uses to inject a MainActivity's fields.
 */
package com.zenrotix.mars_pn_russia_ir.presentation;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
