/*
 * Builds GetProductDMPUseCase objects from five dependencies: a product DMP repository, a DMP
 * address program repository, a store repository, a date repository and a logger. create captures
 * one provider for each without resolving any, and every get call resolves all five in constructor
 * order and passes them to newInstance, so each call returns a new use case whose dependencies are
 * whatever the providers yield at that moment.
 */
package com.zenrotix.mars_pn_russia_ir.domain.usecases;

import com.zenrotix.mars_pn_russia_ir.data.repository.dmpAddressProgram.DMPAddressProgramRepository;
import com.zenrotix.mars_pn_russia_ir.data.repository.productDMP.ProductDMPRepository;
import com.zenrotix.mars_pn_russia_ir.data.repository.storeRepository.StoreRepository;
import com.zenrotix.mars_pn_russia_ir.domain.dateRepository.DateRepository;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetProductDMPUseCase_Factory implements Factory {
   private final Provider productDMPRepositoryProvider;
   private final Provider dmpAddressProgramRepositoryProvider;
   private final Provider storeRepositoryProvider;
   private final Provider dateRepositoryProvider;
   private final Provider loggerRepositoryProvider;

   /**
    * All fields share the raw Provider type, so the compiler cannot catch two providers given in
    * the wrong order; such a mix-up shows up only as a ClassCastException when get casts the
    * value.
    */
   private GetProductDMPUseCase_Factory(Provider productDMPRepositoryProvider, Provider dmpAddressProgramRepositoryProvider, Provider storeRepositoryProvider, Provider dateRepositoryProvider, Provider loggerRepositoryProvider) {
      this.productDMPRepositoryProvider = productDMPRepositoryProvider;
      this.dmpAddressProgramRepositoryProvider = dmpAddressProgramRepositoryProvider;
      this.storeRepositoryProvider = storeRepositoryProvider;
      this.dateRepositoryProvider = dateRepositoryProvider;
      this.loggerRepositoryProvider = loggerRepositoryProvider;
   }

   public static GetProductDMPUseCase_Factory create(Provider productDMPRepositoryProvider, Provider dmpAddressProgramRepositoryProvider, Provider storeRepositoryProvider, Provider dateRepositoryProvider, Provider loggerRepositoryProvider) {
      return new GetProductDMPUseCase_Factory(productDMPRepositoryProvider, dmpAddressProgramRepositoryProvider, storeRepositoryProvider, dateRepositoryProvider, loggerRepositoryProvider);
   }

   /**
    * Usable without Dagger, for example to pass hand-made dependencies directly; the order must
    * match the use case constructor.
    */
   public static GetProductDMPUseCase newInstance(ProductDMPRepository productDMPRepository, DMPAddressProgramRepository dmpAddressProgramRepository, StoreRepository storeRepository, DateRepository dateRepository, LoggerRepository loggerRepository) {
      return new GetProductDMPUseCase(productDMPRepository, dmpAddressProgramRepository, storeRepository, dateRepository, loggerRepository);
   }

   @Override
   public GetProductDMPUseCase get() {
      return newInstance((ProductDMPRepository)this.productDMPRepositoryProvider.get(), (DMPAddressProgramRepository)this.dmpAddressProgramRepositoryProvider.get(), (StoreRepository)this.storeRepositoryProvider.get(), (DateRepository)this.dateRepositoryProvider.get(), (LoggerRepository)this.loggerRepositoryProvider.get());
   }
}
