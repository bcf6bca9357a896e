package com.zenrotix.mars_pn_russia_ir.di;

import android.content.Context;

import com.zenrotix.mars_pn_russia_ir.data.datastore.ThemeSettings;

import inject.Factory;
import inject.NullChecks;
import inject.Provider2;

/**
 * Supplies ThemeSettings built by ServicesModule.INSTANCE from a Context.
 */
public final class ServicesModule_ProvideThemeSettingsFactory implements Factory<ThemeSettings> {
  private final Provider2<Context> contextProvider;

  private ServicesModule_ProvideThemeSettingsFactory(Provider2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ThemeSettings get() {
    // The Context is looked up on every call, and nothing is kept between calls.
    return provideThemeSettings(contextProvider.get());
  }

  public static ServicesModule_ProvideThemeSettingsFactory create(
      Provider2<Context> contextProvider) {
    return new ServicesModule_ProvideThemeSettingsFactory(contextProvider);
  }

  /**
   * Static form for direct use, with the module result passed through checkNotNullFromProvides.
   */
  public static ThemeSettings provideThemeSettings(Context context) {
    return NullChecks.checkNotNullFromProvides(ServicesModule.INSTANCE.provideThemeSettings(context));
  }
}
