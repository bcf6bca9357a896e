/*
 * Exposes LoginViewModel's fully qualified class name as lazyClassKeyName, next to a static field
 * of that type.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.login;

public final class LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static LoginViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zenrotix.mars_pn_russia_ir.presentation.login.LoginViewModel";
}
