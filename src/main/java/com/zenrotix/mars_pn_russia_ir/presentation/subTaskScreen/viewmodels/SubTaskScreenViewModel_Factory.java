/*
 * Builds a SubTaskScreenViewModel for Dagger. create stores the two providers once, and each get
 * call pulls a repository and a work-manager repository from them and passes both to newInstance,
 * which calls the view model's constructor.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.subTaskScreen.viewmodels;

import com.zenrotix.mars_pn_russia_ir.domain.subTaskScreenRepository.SubTaskScreenRepository;
import com.zenrotix.mars_pn_russia_ir.domain.workManagerRepository.WorkManagerRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SubTaskScreenViewModel_Factory implements Factory<SubTaskScreenViewModel> {
  private final Provider<SubTaskScreenRepository> repositoryProvider;

  private final Provider<WorkManagerRepository> workManagerRepositoryProvider;

  private SubTaskScreenViewModel_Factory(Provider<SubTaskScreenRepository> repositoryProvider,
      Provider<WorkManagerRepository> workManagerRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.workManagerRepositoryProvider = workManagerRepositoryProvider;
  }

  @Override
  public SubTaskScreenViewModel get() {
    // Both providers are read on every call, so whether a view model gets shared or fresh
    // dependencies depends on how each binding is scoped, not on this factory.
    return newInstance(repositoryProvider.get(), workManagerRepositoryProvider.get());
  }

  public static SubTaskScreenViewModel_Factory create(
      Provider<SubTaskScreenRepository> repositoryProvider,
      Provider<WorkManagerRepository> workManagerRepositoryProvider) {
    return new SubTaskScreenViewModel_Factory(repositoryProvider, workManagerRepositoryProvider);
  }

  /**
   * Static, so code that already holds both values can build the view model without providers.
   */
  public static SubTaskScreenViewModel newInstance(SubTaskScreenRepository repository,
      WorkManagerRepository workManagerRepository) {
    return new SubTaskScreenViewModel(repository, workManagerRepository);
  }
}
