/*
 * Hilt injects the fields of a DbStateFragment through this interface's single method.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.dbstate;

public interface DbStateFragment_GeneratedInjector {
  void injectDbStateFragment(DbStateFragment dbStateFragment);
}
