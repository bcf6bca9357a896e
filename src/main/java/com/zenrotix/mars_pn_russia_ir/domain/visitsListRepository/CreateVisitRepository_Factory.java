/*
 * Supplies CreateVisitRepository instances to Dagger from six dependency providers: a visit DAO, a
 * scene DAO, a scene template DAO, a date repository, a product repository and an address program
 * repository. create() stores the providers without calling any of them. Each get() then resolves
 * all six and passes the values to newInstance, which calls the CreateVisitRepository constructor,
 * so every get() returns a new repository object. Whether the dependencies inside it are shared
 * between calls depends only on what each provider returns.
 */
package com.zenrotix.mars_pn_russia_ir.domain.visitsListRepository;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneTemplateDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao;
import com.zenrotix.mars_pn_russia_ir.data.repository.dmpAddressProgram.DMPAddressProgramRepository;
import com.zenrotix.mars_pn_russia_ir.data.repository.productDMP.ProductDMPRepository;
import com.zenrotix.mars_pn_russia_ir.domain.dateRepository.DateRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateVisitRepository_Factory implements Factory<CreateVisitRepository> {
  private final Provider<VisitDao> visitDaoProvider;

  private final Provider<SceneDao> sceneDaoProvider;

  private final Provider<SceneTemplateDao> sceneTemplateDaoProvider;

  private final Provider<DateRepository> dateRepositoryProvider;

  private final Provider<ProductDMPRepository> productDMPRepositoryProvider;

  private final Provider<DMPAddressProgramRepository> dmpAddressProgramRepositoryProvider;

  /**
   * The constructor is private, so create() is the only way to get a factory; it copies the
   * references without checking them, so a null provider shows up only as a NullPointerException
   * in get().
   */
  private CreateVisitRepository_Factory(Provider<VisitDao> visitDaoProvider,
      Provider<SceneDao> sceneDaoProvider, Provider<SceneTemplateDao> sceneTemplateDaoProvider,
      Provider<DateRepository> dateRepositoryProvider,
      Provider<ProductDMPRepository> productDMPRepositoryProvider,
      Provider<DMPAddressProgramRepository> dmpAddressProgramRepositoryProvider) {
    this.visitDaoProvider = visitDaoProvider;
    this.sceneDaoProvider = sceneDaoProvider;
    this.sceneTemplateDaoProvider = sceneTemplateDaoProvider;
    this.dateRepositoryProvider = dateRepositoryProvider;
    this.productDMPRepositoryProvider = productDMPRepositoryProvider;
    this.dmpAddressProgramRepositoryProvider = dmpAddressProgramRepositoryProvider;
  }

  @Override
  public CreateVisitRepository get() {
    // Java evaluates these arguments left to right, so if one provider throws, the providers after
    // it are never called and no repository is built.
    return newInstance(visitDaoProvider.get(), sceneDaoProvider.get(), sceneTemplateDaoProvider.get(), dateRepositoryProvider.get(), productDMPRepositoryProvider.get(), dmpAddressProgramRepositoryProvider.get());
  }

  /**
   * Stores the providers but resolves nothing, so this factory can be wired up before any of its
   * dependencies exist.
   */
  public static CreateVisitRepository_Factory create(Provider<VisitDao> visitDaoProvider,
      Provider<SceneDao> sceneDaoProvider, Provider<SceneTemplateDao> sceneTemplateDaoProvider,
      Provider<DateRepository> dateRepositoryProvider,
      Provider<ProductDMPRepository> productDMPRepositoryProvider,
      Provider<DMPAddressProgramRepository> dmpAddressProgramRepositoryProvider) {
    return new CreateVisitRepository_Factory(visitDaoProvider, sceneDaoProvider, sceneTemplateDaoProvider, dateRepositoryProvider, productDMPRepositoryProvider, dmpAddressProgramRepositoryProvider);
  }

  /**
   * Builds the repository straight from ready-made dependencies without any provider, for callers
   * that already hold all six values.
   */
  public static CreateVisitRepository newInstance(VisitDao visitDao, SceneDao sceneDao,
      SceneTemplateDao sceneTemplateDao, DateRepository dateRepository,
      ProductDMPRepository productDMPRepository,
      DMPAddressProgramRepository dmpAddressProgramRepository) {
    return new CreateVisitRepository(visitDao, sceneDao, sceneTemplateDao, dateRepository, productDMPRepository, dmpAddressProgramRepository);
  }
}
