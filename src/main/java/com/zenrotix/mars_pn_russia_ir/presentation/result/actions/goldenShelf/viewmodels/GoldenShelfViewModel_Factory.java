/*
 * Builds GoldenShelfViewModel instances from a GoldenShelfRepository provider, taking a value from
 * the provider on every get call. create is the way to get a factory, since the constructor is
 * private.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.goldenShelf.viewmodels;

import com.zenrotix.mars_pn_russia_ir.domain.goldenShelfRepository.GoldenShelfRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GoldenShelfViewModel_Factory implements Factory<GoldenShelfViewModel> {
  private final Provider<GoldenShelfRepository> repositoryProvider;

  private GoldenShelfViewModel_Factory(Provider<GoldenShelfRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GoldenShelfViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static GoldenShelfViewModel_Factory create(
      Provider<GoldenShelfRepository> repositoryProvider) {
    return new GoldenShelfViewModel_Factory(repositoryProvider);
  }

  /**
   * Usable without a factory instance; it passes the repository straight to the view model
   * constructor.
   */
  public static GoldenShelfViewModel newInstance(GoldenShelfRepository repository) {
    return new GoldenShelfViewModel(repository);
  }
}
