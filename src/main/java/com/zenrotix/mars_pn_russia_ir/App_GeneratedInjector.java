/*
 * SingletonC implements this, and Hilt_App calls injectApp once on its App.
 */
package com.zenrotix.mars_pn_russia_ir;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
