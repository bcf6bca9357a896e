/*
 * Supplies a GetActionObjectUseCase by giving a ProductRepository and a ResourceHolder, each taken
 * from its provider, to UseCaseModule.INSTANCE. get() delegates to the static
 * provideGetActionObjectUseCase, which null-checks the result and can also be called directly with
 * both objects.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.common.ResourceHolder;
import com.zenrotix.mars_pn_russia_ir.data.repository.productRepository.ProductRepository;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.GetActionObjectUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UseCaseModule_ProvideGetActionObjectUseCaseFactory implements Factory<GetActionObjectUseCase> {
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<ResourceHolder> resourceHolderProvider;

  /**
   * Parameter order, product repository then resource holder, matches create() and the module
   * method's signature.
   */
  private UseCaseModule_ProvideGetActionObjectUseCaseFactory(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ResourceHolder> resourceHolderProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.resourceHolderProvider = resourceHolderProvider;
  }

  @Override
  public GetActionObjectUseCase get() {
    // The product repository is fetched first, then the resource holder. Each call runs the module
    // method again, and nothing is cached.
    return provideGetActionObjectUseCase(productRepositoryProvider.get(), resourceHolderProvider.get());
  }

  public static UseCaseModule_ProvideGetActionObjectUseCaseFactory create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ResourceHolder> resourceHolderProvider) {
    return new UseCaseModule_ProvideGetActionObjectUseCaseFactory(productRepositoryProvider, resourceHolderProvider);
  }

  public static GetActionObjectUseCase provideGetActionObjectUseCase(
      ProductRepository productRepository, ResourceHolder resourceHolder) {
    // A null return from the module method causes NullPointerException here.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetActionObjectUseCase(productRepository, resourceHolder));
  }
}
