/*
 * Supplies a VisitRepository of the domain.visitRepository package by handing a VisitDao from its
 * provider to RepositoryModule.INSTANCE. A null result is rejected.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao;
import com.zenrotix.mars_pn_russia_ir.domain.visitRepository.VisitRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvideVisitRepositoryFactory implements Factory<VisitRepository> {
  private final Provider<VisitDao> visitDaoProvider;

  private RepositoryModule_ProvideVisitRepositoryFactory(Provider<VisitDao> visitDaoProvider) {
    this.visitDaoProvider = visitDaoProvider;
  }

  @Override
  public VisitRepository get() {
    // Each call pulls a fresh value from the DAO provider and calls the module method again, with
    // nothing stored here.
    return provideVisitRepository(visitDaoProvider.get());
  }

  public static RepositoryModule_ProvideVisitRepositoryFactory create(
      Provider<VisitDao> visitDaoProvider) {
    return new RepositoryModule_ProvideVisitRepositoryFactory(visitDaoProvider);
  }

  public static VisitRepository provideVisitRepository(VisitDao visitDao) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideVisitRepository(visitDao));
  }
}
