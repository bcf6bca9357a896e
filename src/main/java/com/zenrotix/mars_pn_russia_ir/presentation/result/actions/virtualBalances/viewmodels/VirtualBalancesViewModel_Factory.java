/*
 * Builds VirtualBalancesViewModel instances: the factory keeps the repositoryProvider given to its
 * constructor or to create, and get fetches a ResultRepository from it and passes that to
 * newInstance, which calls the view model constructor.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.virtualBalances.viewmodels;

import dagger.internal.Factory;

import b5.a_2;

import com.zenrotix.mars_pn_russia_ir.domain.resultRepository.ResultRepository;

public final class VirtualBalancesViewModel_Factory implements Factory<VirtualBalancesViewModel> {
  private final a_2<ResultRepository> repositoryProvider;

  public VirtualBalancesViewModel_Factory(a_2<ResultRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VirtualBalancesViewModel get() {
    // The provider is asked again on every call, and a new view model is constructed each time.
    return newInstance(repositoryProvider.get());
  }

  public static VirtualBalancesViewModel_Factory create(a_2<ResultRepository> repositoryProvider) {
    return new VirtualBalancesViewModel_Factory(repositoryProvider);
  }

  public static VirtualBalancesViewModel newInstance(ResultRepository repository) {
    return new VirtualBalancesViewModel(repository);
  }
}
