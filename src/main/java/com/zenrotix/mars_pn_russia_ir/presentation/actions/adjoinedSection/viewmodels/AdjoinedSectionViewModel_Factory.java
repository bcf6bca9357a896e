package com.zenrotix.mars_pn_russia_ir.presentation.actions.adjoinedSection.viewmodels;

import com.zenrotix.mars_pn_russia_ir.domain.resultRepository.ResultRepository;

import vi.c_2;
import vi.h_2;

/**
 * Every get() builds a new AdjoinedSectionViewModel with a repository freshly taken from its
 * provider.
 */
public final class AdjoinedSectionViewModel_Factory implements c_2 {
  private final h_2 repositoryProvider;

  private AdjoinedSectionViewModel_Factory(h_2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AdjoinedSectionViewModel get() {
    return newInstance((ResultRepository) repositoryProvider.get());
  }

  public static AdjoinedSectionViewModel_Factory create(
      h_2 repositoryProvider) {
    return new AdjoinedSectionViewModel_Factory(repositoryProvider);
  }

  public static AdjoinedSectionViewModel newInstance(ResultRepository repository) {
    return new AdjoinedSectionViewModel(repository);
  }
}
