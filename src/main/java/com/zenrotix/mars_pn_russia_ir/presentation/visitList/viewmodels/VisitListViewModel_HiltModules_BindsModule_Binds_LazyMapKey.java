/*
 * Exposes the full VisitListViewModel class name as a mutable static string key, next to a static
 * field declared with that class type.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.visitList.viewmodels;

public final class VisitListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * A lazy key that references {@link VisitListViewModel}.
   */
  public static String lazyClassKeyName = "com.zenrotix.mars_pn_russia_ir.presentation.visitList.viewmodels.VisitListViewModel";

  static VisitListViewModel keepFieldType;
}
