/*
 * Builds OsaTSPViewModel objects for Dagger from three providers: a result repository, a feedback
 * reason repository and an available product repository. The constructor is private, so create()
 * is the way to build the factory. newInstance() builds the view model directly when the three
 * repositories are already at hand.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.osaTSP.viewmodels;

import com.zenrotix.mars_pn_russia_ir.data.repository.availableProductRepository.AvailableProductRepository;
import com.zenrotix.mars_pn_russia_ir.data.repository.feedbackReasonProductPNRepository.FeedbackReasonProductPNRepository;
import com.zenrotix.mars_pn_russia_ir.domain.resultRepository.ResultRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OsaTSPViewModel_Factory implements Factory<OsaTSPViewModel> {
  private final Provider<ResultRepository> repositoryProvider;

  private final Provider<FeedbackReasonProductPNRepository> feedbackReasonProductPNRepositoryProvider;

  private final Provider<AvailableProductRepository> availableProductRepositoryProvider;

  private OsaTSPViewModel_Factory(Provider<ResultRepository> repositoryProvider,
      Provider<FeedbackReasonProductPNRepository> feedbackReasonProductPNRepositoryProvider,
      Provider<AvailableProductRepository> availableProductRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.feedbackReasonProductPNRepositoryProvider = feedbackReasonProductPNRepositoryProvider;
    this.availableProductRepositoryProvider = availableProductRepositoryProvider;
  }

  @Override
  public OsaTSPViewModel get() {
    // Each call asks all three providers again and builds a new view model, and the factory caches
    // nothing. Whether the repositories are shared between view models depends only on what the
    // providers return.
    return newInstance(repositoryProvider.get(), feedbackReasonProductPNRepositoryProvider.get(), availableProductRepositoryProvider.get());
  }

  public static OsaTSPViewModel_Factory create(
      Provider<ResultRepository> repositoryProvider,
      Provider<FeedbackReasonProductPNRepository> feedbackReasonProductPNRepositoryProvider,
      Provider<AvailableProductRepository> availableProductRepositoryProvider) {
    return new OsaTSPViewModel_Factory(repositoryProvider, feedbackReasonProductPNRepositoryProvider, availableProductRepositoryProvider);
  }

  /**
   * Arguments go to the OsaTSPViewModel constructor in a fixed order: result repository, feedback
   * reason repository, then available product repository.
   */
  public static OsaTSPViewModel newInstance(ResultRepository repository,
      FeedbackReasonProductPNRepository feedbackReasonProductPNRepository,
      AvailableProductRepository availableProductRepository) {
    return new OsaTSPViewModel(repository, feedbackReasonProductPNRepository, availableProductRepository);
  }
}
