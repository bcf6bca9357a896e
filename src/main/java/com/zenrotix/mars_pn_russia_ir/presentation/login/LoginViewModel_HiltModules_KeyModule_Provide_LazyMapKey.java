/*
 * Same key as the BindsModule entry: LoginViewModel's fully qualified name, plus a static field
 * typed LoginViewModel.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.login;

public final class LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static LoginViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zenrotix.mars_pn_russia_ir.presentation.login.LoginViewModel";
}
