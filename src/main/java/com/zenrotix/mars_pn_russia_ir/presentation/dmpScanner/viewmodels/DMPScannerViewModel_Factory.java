/*
 * Builds DMPScannerViewModel instances for Dagger. create stores one provider for each constructor
 * argument. get takes a value from each provider in constructor order, casts it to the parameter
 * type and passes it to newInstance, which calls the constructor directly. newInstance can also be
 * called on its own when all six dependencies are already at hand.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.dmpScanner.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.zenrotix.mars_pn_russia_ir.common.StringHolder;
import com.zenrotix.mars_pn_russia_ir.data.repository.productDMP.ProductDMPRepository;
import com.zenrotix.mars_pn_russia_ir.domain.dmpScannerRepository.DMPScannerRepository;
import com.zenrotix.mars_pn_russia_ir.domain.visitRepository.VisitRepository;
import com.zenrotix.mars_pn_russia_ir.domain.workManagerRepository.WorkManagerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DMPScannerViewModel_Factory implements Factory {
  /**
   * The providers are raw, so the type of each value is checked only by the casts in get.
   */
  private final Provider dmpScannerRepositoryProvider;

  private final Provider stringHolderProvider;

  private final Provider productDMPRepositoryProvider;

  private final Provider workManagerRepositoryProvider;

  private final Provider visitRepositoryProvider;

  private final Provider savedStateHandleProvider;

  /**
   * Private, so instances come only from create.
   */
  private DMPScannerViewModel_Factory(Provider dmpScannerRepositoryProvider,
      Provider stringHolderProvider,
      Provider productDMPRepositoryProvider,
      Provider workManagerRepositoryProvider,
      Provider visitRepositoryProvider,
      Provider savedStateHandleProvider) {
    this.dmpScannerRepositoryProvider = dmpScannerRepositoryProvider;
    this.stringHolderProvider = stringHolderProvider;
    this.productDMPRepositoryProvider = productDMPRepositoryProvider;
    this.workManagerRepositoryProvider = workManagerRepositoryProvider;
    this.visitRepositoryProvider = visitRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DMPScannerViewModel get() {
    return newInstance((DMPScannerRepository) dmpScannerRepositoryProvider.get(), (StringHolder) stringHolderProvider.get(), (ProductDMPRepository) productDMPRepositoryProvider.get(), (WorkManagerRepository) workManagerRepositoryProvider.get(), (VisitRepository) visitRepositoryProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static DMPScannerViewModel_Factory create(
      Provider dmpScannerRepositoryProvider,
      Provider stringHolderProvider,
      Provider productDMPRepositoryProvider,
      Provider workManagerRepositoryProvider,
      Provider visitRepositoryProvider,
      Provider savedStateHandleProvider) {
    return new DMPScannerViewModel_Factory(dmpScannerRepositoryProvider, stringHolderProvider, productDMPRepositoryProvider, workManagerRepositoryProvider, visitRepositoryProvider, savedStateHandleProvider);
  }

  public static DMPScannerViewModel newInstance(DMPScannerRepository dmpScannerRepository,
      StringHolder stringHolder, ProductDMPRepository productDMPRepository,
      WorkManagerRepository workManagerRepository, VisitRepository visitRepository,
      SavedStateHandle savedStateHandle) {
    // Arguments are passed in the same order that get supplies them, matching the view model
    // constructor.
    return new DMPScannerViewModel(dmpScannerRepository, stringHolder, productDMPRepository, workManagerRepository, visitRepository, savedStateHandle);
  }
}
