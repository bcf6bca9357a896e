/*
 * Builds PlanogramViewModel instances for injection: the factory stores a Provider of
 * ResultRepository, and each get() takes a repository from it and passes it to newInstance, which
 * calls the constructor. create() only wraps the given provider.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.planogram.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.zenrotix.mars_pn_russia_ir.domain.resultRepository.ResultRepository;

public final class PlanogramViewModel_Factory implements Factory<PlanogramViewModel> {
  private final Provider<ResultRepository> repositoryProvider;

  public PlanogramViewModel_Factory(Provider<ResultRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PlanogramViewModel get() {
    // The provider is asked again on every call, so view models share a repository only if the
    // provider returns the same one.
    return newInstance(repositoryProvider.get());
  }

  public static PlanogramViewModel_Factory create(Provider<ResultRepository> repositoryProvider) {
    return new PlanogramViewModel_Factory(repositoryProvider);
  }

  public static PlanogramViewModel newInstance(ResultRepository repository) {
    return new PlanogramViewModel(repository);
  }
}
