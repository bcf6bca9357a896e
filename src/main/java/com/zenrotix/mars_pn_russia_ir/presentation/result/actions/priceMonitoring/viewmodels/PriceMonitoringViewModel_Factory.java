/*
 * Builds PriceMonitoringViewModel instances for Dagger. get asks the held provider for a
 * PriceMonitoringRepository on every call and passes it to newInstance, so each call yields a new
 * view model. The static create wraps a provider in this factory, and newInstance builds a view
 * model from a repository directly.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.priceMonitoring.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.zenrotix.mars_pn_russia_ir.domain.priceMonitoringRepository.PriceMonitoringRepository;

public final class PriceMonitoringViewModel_Factory implements Factory<PriceMonitoringViewModel> {
  private final Provider<PriceMonitoringRepository> repositoryProvider;

  public PriceMonitoringViewModel_Factory(Provider<PriceMonitoringRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PriceMonitoringViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static PriceMonitoringViewModel_Factory create(
      Provider<PriceMonitoringRepository> repositoryProvider) {
    return new PriceMonitoringViewModel_Factory(repositoryProvider);
  }

  public static PriceMonitoringViewModel newInstance(PriceMonitoringRepository repository) {
    return new PriceMonitoringViewModel(repository);
  }
}
