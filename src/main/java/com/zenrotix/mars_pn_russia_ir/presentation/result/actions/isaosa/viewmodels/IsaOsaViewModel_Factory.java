/*
 * Builds IsaOsaViewModel for Dagger: get asks the stored provider for a ResultRepository on each
 * call and passes it to the constructor through newInstance, so every get yields a new view model.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.isaosa.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.zenrotix.mars_pn_russia_ir.domain.resultRepository.ResultRepository;

public final class IsaOsaViewModel_Factory implements Factory<IsaOsaViewModel> {
  private final Provider<ResultRepository> repositoryProvider;

  public IsaOsaViewModel_Factory(Provider<ResultRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IsaOsaViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * create only wraps the provider; no repository is fetched until get runs.
   */
  public static IsaOsaViewModel_Factory create(Provider<ResultRepository> repositoryProvider) {
    return new IsaOsaViewModel_Factory(repositoryProvider);
  }

  public static IsaOsaViewModel newInstance(ResultRepository repository) {
    return new IsaOsaViewModel(repository);
  }
}
