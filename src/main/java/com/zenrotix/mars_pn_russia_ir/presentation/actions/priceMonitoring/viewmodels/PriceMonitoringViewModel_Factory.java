/*
 * Creates PriceMonitoringViewModel objects for Dagger from a single PriceMonitoringRepository
 * provider. Each get() asks the provider for a repository and hands it to newInstance, which calls
 * the constructor directly.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.priceMonitoring.viewmodels;

import com.zenrotix.mars_pn_russia_ir.domain.priceMonitoringRepository.PriceMonitoringRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PriceMonitoringViewModel_Factory implements Factory<PriceMonitoringViewModel> {
  private final Provider<PriceMonitoringRepository> repositoryProvider;

  private PriceMonitoringViewModel_Factory(Provider<PriceMonitoringRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PriceMonitoringViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * With a private constructor, this is the entry point for building the factory.
   */
  public static PriceMonitoringViewModel_Factory create(
      Provider<PriceMonitoringRepository> repositoryProvider) {
    return new PriceMonitoringViewModel_Factory(repositoryProvider);
  }

  public static PriceMonitoringViewModel newInstance(PriceMonitoringRepository repository) {
    return new PriceMonitoringViewModel(repository);
  }
}
