/*
 * Builds ProductMappingRemoteDataSource instances that need two dependencies: the server API and a
 * logger repository. create captures a provider for each, and get resolves both and passes them to
 * newInstance in constructor order.
 */
package com.zenrotix.mars_pn_russia_ir.data.remote.source;

import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductMappingRemoteDataSource_Factory implements Factory<ProductMappingRemoteDataSource> {
  private final Provider<ServerApi> serverApiProvider;

  private final Provider<LoggerRepository> loggerRepositoryProvider;

  private ProductMappingRemoteDataSource_Factory(Provider<ServerApi> serverApiProvider,
      Provider<LoggerRepository> loggerRepositoryProvider) {
    this.serverApiProvider = serverApiProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  public static ProductMappingRemoteDataSource_Factory create(Provider<ServerApi> serverApiProvider,
      Provider<LoggerRepository> loggerRepositoryProvider) {
    return new ProductMappingRemoteDataSource_Factory(serverApiProvider, loggerRepositoryProvider);
  }

  /**
   * Argument order must match the constructor, with the API first and the logger second.
   */
  public static ProductMappingRemoteDataSource newInstance(ServerApi serverApi,
      LoggerRepository loggerRepository) {
    return new ProductMappingRemoteDataSource(serverApi, loggerRepository);
  }

  @Override
  public ProductMappingRemoteDataSource get() {
    // Both providers are asked on each call, the server API first and then the logger, and a new
    // data source results every time.
    return newInstance(serverApiProvider.get(), loggerRepositoryProvider.get());
  }
}
