/*
 * Creates HingesViewModel from a single ResultRepository provider. get() fetches a repository on
 * each call and passes it to newInstance, which invokes the constructor directly. The constructor
 * is private, so factories come only from create().
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.hinges.viewmodels;

import com.zenrotix.mars_pn_russia_ir.domain.resultRepository.ResultRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HingesViewModel_Factory implements Factory {
  private final Provider repositoryProvider;

  private HingesViewModel_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HingesViewModel get() {
    return newInstance((ResultRepository) repositoryProvider.get());
  }

  public static HingesViewModel_Factory create(
      Provider repositoryProvider) {
    return new HingesViewModel_Factory(repositoryProvider);
  }

  public static HingesViewModel newInstance(ResultRepository repository) {
    return new HingesViewModel(repository);
  }
}
