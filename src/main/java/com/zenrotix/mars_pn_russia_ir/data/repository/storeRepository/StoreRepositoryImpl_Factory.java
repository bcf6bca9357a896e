/*
 * Builds StoreRepositoryImpl objects for a Dagger graph from four stored providers: mapper, DAO,
 * remote data source and dispatcher. create captures the providers once. Each get call asks every
 * provider for a value and passes the results to newInstance, which simply invokes the
 * constructor.
 */
package com.zenrotix.mars_pn_russia_ir.data.repository.storeRepository;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.StoreDao;
import com.zenrotix.mars_pn_russia_ir.data.mapper.StoreMapper;
import com.zenrotix.mars_pn_russia_ir.data.remote.source.StoreRemoteDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class StoreRepositoryImpl_Factory implements Factory {
  private final Provider storeMapperProvider;

  private final Provider storeDaoProvider;

  private final Provider remoteDataSourceProvider;

  private final Provider dispatcherProvider;

  private StoreRepositoryImpl_Factory(Provider storeMapperProvider,
      Provider storeDaoProvider, Provider remoteDataSourceProvider,
      Provider dispatcherProvider) {
    this.storeMapperProvider = storeMapperProvider;
    this.storeDaoProvider = storeDaoProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public StoreRepositoryImpl get() {
    // Each raw provider result is cast here, so a provider supplying the wrong type fails only
    // when get runs. The cast order must line up with the fields: mapper, DAO, remote source,
    // dispatcher.
    return newInstance((StoreMapper) storeMapperProvider.get(), (StoreDao) storeDaoProvider.get(),
        (StoreRemoteDataSource) remoteDataSourceProvider.get(), (CoroutineDispatcher) dispatcherProvider.get());
  }

  public static StoreRepositoryImpl_Factory create(Provider storeMapperProvider,
      Provider storeDaoProvider, Provider remoteDataSourceProvider,
      Provider dispatcherProvider) {
    return new StoreRepositoryImpl_Factory(storeMapperProvider, storeDaoProvider, remoteDataSourceProvider, dispatcherProvider);
  }

  /**
   * The parameter order mirrors StoreRepositoryImpl's constructor. The constructor, create and get
   * all use the same order, so reordering one of them alone would feed values into the wrong
   * slots.
   */
  public static StoreRepositoryImpl newInstance(StoreMapper storeMapper, StoreDao storeDao,
      StoreRemoteDataSource remoteDataSource, CoroutineDispatcher dispatcher) {
    return new StoreRepositoryImpl(storeMapper, storeDao, remoteDataSource, dispatcher);
  }
}
