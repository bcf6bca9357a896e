/*
 * keepFieldType keeps the SubscribeToSocketsViewModel type referenced, and lazyClassKeyName
 * publishes its fully qualified class name as a string key for the binds entry.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.viewmodels;

public final class SubscribeToSocketsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SubscribeToSocketsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zenrotix.mars_pn_russia_ir.presentation.result.viewmodels.SubscribeToSocketsViewModel";
}
