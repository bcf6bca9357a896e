/*
 * Interface through which Hilt's component injects a LoginFragment instance.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
