/*
 * Assembles VisitDetailsRepository objects for Dagger from nine providers: seven DAOs for visits,
 * photos, scenes, stores, PN feedback reasons, bounding boxes and OSA objects, plus a ServerApi
 * and a scene-template DAO. The static create method captures all nine providers in one factory.
 * Each get call resolves every provider and passes the values to newInstance, which calls the
 * repository constructor. As a result, each get returns a new repository object, while any sharing
 * of the DAOs or the API comes from the providers supplied to create.
 */
package com.zenrotix.mars_pn_russia_ir.domain.visitDetailsRepository;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.BoundingBoxDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.OsaObjectDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.PhotoDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneTemplateDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.StoreDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.feedbackReason.FeedbackReasonProductPNDao;
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VisitDetailsRepository_Factory implements Factory<VisitDetailsRepository> {
  private final Provider<VisitDao> visitDaoProvider;

  private final Provider<PhotoDao> photoDaoProvider;

  private final Provider<SceneDao> sceneDaoProvider;

  private final Provider<StoreDao> storeDaoProvider;

  private final Provider<FeedbackReasonProductPNDao> feedbackReasonProductPNDaoProvider;

  private final Provider<BoundingBoxDao> bboxDaoProvider;

  private final Provider<OsaObjectDao> osaObjectDaoProvider;

  private final Provider<ServerApi> apiProvider;

  private final Provider<SceneTemplateDao> sceneTemplateDaoProvider;

  /**
   * The constructor is private, so create is the single entry point. The nine providers are stored
   * without a null check, so a null one surfaces as a NullPointerException only when get runs.
   */
  private VisitDetailsRepository_Factory(Provider<VisitDao> visitDaoProvider,
      Provider<PhotoDao> photoDaoProvider, Provider<SceneDao> sceneDaoProvider,
      Provider<StoreDao> storeDaoProvider,
      Provider<FeedbackReasonProductPNDao> feedbackReasonProductPNDaoProvider,
      Provider<BoundingBoxDao> bboxDaoProvider,
      Provider<OsaObjectDao> osaObjectDaoProvider, Provider<ServerApi> apiProvider,
      Provider<SceneTemplateDao> sceneTemplateDaoProvider) {
    this.visitDaoProvider = visitDaoProvider;
    this.photoDaoProvider = photoDaoProvider;
    this.sceneDaoProvider = sceneDaoProvider;
    this.storeDaoProvider = storeDaoProvider;
    this.feedbackReasonProductPNDaoProvider = feedbackReasonProductPNDaoProvider;
    this.bboxDaoProvider = bboxDaoProvider;
    this.osaObjectDaoProvider = osaObjectDaoProvider;
    this.apiProvider = apiProvider;
    this.sceneTemplateDaoProvider = sceneTemplateDaoProvider;
  }

  @Override
  public VisitDetailsRepository get() {
    // Java evaluates these arguments left to right, so providers are resolved in parameter order.
    // For example, visitDaoProvider is resolved first and sceneTemplateDaoProvider last. If one
    // provider throws, the ones after it are not called and no repository is built.
    return newInstance(visitDaoProvider.get(), photoDaoProvider.get(), sceneDaoProvider.get(), storeDaoProvider.get(), feedbackReasonProductPNDaoProvider.get(), bboxDaoProvider.get(), osaObjectDaoProvider.get(), apiProvider.get(), sceneTemplateDaoProvider.get());
  }

  /**
   * Each parameter has a distinct provider type, so passing them in the wrong order fails to
   * compile.
   */
  public static VisitDetailsRepository_Factory create(Provider<VisitDao> visitDaoProvider,
      Provider<PhotoDao> photoDaoProvider, Provider<SceneDao> sceneDaoProvider,
      Provider<StoreDao> storeDaoProvider,
      Provider<FeedbackReasonProductPNDao> feedbackReasonProductPNDaoProvider,
      Provider<BoundingBoxDao> bboxDaoProvider,
      Provider<OsaObjectDao> osaObjectDaoProvider, Provider<ServerApi> apiProvider,
      Provider<SceneTemplateDao> sceneTemplateDaoProvider) {
    return new VisitDetailsRepository_Factory(visitDaoProvider, photoDaoProvider, sceneDaoProvider, storeDaoProvider, feedbackReasonProductPNDaoProvider, bboxDaoProvider, osaObjectDaoProvider, apiProvider, sceneTemplateDaoProvider);
  }

  /**
   * Builds the repository straight from dependencies the caller already holds. The parameter order
   * follows the repository constructor exactly.
   */
  public static VisitDetailsRepository newInstance(VisitDao visitDao, PhotoDao photoDao,
      SceneDao sceneDao, StoreDao storeDao,
      FeedbackReasonProductPNDao feedbackReasonProductPNDao, BoundingBoxDao bboxDao,
      OsaObjectDao osaObjectDao, ServerApi api, SceneTemplateDao sceneTemplateDao) {
    return new VisitDetailsRepository(visitDao, photoDao, sceneDao, storeDao, feedbackReasonProductPNDao, bboxDao, osaObjectDao, api, sceneTemplateDao);
  }
}
