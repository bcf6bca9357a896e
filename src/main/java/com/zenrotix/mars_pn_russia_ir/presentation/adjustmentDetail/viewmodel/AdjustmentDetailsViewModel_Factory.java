/*
 * Builds AdjustmentDetailsViewModel instances for Dagger from seven providers, five for
 * repositories and two for use cases. create captures the providers, and get resolves every one of
 * them and hands the results to newInstance, which calls the constructor directly. The private
 * constructor forces callers through create, while newInstance can be called on its own when the
 * dependencies are already in hand.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.adjustmentDetail.viewmodel;

import com.zenrotix.mars_pn_russia_ir.data.repository.productRepository.ProductRepository;
import com.zenrotix.mars_pn_russia_ir.data.repository.qrCodeDMPRepository.QRCodeDMPRepository;
import com.zenrotix.mars_pn_russia_ir.domain.adjustmentRepository.AdjustmentRepository;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.GenerateBarcodeUseCase;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.GetProductDMPUseCase;
import com.zenrotix.mars_pn_russia_ir.domain.visitsListRepository.VisitRepository;
import com.zenrotix.mars_pn_russia_ir.domain.workManagerRepository.WorkManagerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AdjustmentDetailsViewModel_Factory implements Factory<AdjustmentDetailsViewModel> {
  /**
   * Each provider is held unresolved; nothing is fetched until get runs, so building the factory
   * touches none of the dependencies.
   */
  private final Provider<AdjustmentRepository> adjustmentRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<VisitRepository> visitRepositoryProvider;

  private final Provider<QRCodeDMPRepository> qrCodeDMPRepositoryProvider;

  private final Provider<WorkManagerRepository> workManagerRepositoryProvider;

  private final Provider<GetProductDMPUseCase> getProductDMPUseCaseProvider;

  private final Provider<GenerateBarcodeUseCase> generateBarcodeUseCaseProvider;

  /**
   * Only reachable through create; it stores the seven providers in the same order newInstance
   * takes the resolved values.
   */
  private AdjustmentDetailsViewModel_Factory(
      Provider<AdjustmentRepository> adjustmentRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<VisitRepository> visitRepositoryProvider,
      Provider<QRCodeDMPRepository> qrCodeDMPRepositoryProvider,
      Provider<WorkManagerRepository> workManagerRepositoryProvider,
      Provider<GetProductDMPUseCase> getProductDMPUseCaseProvider,
      Provider<GenerateBarcodeUseCase> generateBarcodeUseCaseProvider) {
    this.adjustmentRepositoryProvider = adjustmentRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.visitRepositoryProvider = visitRepositoryProvider;
    this.qrCodeDMPRepositoryProvider = qrCodeDMPRepositoryProvider;
    this.workManagerRepositoryProvider = workManagerRepositoryProvider;
    this.getProductDMPUseCaseProvider = getProductDMPUseCaseProvider;
    this.generateBarcodeUseCaseProvider = generateBarcodeUseCaseProvider;
  }

  /**
   * Each call builds a fresh view model through newInstance, using whatever each provider returns
   * at that moment.
   */
  @Override
  public AdjustmentDetailsViewModel get() {
    // Java evaluates these arguments left to right, so if one provider throws, the providers after
    // it are never asked.
    return newInstance(adjustmentRepositoryProvider.get(), productRepositoryProvider.get(), visitRepositoryProvider.get(), qrCodeDMPRepositoryProvider.get(), workManagerRepositoryProvider.get(), getProductDMPUseCaseProvider.get(), generateBarcodeUseCaseProvider.get());
  }

  /**
   * Static entry point for wiring; returns a new factory on each call rather than a shared one.
   */
  public static AdjustmentDetailsViewModel_Factory create(
      Provider<AdjustmentRepository> adjustmentRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<VisitRepository> visitRepositoryProvider,
      Provider<QRCodeDMPRepository> qrCodeDMPRepositoryProvider,
      Provider<WorkManagerRepository> workManagerRepositoryProvider,
      Provider<GetProductDMPUseCase> getProductDMPUseCaseProvider,
      Provider<GenerateBarcodeUseCase> generateBarcodeUseCaseProvider) {
    return new AdjustmentDetailsViewModel_Factory(adjustmentRepositoryProvider, productRepositoryProvider, visitRepositoryProvider, qrCodeDMPRepositoryProvider, workManagerRepositoryProvider, getProductDMPUseCaseProvider, generateBarcodeUseCaseProvider);
  }

  /**
   * Bypasses the providers and calls the view model constructor with dependencies that are already
   * resolved; get delegates here, so both paths build the view model the same way.
   */
  public static AdjustmentDetailsViewModel newInstance(AdjustmentRepository adjustmentRepository,
      ProductRepository productRepository, VisitRepository visitRepository,
      QRCodeDMPRepository qrCodeDMPRepository, WorkManagerRepository workManagerRepository,
      GetProductDMPUseCase getProductDMPUseCase, GenerateBarcodeUseCase generateBarcodeUseCase) {
    return new AdjustmentDetailsViewModel(adjustmentRepository, productRepository, visitRepository, qrCodeDMPRepository, workManagerRepository, getProductDMPUseCase, generateBarcodeUseCase);
  }
}
