/*
 * Assembles SceneDomainService from a SceneRepository, a SceneSyncService, a SceneCloneService and
 * a SortScenesRepository. create stores the four providers in a new factory. get asks each
 * provider for a value in that order and passes the results to newInstance, which calls the
 * service constructor. Two of the inputs are services from this same package, so resolving them
 * may first build their own dependencies before this constructor runs.
 */
package com.zenrotix.mars_pn_russia_ir.domain.taskScreenRepository.services;

import com.zenrotix.mars_pn_russia_ir.domain.sceneRepository.SceneRepository;
import com.zenrotix.mars_pn_russia_ir.domain.sortScenesRepository.SortScenesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
})
public final class SceneDomainService_Factory implements Factory<SceneDomainService> {
  // There is one provider per constructor argument, and none is resolved until get runs.
  private final Provider<SceneRepository> sceneRepositoryProvider;

  private final Provider<SceneSyncService> sceneSyncServiceProvider;

  private final Provider<SceneCloneService> sceneCloneServiceProvider;

  private final Provider<SortScenesRepository> sortScenesRepositoryProvider;

  // This constructor is private, so create is the sole entry point. It stores the four providers
  // unchanged.
  private SceneDomainService_Factory(Provider<SceneRepository> sceneRepositoryProvider,
      Provider<SceneSyncService> sceneSyncServiceProvider,
      Provider<SceneCloneService> sceneCloneServiceProvider,
      Provider<SortScenesRepository> sortScenesRepositoryProvider) {
    this.sceneRepositoryProvider = sceneRepositoryProvider;
    this.sceneSyncServiceProvider = sceneSyncServiceProvider;
    this.sceneCloneServiceProvider = sceneCloneServiceProvider;
    this.sortScenesRepositoryProvider = sortScenesRepositoryProvider;
  }

  @Override
  public SceneDomainService get() {
    // Providers are resolved in constructor order. If any of them throws, no SceneDomainService is
    // built, and the exception reaches whoever called get.
    return newInstance(sceneRepositoryProvider.get(), sceneSyncServiceProvider.get(), sceneCloneServiceProvider.get(), sortScenesRepositoryProvider.get());
  }

  public static SceneDomainService_Factory create(Provider<SceneRepository> sceneRepositoryProvider,
      Provider<SceneSyncService> sceneSyncServiceProvider,
      Provider<SceneCloneService> sceneCloneServiceProvider,
      Provider<SortScenesRepository> sortScenesRepositoryProvider) {
    return new SceneDomainService_Factory(sceneRepositoryProvider, sceneSyncServiceProvider, sceneCloneServiceProvider, sortScenesRepositoryProvider);
  }

  // Builds the service from ready instances. Because the parameter order here is the order get
  // relies on, this method and get must change together.
  public static SceneDomainService newInstance(SceneRepository sceneRepository,
      SceneSyncService sceneSyncService, SceneCloneService sceneCloneService,
      SortScenesRepository sortScenesRepository) {
    return new SceneDomainService(sceneRepository, sceneSyncService, sceneCloneService, sortScenesRepository);
  }
}
