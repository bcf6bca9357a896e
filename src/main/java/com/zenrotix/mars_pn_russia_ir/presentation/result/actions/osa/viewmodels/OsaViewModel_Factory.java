/*
 * Builds OsaViewModel instances for injection: the factory keeps a Provider of ResultRepository,
 * and each get() pulls a repository from it and hands it to newInstance, which calls the
 * constructor. create() only wraps a provider.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.osa.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.zenrotix.mars_pn_russia_ir.domain.resultRepository.ResultRepository;

public final class OsaViewModel_Factory implements Factory<OsaViewModel> {
  private final Provider<ResultRepository> repositoryProvider;

  public OsaViewModel_Factory(Provider<ResultRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OsaViewModel get() {
    // Every call asks the provider again, so the returned view models share a repository only if
    // that provider hands back the same one.
    return newInstance(repositoryProvider.get());
  }

  public static OsaViewModel_Factory create(Provider<ResultRepository> repositoryProvider) {
    return new OsaViewModel_Factory(repositoryProvider);
  }

  public static OsaViewModel newInstance(ResultRepository repository) {
    return new OsaViewModel(repository);
  }
}
