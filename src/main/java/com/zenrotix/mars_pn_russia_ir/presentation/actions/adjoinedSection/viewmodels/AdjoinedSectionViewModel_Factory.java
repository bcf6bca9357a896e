/*
 * Builds AdjoinedSectionViewModel instances: get() fetches a ResultRepository from the provider
 * and passes it to newInstance, so each call creates a new view model.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.adjoinedSection.viewmodels;

import com.zenrotix.mars_pn_russia_ir.domain.resultRepository.ResultRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AdjoinedSectionViewModel_Factory implements Factory {
  private final Provider repositoryProvider;

  private AdjoinedSectionViewModel_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AdjoinedSectionViewModel get() {
    // The cast throws ClassCastException if the provider supplies something that is not a
    // ResultRepository.
    return newInstance((ResultRepository) repositoryProvider.get());
  }

  public static AdjoinedSectionViewModel_Factory create(
      Provider repositoryProvider) {
    return new AdjoinedSectionViewModel_Factory(repositoryProvider);
  }

  /**
   * Static entry point that builds a view model directly from a repository, without going through
   * a provider.
   */
  public static AdjoinedSectionViewModel newInstance(ResultRepository repository) {
    return new AdjoinedSectionViewModel(repository);
  }
}
