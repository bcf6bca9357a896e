/*
 * Produces TaskScreenRepository objects from seven dependencies: photo, visit, scene, scene
 * template and store DAOs, the ServerApi and a WorkManagerRepository. create wraps the seven
 * providers in a new factory. get resolves each provider and forwards the values to newInstance,
 * which is the only caller of the TaskScreenRepository constructor. Unlike the SyncDataRepository
 * factory, this one also needs a WorkManagerRepository, and its parameter list starts with
 * PhotoDao instead of ServerApi.
 */
package com.zenrotix.mars_pn_russia_ir.domain.taskScreenRepository;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.PhotoDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneTemplateDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.StoreDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao;
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;
import com.zenrotix.mars_pn_russia_ir.domain.workManagerRepository.WorkManagerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
})
public final class TaskScreenRepository_Factory implements Factory<TaskScreenRepository> {
  // There is one provider per constructor parameter, and they are declared in the same order the
  // constructor takes its arguments.
  private final Provider<PhotoDao> photoDaoProvider;

  private final Provider<VisitDao> visitDaoProvider;

  private final Provider<SceneDao> sceneDaoProvider;

  private final Provider<SceneTemplateDao> sceneTemplateDaoProvider;

  private final Provider<StoreDao> storeDaoProvider;

  private final Provider<ServerApi> apiProvider;

  private final Provider<WorkManagerRepository> workManagerRepositoryProvider;

  // This constructor is private, so create is the only way to build the factory. It only stores
  // references and resolves nothing, so building the factory never constructs a DAO or the API.
  private TaskScreenRepository_Factory(Provider<PhotoDao> photoDaoProvider,
      Provider<VisitDao> visitDaoProvider, Provider<SceneDao> sceneDaoProvider,
      Provider<SceneTemplateDao> sceneTemplateDaoProvider,
      Provider<StoreDao> storeDaoProvider, Provider<ServerApi> apiProvider,
      Provider<WorkManagerRepository> workManagerRepositoryProvider) {
    this.photoDaoProvider = photoDaoProvider;
    this.visitDaoProvider = visitDaoProvider;
    this.sceneDaoProvider = sceneDaoProvider;
    this.sceneTemplateDaoProvider = sceneTemplateDaoProvider;
    this.storeDaoProvider = storeDaoProvider;
    this.apiProvider = apiProvider;
    this.workManagerRepositoryProvider = workManagerRepositoryProvider;
  }

  @Override
  public TaskScreenRepository get() {
    // Each call resolves all seven providers again, so two get calls give two separate
    // repositories. Whether those repositories share a DAO or the API depends on how each provider
    // is scoped, not on this factory.
    return newInstance(photoDaoProvider.get(), visitDaoProvider.get(), sceneDaoProvider.get(), sceneTemplateDaoProvider.get(), storeDaoProvider.get(), apiProvider.get(), workManagerRepositoryProvider.get());
  }

  public static TaskScreenRepository_Factory create(Provider<PhotoDao> photoDaoProvider,
      Provider<VisitDao> visitDaoProvider, Provider<SceneDao> sceneDaoProvider,
      Provider<SceneTemplateDao> sceneTemplateDaoProvider,
      Provider<StoreDao> storeDaoProvider, Provider<ServerApi> apiProvider,
      Provider<WorkManagerRepository> workManagerRepositoryProvider) {
    return new TaskScreenRepository_Factory(photoDaoProvider, visitDaoProvider, sceneDaoProvider, sceneTemplateDaoProvider, storeDaoProvider, apiProvider, workManagerRepositoryProvider);
  }

  // Builds the repository directly from instances. If a constructor parameter is added or
  // reordered, this method, get and create must all change together.
  public static TaskScreenRepository newInstance(PhotoDao photoDao, VisitDao visitDao,
      SceneDao sceneDao, SceneTemplateDao sceneTemplateDao, StoreDao storeDao, ServerApi api,
      WorkManagerRepository workManagerRepository) {
    return new TaskScreenRepository(photoDao, visitDao, sceneDao, sceneTemplateDao, storeDao, api, workManagerRepository);
  }
}
