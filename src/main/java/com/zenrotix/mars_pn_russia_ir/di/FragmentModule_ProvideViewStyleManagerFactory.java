package com.zenrotix.mars_pn_russia_ir.di;

import android.content.Context;

import com.zenrotix.mars_pn_russia_ir.common.util.ViewStyleManager;

import vi.c_2;
import vi.g_2;
import vi.h_2;

/**
 * Builds a ViewStyleManager from the Context that contextProvider yields, going through
 * FragmentModule each time.
 */
public final class FragmentModule_ProvideViewStyleManagerFactory implements c_2 {
  private final h_2 contextProvider;

  private FragmentModule_ProvideViewStyleManagerFactory(h_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ViewStyleManager get() {
    // The provider's value must be a Context or the cast throws.
    return provideViewStyleManager((Context) contextProvider.get());
  }

  public static FragmentModule_ProvideViewStyleManagerFactory create(
      h_2 contextProvider) {
    return new FragmentModule_ProvideViewStyleManagerFactory(contextProvider);
  }

  public static ViewStyleManager provideViewStyleManager(Context context) {
    return (ViewStyleManager) g_2.d(FragmentModule.INSTANCE.provideViewStyleManager(context));
  }
}
