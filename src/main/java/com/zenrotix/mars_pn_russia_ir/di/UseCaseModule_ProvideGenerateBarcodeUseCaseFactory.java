/*
 * Supplies GenerateBarcodeUseCase instances by calling
 * UseCaseModule.INSTANCE.provideGenerateBarcodeUseCase and rejecting a null result through
 * Preconditions.checkNotNullFromProvides. The factory is one shared object held in InstanceHolder,
 * so every create() call returns the same factory. Each get() call invokes the module method
 * again.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.domain.usecases.GenerateBarcodeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCaseModule_ProvideGenerateBarcodeUseCaseFactory implements Factory {
  @Override
  public GenerateBarcodeUseCase get() {
    return provideGenerateBarcodeUseCase();
  }

  public static UseCaseModule_ProvideGenerateBarcodeUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Both get() and this static method route the module result through checkNotNullFromProvides, so they return the
   * same value.
   */
  public static GenerateBarcodeUseCase provideGenerateBarcodeUseCase() {
    return (GenerateBarcodeUseCase) Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGenerateBarcodeUseCase());
  }

  /**
   * The holder class loads only when create() first reads INSTANCE. The factory is therefore built
   * lazily and only once, and JVM class initialization makes that step thread safe.
   */
  private static final class InstanceHolder {
    static final UseCaseModule_ProvideGenerateBarcodeUseCaseFactory INSTANCE = new UseCaseModule_ProvideGenerateBarcodeUseCaseFactory();
  }
}
