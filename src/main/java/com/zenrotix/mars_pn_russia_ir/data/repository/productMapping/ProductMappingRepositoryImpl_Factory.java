/*
 * Supplies ProductMappingRepositoryImpl instances for dependency injection. create captures three
 * providers in the order remote source, DAO, dispatcher, and get reads each provider in turn and
 * passes the values to newInstance, which builds the repository. The factory keeps no state beyond
 * the providers, so every get produces a new repository.
 */
package com.zenrotix.mars_pn_russia_ir.data.repository.productMapping;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductMappingDao;
import com.zenrotix.mars_pn_russia_ir.data.remote.source.ProductMappingRemoteDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ProductMappingRepositoryImpl_Factory implements Factory {
    private final Provider dispatcherProvider;
    private final Provider productMappingDaoProvider;
    private final Provider remoteDataSourceProvider;

    /**
     * Private so that create is the only entry point; argument order must match create and get
     * exactly, since the raw Provider types give no compile-time check.
     */
    private ProductMappingRepositoryImpl_Factory(Provider remoteDataSourceProvider, Provider productMappingDaoProvider, Provider dispatcherProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.productMappingDaoProvider = productMappingDaoProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static ProductMappingRepositoryImpl_Factory create(Provider remoteDataSourceProvider, Provider productMappingDaoProvider, Provider dispatcherProvider) {
        return new ProductMappingRepositoryImpl_Factory(remoteDataSourceProvider, productMappingDaoProvider, dispatcherProvider);
    }

    /**
     * Usable directly when the dependencies are already at hand, bypassing the providers entirely.
     */
    public static ProductMappingRepositoryImpl newInstance(ProductMappingRemoteDataSource productMappingRemoteDataSource, ProductMappingDao productMappingDao, CoroutineDispatcher coroutineDispatcher) {
        return new ProductMappingRepositoryImpl(productMappingRemoteDataSource, productMappingDao, coroutineDispatcher);
    }

    @Override
    public ProductMappingRepositoryImpl get() {
        // A provider yielding the wrong type surfaces here as a ClassCastException rather than
        // when the factory is created.
        return newInstance((ProductMappingRemoteDataSource) this.remoteDataSourceProvider.get(), (ProductMappingDao) this.productMappingDaoProvider.get(), (CoroutineDispatcher) this.dispatcherProvider.get());
    }
}
