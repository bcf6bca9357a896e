/*
 * Supplies ProductDMPRepositoryImpl instances for dependency injection. create captures three
 * providers, and each get call asks every provider for a value and passes the results to
 * newInstance, which calls the repository constructor. The factory holds no repository of its own,
 * so whether successive get calls share dependencies depends only on what the providers return.
 */
package com.zenrotix.mars_pn_russia_ir.data.repository.productDMP;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.productDMP.ProductDMPDao;
import com.zenrotix.mars_pn_russia_ir.data.remote.source.productDMP.ProductDMPRemoteDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ProductDMPRepositoryImpl_Factory implements Factory {
    private final Provider dispatcherProvider;
    private final Provider productDMPDaoProvider;
    private final Provider remoteDataSourceProvider;

    /**
     * The constructor is private, so create is the only way to obtain a factory; the providers are
     * stored exactly as passed.
     */
    private ProductDMPRepositoryImpl_Factory(Provider remoteDataSourceProvider, Provider productDMPDaoProvider, Provider dispatcherProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.productDMPDaoProvider = productDMPDaoProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static ProductDMPRepositoryImpl_Factory create(Provider remoteDataSourceProvider, Provider productDMPDaoProvider, Provider dispatcherProvider) {
        return new ProductDMPRepositoryImpl_Factory(remoteDataSourceProvider, productDMPDaoProvider, dispatcherProvider);
    }

    /**
     * Parameter order is remote source, DAO, dispatcher, the same order get uses and the
     * repository constructor takes.
     */
    public static ProductDMPRepositoryImpl newInstance(ProductDMPRemoteDataSource productDMPRemoteDataSource, ProductDMPDao productDMPDao, CoroutineDispatcher coroutineDispatcher) {
        return new ProductDMPRepositoryImpl(productDMPRemoteDataSource, productDMPDao, coroutineDispatcher);
    }

    @Override
    public ProductDMPRepositoryImpl get() {
        // The casts assume each provider yields the matching type; a provider passed in the wrong
        // position to create is only detected here, as a ClassCastException on the first get.
        return newInstance((ProductDMPRemoteDataSource) this.remoteDataSourceProvider.get(), (ProductDMPDao) this.productDMPDaoProvider.get(), (CoroutineDispatcher) this.dispatcherProvider.get());
    }
}
