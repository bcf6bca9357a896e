/*
 * Supplies a StoreRepository from three collaborators: a StoreMapper, a StoreRemoteDataSource and
 * a StoreDao. Each one is drawn from its own provider and passed to RepositoryModule.INSTANCE.
 * get() resolves the providers and delegates to the static provideStoreRepository, which also
 * serves callers that already hold the three objects.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.StoreDao;
import com.zenrotix.mars_pn_russia_ir.data.mapper.StoreMapper;
import com.zenrotix.mars_pn_russia_ir.data.remote.source.StoreRemoteDataSource;
import com.zenrotix.mars_pn_russia_ir.data.repository.storeRepository.StoreRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvideStoreRepositoryFactory implements Factory<StoreRepository> {
  private final Provider<StoreMapper> storeMapperProvider;

  private final Provider<StoreRemoteDataSource> remoteDataSourceProvider;

  private final Provider<StoreDao> storeDaoProvider;

  /**
   * Parameter order here must match create() and the module method's parameter order. Swapping
   * providers of different types would not compile, but the ordering keeps the wiring readable.
   */
  private RepositoryModule_ProvideStoreRepositoryFactory(
      Provider<StoreMapper> storeMapperProvider,
      Provider<StoreRemoteDataSource> remoteDataSourceProvider,
      Provider<StoreDao> storeDaoProvider) {
    this.storeMapperProvider = storeMapperProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.storeDaoProvider = storeDaoProvider;
  }

  @Override
  public StoreRepository get() {
    // The mapper, remote source and DAO are resolved in that order on every call. The module
    // method runs again each time, so no repository is reused by this class.
    return provideStoreRepository(storeMapperProvider.get(), remoteDataSourceProvider.get(), storeDaoProvider.get());
  }

  public static RepositoryModule_ProvideStoreRepositoryFactory create(
      Provider<StoreMapper> storeMapperProvider,
      Provider<StoreRemoteDataSource> remoteDataSourceProvider,
      Provider<StoreDao> storeDaoProvider) {
    return new RepositoryModule_ProvideStoreRepositoryFactory(storeMapperProvider, remoteDataSourceProvider, storeDaoProvider);
  }

  public static StoreRepository provideStoreRepository(StoreMapper storeMapper,
      StoreRemoteDataSource remoteDataSource, StoreDao storeDao) {
    // checkNotNullFromProvides turns a null return from the module method into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideStoreRepository(storeMapper, remoteDataSource, storeDao));
  }
}
