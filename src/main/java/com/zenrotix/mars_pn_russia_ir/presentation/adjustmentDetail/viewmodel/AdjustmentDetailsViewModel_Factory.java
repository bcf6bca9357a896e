package com.zenrotix.mars_pn_russia_ir.presentation.adjustmentDetail.viewmodel;

import com.zenrotix.mars_pn_russia_ir.data.repository.productRepository.ProductRepository;
import com.zenrotix.mars_pn_russia_ir.data.repository.qrCodeDMPRepository.QRCodeDMPRepository;
import com.zenrotix.mars_pn_russia_ir.domain.adjustmentRepository.AdjustmentRepository;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.GenerateBarcodeUseCase;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.GetProductDMPUseCase;
import com.zenrotix.mars_pn_russia_ir.domain.visitsListRepository.VisitRepository;
import com.zenrotix.mars_pn_russia_ir.domain.workManagerRepository.WorkManagerRepository;

import providers.Factory;
import providers.Provider2;

/**
 * Builds AdjustmentDetailsViewModel; each get() makes a new view model and calls get() on all
 * seven providers.
 */
public final class AdjustmentDetailsViewModel_Factory implements Factory<AdjustmentDetailsViewModel> {
  private final Provider2<AdjustmentRepository> adjustmentRepositoryProvider;

  private final Provider2<ProductRepository> productRepositoryProvider;

  private final Provider2<VisitRepository> visitRepositoryProvider;

  private final Provider2<QRCodeDMPRepository> qrCodeDMPRepositoryProvider;

  private final Provider2<WorkManagerRepository> workManagerRepositoryProvider;

  private final Provider2<GetProductDMPUseCase> getProductDMPUseCaseProvider;

  private final Provider2<GenerateBarcodeUseCase> generateBarcodeUseCaseProvider;

  /**
   * Private, so instances come only from create().
   */
  private AdjustmentDetailsViewModel_Factory(
      Provider2<AdjustmentRepository> adjustmentRepositoryProvider,
      Provider2<ProductRepository> productRepositoryProvider,
      Provider2<VisitRepository> visitRepositoryProvider,
      Provider2<QRCodeDMPRepository> qrCodeDMPRepositoryProvider,
      Provider2<WorkManagerRepository> workManagerRepositoryProvider,
      Provider2<GetProductDMPUseCase> getProductDMPUseCaseProvider,
      Provider2<GenerateBarcodeUseCase> generateBarcodeUseCaseProvider) {
    this.adjustmentRepositoryProvider = adjustmentRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.visitRepositoryProvider = visitRepositoryProvider;
    this.qrCodeDMPRepositoryProvider = qrCodeDMPRepositoryProvider;
    this.workManagerRepositoryProvider = workManagerRepositoryProvider;
    this.getProductDMPUseCaseProvider = getProductDMPUseCaseProvider;
    this.generateBarcodeUseCaseProvider = generateBarcodeUseCaseProvider;
  }

  @Override
  public AdjustmentDetailsViewModel get() {
    // The argument order must match newInstance; all seven types differ, so a swapped pair would
    // not compile.
    return newInstance(adjustmentRepositoryProvider.get(), productRepositoryProvider.get(), visitRepositoryProvider.get(), qrCodeDMPRepositoryProvider.get(), workManagerRepositoryProvider.get(), getProductDMPUseCaseProvider.get(), generateBarcodeUseCaseProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static AdjustmentDetailsViewModel_Factory create(
      Provider2<AdjustmentRepository> adjustmentRepositoryProvider,
      Provider2<ProductRepository> productRepositoryProvider,
      Provider2<VisitRepository> visitRepositoryProvider,
      Provider2<QRCodeDMPRepository> qrCodeDMPRepositoryProvider,
      Provider2<WorkManagerRepository> workManagerRepositoryProvider,
      Provider2<GetProductDMPUseCase> getProductDMPUseCaseProvider,
      Provider2<GenerateBarcodeUseCase> generateBarcodeUseCaseProvider) {
    return new AdjustmentDetailsViewModel_Factory(adjustmentRepositoryProvider, productRepositoryProvider, visitRepositoryProvider, qrCodeDMPRepositoryProvider, workManagerRepositoryProvider, getProductDMPUseCaseProvider, generateBarcodeUseCaseProvider);
  }

  /**
   * Builds the view model directly without providers; arguments, null included, go to the
   * constructor unchecked.
   */
  public static AdjustmentDetailsViewModel newInstance(AdjustmentRepository adjustmentRepository,
      ProductRepository productRepository, VisitRepository visitRepository,
      QRCodeDMPRepository qrCodeDMPRepository, WorkManagerRepository workManagerRepository,
      GetProductDMPUseCase getProductDMPUseCase, GenerateBarcodeUseCase generateBarcodeUseCase) {
    return new AdjustmentDetailsViewModel(adjustmentRepository, productRepository, visitRepository, qrCodeDMPRepository, workManagerRepository, getProductDMPUseCase, generateBarcodeUseCase);
  }
}
