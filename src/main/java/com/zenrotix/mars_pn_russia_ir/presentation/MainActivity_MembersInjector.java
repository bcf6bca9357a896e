/*
 * Sets MainActivity's permissionHelper and themeSettings fields from two providers. Each
 * injectMembers call pulls one value from each provider, permission helper first.
 */
package com.zenrotix.mars_pn_russia_ir.presentation;

import com.zenrotix.mars_pn_russia_ir.common.PermissionHelper;
import com.zenrotix.mars_pn_russia_ir.data.datastore.ThemeSettings;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MainActivity_MembersInjector implements MembersInjector {
  private final Provider permissionHelperProvider;

  private final Provider themeSettingsProvider;

  private MainActivity_MembersInjector(
      Provider permissionHelperProvider,
      Provider themeSettingsProvider) {
    this.permissionHelperProvider = permissionHelperProvider;
    this.themeSettingsProvider = themeSettingsProvider;
  }

  /**
   * Only stores the providers; no value is fetched until injectMembers runs.
   */
  public static MembersInjector create(
      Provider permissionHelperProvider,
      Provider themeSettingsProvider) {
    return new MainActivity_MembersInjector(permissionHelperProvider, themeSettingsProvider);
  }

  public static void injectPermissionHelper(MainActivity instance, PermissionHelper permissionHelper) {
    instance.permissionHelper = permissionHelper;
  }

  public static void injectThemeSettings(MainActivity instance, ThemeSettings themeSettings) {
    instance.themeSettings = themeSettings;
  }

  public void injectMembers(Object instance) {
    // The untyped overload casts, so passing anything other than a MainActivity throws
    // ClassCastException.
    injectMembers((MainActivity) instance);
  }

  public void injectMembers(MainActivity instance) {
    // get() is called on both providers on every injection, so whether instances are shared
    // depends on how those providers are scoped.
    injectPermissionHelper(instance, (PermissionHelper) permissionHelperProvider.get());
    injectThemeSettings(instance, (ThemeSettings) themeSettingsProvider.get());
  }
}
