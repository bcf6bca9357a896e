/*
 * Supplies a ViewStyleManager, which FragmentModule builds from the Context returned by the held
 * provider; a null result from the module raises NullPointerException.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import android.content.Context;

import com.zenrotix.mars_pn_russia_ir.common.util.ViewStyleManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FragmentModule_ProvideViewStyleManagerFactory implements Factory {
  private final Provider contextProvider;

  private FragmentModule_ProvideViewStyleManagerFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ViewStyleManager get() {
    // No manager is kept here, so every call fetches the Context again and asks the module for a
    // manager.
    return provideViewStyleManager((Context) contextProvider.get());
  }

  public static FragmentModule_ProvideViewStyleManagerFactory create(
      Provider contextProvider) {
    // Only stores the provider.
    return new FragmentModule_ProvideViewStyleManagerFactory(contextProvider);
  }

  public static ViewStyleManager provideViewStyleManager(Context context) {
    return Preconditions.checkNotNullFromProvides(FragmentModule.INSTANCE.provideViewStyleManager(context));
  }
}
