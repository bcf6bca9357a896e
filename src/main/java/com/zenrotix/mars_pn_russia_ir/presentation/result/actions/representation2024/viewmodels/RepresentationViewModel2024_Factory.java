/*
 * Builds RepresentationViewModel2024 instances for Dagger. get asks the held provider for a
 * ResultRepository on every call and passes it to newInstance, so each call yields a new view
 * model. The static create wraps a provider in this factory, and newInstance builds a view model
 * from a repository directly.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.representation2024.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.zenrotix.mars_pn_russia_ir.domain.resultRepository.ResultRepository;

public final class RepresentationViewModel2024_Factory implements Factory<RepresentationViewModel2024> {
  private final Provider<ResultRepository> repositoryProvider;

  public RepresentationViewModel2024_Factory(Provider<ResultRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RepresentationViewModel2024 get() {
    return newInstance(repositoryProvider.get());
  }

  public static RepresentationViewModel2024_Factory create(
      Provider<ResultRepository> repositoryProvider) {
    return new RepresentationViewModel2024_Factory(repositoryProvider);
  }

  public static RepresentationViewModel2024 newInstance(ResultRepository repository) {
    return new RepresentationViewModel2024(repository);
  }
}
