/*
 * Builds SceneSyncService from nine inputs: scene, photo, scene template, sub-task screen, visit
 * and date repositories, a GetUniquePhotoCountUseCase, a LoggerRepository and a
 * WorkManagerRepository. create captures the nine providers in a new factory. get resolves all
 * nine on every call, and newInstance passes them by position to the SceneSyncService constructor.
 * The factory keeps no state beyond the providers, so each get call gives a new service built from
 * freshly requested values.
 */
package com.zenrotix.mars_pn_russia_ir.domain.taskScreenRepository.services;

import com.zenrotix.mars_pn_russia_ir.domain.dateRepository.DateRepository;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;
import com.zenrotix.mars_pn_russia_ir.domain.photoRepository.PhotoRepository;
import com.zenrotix.mars_pn_russia_ir.domain.sceneRepository.SceneRepository;
import com.zenrotix.mars_pn_russia_ir.domain.sceneTemplateRepository.SceneTemplateRepository;
import com.zenrotix.mars_pn_russia_ir.domain.subTaskScreenRepository.SubTaskScreenRepository;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.GetUniquePhotoCountUseCase;
import com.zenrotix.mars_pn_russia_ir.domain.visitRepository.VisitRepository;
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
public final class SceneSyncService_Factory implements Factory<SceneSyncService> {
  private final Provider<SceneRepository> sceneRepositoryProvider;

  private final Provider<PhotoRepository> photoRepositoryProvider;

  private final Provider<SceneTemplateRepository> sceneTemplateRepositoryProvider;

  // This field holds the SubTaskScreenRepository provider, whatever its name suggests. Its value
  // becomes the fourth constructor argument, which newInstance calls subTaskScreenRepository.
  private final Provider<SubTaskScreenRepository> subSceneRepositoryProvider;

  private final Provider<VisitRepository> visitRepositoryProvider;

  private final Provider<DateRepository> dateRepositoryProvider;

  // This provides the GetUniquePhotoCountUseCase object itself; the factory computes no count.
  private final Provider<GetUniquePhotoCountUseCase> getUniquePhotoCountUseCaseProvider;

  private final Provider<LoggerRepository> loggerRepositoryProvider;

  private final Provider<WorkManagerRepository> workManagerRepositoryProvider;

  // This constructor is private, so create is the only way to get a factory. Arguments are stored
  // without checks, so a null provider shows up only as a NullPointerException when get calls it.
  private SceneSyncService_Factory(Provider<SceneRepository> sceneRepositoryProvider,
      Provider<PhotoRepository> photoRepositoryProvider,
      Provider<SceneTemplateRepository> sceneTemplateRepositoryProvider,
      Provider<SubTaskScreenRepository> subSceneRepositoryProvider,
      Provider<VisitRepository> visitRepositoryProvider,
      Provider<DateRepository> dateRepositoryProvider,
      Provider<GetUniquePhotoCountUseCase> getUniquePhotoCountUseCaseProvider,
      Provider<LoggerRepository> loggerRepositoryProvider,
      Provider<WorkManagerRepository> workManagerRepositoryProvider) {
    this.sceneRepositoryProvider = sceneRepositoryProvider;
    this.photoRepositoryProvider = photoRepositoryProvider;
    this.sceneTemplateRepositoryProvider = sceneTemplateRepositoryProvider;
    this.subSceneRepositoryProvider = subSceneRepositoryProvider;
    this.visitRepositoryProvider = visitRepositoryProvider;
    this.dateRepositoryProvider = dateRepositoryProvider;
    this.getUniquePhotoCountUseCaseProvider = getUniquePhotoCountUseCaseProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
    this.workManagerRepositoryProvider = workManagerRepositoryProvider;
  }

  @Override
  public SceneSyncService get() {
    // There are nine lookups per call, in constructor order: scene, photo, scene template,
    // sub-task screen, visit, date, unique photo count use case, logger, work manager. If any
    // provider throws, the whole construction stops, and the values already fetched are dropped.
    return newInstance(sceneRepositoryProvider.get(), photoRepositoryProvider.get(), sceneTemplateRepositoryProvider.get(), subSceneRepositoryProvider.get(), visitRepositoryProvider.get(), dateRepositoryProvider.get(), getUniquePhotoCountUseCaseProvider.get(), loggerRepositoryProvider.get(), workManagerRepositoryProvider.get());
  }

  // This static entry point makes a new factory on every call. SceneCloneService_Factory.create,
  // by contrast, hands back one shared instance.
  public static SceneSyncService_Factory create(Provider<SceneRepository> sceneRepositoryProvider,
      Provider<PhotoRepository> photoRepositoryProvider,
      Provider<SceneTemplateRepository> sceneTemplateRepositoryProvider,
      Provider<SubTaskScreenRepository> subSceneRepositoryProvider,
      Provider<VisitRepository> visitRepositoryProvider,
      Provider<DateRepository> dateRepositoryProvider,
      Provider<GetUniquePhotoCountUseCase> getUniquePhotoCountUseCaseProvider,
      Provider<LoggerRepository> loggerRepositoryProvider,
      Provider<WorkManagerRepository> workManagerRepositoryProvider) {
    return new SceneSyncService_Factory(sceneRepositoryProvider, photoRepositoryProvider, sceneTemplateRepositoryProvider, subSceneRepositoryProvider, visitRepositoryProvider, dateRepositoryProvider, getUniquePhotoCountUseCaseProvider, loggerRepositoryProvider, workManagerRepositoryProvider);
  }

  // Lets callers such as tests build SceneSyncService directly from instances. The parameter order
  // here is the one get relies on. If a constructor parameter is added or reordered, newInstance,
  // get, create and the private constructor must all be updated together.
  public static SceneSyncService newInstance(SceneRepository sceneRepository,
      PhotoRepository photoRepository, SceneTemplateRepository sceneTemplateRepository,
      SubTaskScreenRepository subTaskScreenRepository, VisitRepository visitRepository,
      DateRepository dateRepository, GetUniquePhotoCountUseCase getUniquePhotoCountUseCase,
      LoggerRepository loggerRepository, WorkManagerRepository workManagerRepository) {
    return new SceneSyncService(sceneRepository, photoRepository, sceneTemplateRepository, subTaskScreenRepository, visitRepository, dateRepository, getUniquePhotoCountUseCase, loggerRepository, workManagerRepository);
  }
}
