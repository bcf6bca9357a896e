/*
 * Produces ReceiveVisitListRepository objects for Dagger from seven providers: the server API,
 * five DAOs and the unique-photo-count use case. The constructor is private, so create() is the
 * only way to get a factory. Each get() resolves all seven providers and hands the values to
 * newInstance(), which forwards them unchanged to the repository constructor. A new repository is
 * made on every call, and none is cached.
 */
package com.zenrotix.mars_pn_russia_ir.domain.receiveVisitListRepository;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.BoundingBoxDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.PhotoDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ScenesListDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao;
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.GetUniquePhotoCountUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReceiveVisitListRepository_Factory implements Factory<ReceiveVisitListRepository> {
  private final Provider<ServerApi> apiProvider;

  private final Provider<VisitDao> visitDaoProvider;

  private final Provider<ScenesListDao> sceneListDaoProvider;

  private final Provider<SceneDao> sceneDaoProvider;

  private final Provider<BoundingBoxDao> bboxDaoProvider;

  private final Provider<PhotoDao> photoDaoProvider;

  /**
   * The use case comes from a provider like the DAOs, so whether several repositories share one
   * use case object depends on how that provider is scoped.
   */
  private final Provider<GetUniquePhotoCountUseCase> getUniquePhotoCountUseCaseProvider;

  private ReceiveVisitListRepository_Factory(Provider<ServerApi> apiProvider,
      Provider<VisitDao> visitDaoProvider, Provider<ScenesListDao> sceneListDaoProvider,
      Provider<SceneDao> sceneDaoProvider, Provider<BoundingBoxDao> bboxDaoProvider,
      Provider<PhotoDao> photoDaoProvider,
      Provider<GetUniquePhotoCountUseCase> getUniquePhotoCountUseCaseProvider) {
    this.apiProvider = apiProvider;
    this.visitDaoProvider = visitDaoProvider;
    this.sceneListDaoProvider = sceneListDaoProvider;
    this.sceneDaoProvider = sceneDaoProvider;
    // Providers are stored as given, with no null check. A null provider surfaces as a
    // NullPointerException at the first get().
    this.bboxDaoProvider = bboxDaoProvider;
    this.photoDaoProvider = photoDaoProvider;
    this.getUniquePhotoCountUseCaseProvider = getUniquePhotoCountUseCaseProvider;
  }

  @Override
  public ReceiveVisitListRepository get() {
    // Arguments are resolved left to right, from the API to the use case. A provider that throws
    // leaves the later ones uncalled.
    return newInstance(apiProvider.get(), visitDaoProvider.get(), sceneListDaoProvider.get(), sceneDaoProvider.get(), bboxDaoProvider.get(), photoDaoProvider.get(), getUniquePhotoCountUseCaseProvider.get());
  }

  public static ReceiveVisitListRepository_Factory create(Provider<ServerApi> apiProvider,
      Provider<VisitDao> visitDaoProvider, Provider<ScenesListDao> sceneListDaoProvider,
      Provider<SceneDao> sceneDaoProvider, Provider<BoundingBoxDao> bboxDaoProvider,
      Provider<PhotoDao> photoDaoProvider,
      Provider<GetUniquePhotoCountUseCase> getUniquePhotoCountUseCaseProvider) {
    return new ReceiveVisitListRepository_Factory(apiProvider, visitDaoProvider, sceneListDaoProvider, sceneDaoProvider, bboxDaoProvider, photoDaoProvider, getUniquePhotoCountUseCaseProvider);
  }

  /**
   * All seven parameter types are distinct, so a reordered argument list fails to compile rather
   * than wiring the wrong DAO.
   */
  public static ReceiveVisitListRepository newInstance(ServerApi api, VisitDao visitDao,
      ScenesListDao scenesListDao, SceneDao sceneDao, BoundingBoxDao boundingBoxDao,
      PhotoDao photoDao, GetUniquePhotoCountUseCase getUniquePhotoCountUseCase) {
    return new ReceiveVisitListRepository(api, visitDao, scenesListDao, sceneDao, boundingBoxDao, photoDao, getUniquePhotoCountUseCase);
  }
}
