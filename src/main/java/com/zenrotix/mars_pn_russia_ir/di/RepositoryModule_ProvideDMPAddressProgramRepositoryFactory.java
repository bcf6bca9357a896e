/*
 * Supplies a DMPAddressProgramRepository from a DMPAddressProgramRemoteDataSource and a
 * DMPAddressProgramDao. create() stores both providers, get() fetches and casts each one, and the
 * static provideDMPAddressProgramRepository passes them in that order to
 * RepositoryModule.INSTANCE, rejecting a null result.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.productDMP.DMPAddressProgramDao;
import com.zenrotix.mars_pn_russia_ir.data.remote.source.productDMP.DMPAddressProgramRemoteDataSource;
import com.zenrotix.mars_pn_russia_ir.data.repository.dmpAddressProgram.DMPAddressProgramRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvideDMPAddressProgramRepositoryFactory implements Factory {
  /**
   * Read first in get(); it must yield a DMPAddressProgramRemoteDataSource.
   */
  private final Provider remoteDataSourceProvider;

  /**
   * Read second in get(); it must yield a DMPAddressProgramDao.
   */
  private final Provider dmpAddressProgramDaoProvider;

  /**
   * Both parameters share the raw Provider type, so swapping them still compiles. The mistake
   * only shows up as a ClassCastException on the first get().
   */
  private RepositoryModule_ProvideDMPAddressProgramRepositoryFactory(
      Provider remoteDataSourceProvider,
      Provider dmpAddressProgramDaoProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.dmpAddressProgramDaoProvider = dmpAddressProgramDaoProvider;
  }

  @Override
  public DMPAddressProgramRepository get() {
    return provideDMPAddressProgramRepository((DMPAddressProgramRemoteDataSource) remoteDataSourceProvider.get(), (DMPAddressProgramDao) dmpAddressProgramDaoProvider.get());
  }

  /**
   * The only way to build an instance, since the constructor is private; the arguments keep the
   * remote-then-DAO order of the fields.
   */
  public static RepositoryModule_ProvideDMPAddressProgramRepositoryFactory create(
      Provider remoteDataSourceProvider,
      Provider dmpAddressProgramDaoProvider) {
    return new RepositoryModule_ProvideDMPAddressProgramRepositoryFactory(remoteDataSourceProvider, dmpAddressProgramDaoProvider);
  }

  public static DMPAddressProgramRepository provideDMPAddressProgramRepository(
      DMPAddressProgramRemoteDataSource remoteDataSource, DMPAddressProgramDao dmpAddressProgramDao) {
    // Returns the module's repository unchanged, or throws NullPointerException if it is null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideDMPAddressProgramRepository(remoteDataSource, dmpAddressProgramDao));
  }
}
