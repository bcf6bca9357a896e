/*
 * Wraps a logger repository provider so that each get call builds a new GenerateBarcodeUseCase
 * around whatever logger the provider returns at that moment.
 */
package com.zenrotix.mars_pn_russia_ir.domain.usecases;

import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GenerateBarcodeUseCase_Factory implements Factory {
   private final Provider loggerRepositoryProvider;

   /**
    * Reached only through create; nothing checks the provider for null, so a null one surfaces as
    * NullPointerException in get.
    */
   private GenerateBarcodeUseCase_Factory(Provider loggerRepositoryProvider) {
      this.loggerRepositoryProvider = loggerRepositoryProvider;
   }

   public static GenerateBarcodeUseCase_Factory create(Provider loggerRepositoryProvider) {
      return new GenerateBarcodeUseCase_Factory(loggerRepositoryProvider);
   }

   public static GenerateBarcodeUseCase newInstance(LoggerRepository loggerRepository) {
      return new GenerateBarcodeUseCase(loggerRepository);
   }

   @Override
   public GenerateBarcodeUseCase get() {
      return newInstance((LoggerRepository)this.loggerRepositoryProvider.get());
   }
}
