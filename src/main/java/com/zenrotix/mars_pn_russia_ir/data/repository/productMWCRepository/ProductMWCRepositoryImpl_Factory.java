/*
 * Supplies ProductMWCRepositoryImpl instances for dependency injection. create stores a DAO
 * provider, a remote source provider and a dispatcher provider, and each get call reads all three
 * and passes the values to newInstance. Unlike the other repository factories here, the DAO comes
 * before the remote source in every signature.
 */
package com.zenrotix.mars_pn_russia_ir.data.repository.productMWCRepository;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductMWCDao;
import com.zenrotix.mars_pn_russia_ir.data.remote.source.ProductMWCRemoteDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ProductMWCRepositoryImpl_Factory implements Factory {
    private final Provider dispatcherProvider;
    private final Provider productMWCDaoProvider;
    private final Provider remoteDataSourceProvider;

    /**
     * Order is DAO, remote source, dispatcher; swapping the first two arguments in create still
     * compiles, because both are untyped providers, but the cast in get then fails.
     */
    private ProductMWCRepositoryImpl_Factory(Provider productMWCDaoProvider, Provider remoteDataSourceProvider, Provider dispatcherProvider) {
        this.productMWCDaoProvider = productMWCDaoProvider;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static ProductMWCRepositoryImpl_Factory create(Provider productMWCDaoProvider, Provider remoteDataSourceProvider, Provider dispatcherProvider) {
        return new ProductMWCRepositoryImpl_Factory(productMWCDaoProvider, remoteDataSourceProvider, dispatcherProvider);
    }

    /**
     * Mirrors the ProductMWCRepositoryImpl constructor order of DAO, remote source, dispatcher.
     */
    public static ProductMWCRepositoryImpl newInstance(ProductMWCDao productMWCDao, ProductMWCRemoteDataSource productMWCRemoteDataSource, CoroutineDispatcher coroutineDispatcher) {
        return new ProductMWCRepositoryImpl(productMWCDao, productMWCRemoteDataSource, coroutineDispatcher);
    }

    @Override
    public ProductMWCRepositoryImpl get() {
        // Each get call queries every provider again, so any caching depends on the providers
        // rather than on this factory.
        return newInstance((ProductMWCDao) this.productMWCDaoProvider.get(), (ProductMWCRemoteDataSource) this.remoteDataSourceProvider.get(), (CoroutineDispatcher) this.dispatcherProvider.get());
    }
}
