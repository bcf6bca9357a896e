/*
 * Creates HingesSuperPremiumViewModel instances: create stores a ResultRepository provider, and
 * each get call asks that provider for a repository and passes it to newInstance.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.hingesSuperPremium.viewmodels;

import com.zenrotix.mars_pn_russia_ir.domain.resultRepository.ResultRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HingesSuperPremiumViewModel_Factory implements Factory<HingesSuperPremiumViewModel> {
  private final Provider<ResultRepository> repositoryProvider;

  private HingesSuperPremiumViewModel_Factory(Provider<ResultRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HingesSuperPremiumViewModel get() {
    // The repository is fetched on every call rather than at construction, so each view model
    // receives whatever the provider yields at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static HingesSuperPremiumViewModel_Factory create(
      Provider<ResultRepository> repositoryProvider) {
    return new HingesSuperPremiumViewModel_Factory(repositoryProvider);
  }

  public static HingesSuperPremiumViewModel newInstance(ResultRepository repository) {
    return new HingesSuperPremiumViewModel(repository);
  }
}
