/*
 * Like the BindsModule key class, holds a mutable static string naming VisitListViewModel and a
 * static field typed with that class.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.visitList.viewmodels;

public final class VisitListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * A lazy key that references {@link VisitListViewModel}.
   */
  public static String lazyClassKeyName = "com.zenrotix.mars_pn_russia_ir.presentation.visitList.viewmodels.VisitListViewModel";

  static VisitListViewModel keepFieldType;
}
