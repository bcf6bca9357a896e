/*
 * Supplies ThemeSettings by passing a Context from its provider to ServicesModule.INSTANCE. Every
 * get() call reaches the module method again.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import android.content.Context;

import com.zenrotix.mars_pn_russia_ir.data.datastore.ThemeSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ServicesModule_ProvideThemeSettingsFactory implements Factory<ThemeSettings> {
  private final Provider<Context> contextProvider;

  private ServicesModule_ProvideThemeSettingsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ThemeSettings get() {
    // No instance is kept between calls, so repeated calls repeat the module call.
    return provideThemeSettings(contextProvider.get());
  }

  public static ServicesModule_ProvideThemeSettingsFactory create(
      Provider<Context> contextProvider) {
    return new ServicesModule_ProvideThemeSettingsFactory(contextProvider);
  }

  public static ThemeSettings provideThemeSettings(Context context) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ServicesModule.INSTANCE.provideThemeSettings(context));
  }
}
