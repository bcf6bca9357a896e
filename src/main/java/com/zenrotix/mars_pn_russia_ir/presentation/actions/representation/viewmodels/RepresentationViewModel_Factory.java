/*
 * Builds RepresentationViewModel instances for Dagger. create wraps a provider of
 * ResultRepository, and each get call asks that provider for a repository and hands it to
 * newInstance, which calls the view model's constructor.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.representation.viewmodels;

import com.zenrotix.mars_pn_russia_ir.domain.resultRepository.ResultRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RepresentationViewModel_Factory implements Factory<RepresentationViewModel> {
  private final Provider<ResultRepository> resultRepositoryProvider;

  /**
   * The constructor is private, so instances come only from create.
   */
  private RepresentationViewModel_Factory(Provider<ResultRepository> resultRepositoryProvider) {
    this.resultRepositoryProvider = resultRepositoryProvider;
  }

  @Override
  public RepresentationViewModel get() {
    // The provider is queried on every call, so each get builds a new view model.
    return newInstance(resultRepositoryProvider.get());
  }

  public static RepresentationViewModel_Factory create(
      Provider<ResultRepository> resultRepositoryProvider) {
    return new RepresentationViewModel_Factory(resultRepositoryProvider);
  }

  public static RepresentationViewModel newInstance(ResultRepository resultRepository) {
    return new RepresentationViewModel(resultRepository);
  }
}
