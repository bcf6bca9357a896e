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

import vi.Factory;
import vi.Provider2;

/**
 * Supplies SceneSyncService from nine providers. This is the widest dependency set of the scene
 * services: scene, photo, template, sub-task, visit, date, unique-photo count, logging and work
 * manager.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
})
public final class SceneSyncService_Factory implements Factory<SceneSyncService> {
  private final Provider2<SceneRepository> sceneRepositoryProvider;

  private final Provider2<PhotoRepository> photoRepositoryProvider;

  private final Provider2<SceneTemplateRepository> sceneTemplateRepositoryProvider;

  // This field supplies the fourth constructor argument, the SubTaskScreenRepository. newInstance
  // receives that argument as subTaskScreenRepository.
  private final Provider2<SubTaskScreenRepository> subSceneRepositoryProvider;

  private final Provider2<VisitRepository> visitRepositoryProvider;

  private final Provider2<DateRepository> dateRepositoryProvider;

  private final Provider2<GetUniquePhotoCountUseCase> getUniquePhotoCountUseCaseProvider;

  private final Provider2<LoggerRepository> loggerRepositoryProvider;

  private final Provider2<WorkManagerRepository> workManagerRepositoryProvider;

  private SceneSyncService_Factory(Provider2<SceneRepository> sceneRepositoryProvider,
      Provider2<PhotoRepository> photoRepositoryProvider,
      Provider2<SceneTemplateRepository> sceneTemplateRepositoryProvider,
      Provider2<SubTaskScreenRepository> subSceneRepositoryProvider,
      Provider2<VisitRepository> visitRepositoryProvider,
      Provider2<DateRepository> dateRepositoryProvider,
      Provider2<GetUniquePhotoCountUseCase> getUniquePhotoCountUseCaseProvider,
      Provider2<LoggerRepository> loggerRepositoryProvider,
      Provider2<WorkManagerRepository> workManagerRepositoryProvider) {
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
    // The nine providers are queried in field order on every call, and each call builds a new
    // SceneSyncService. If an earlier provider throws, the later ones are never queried and no
    // instance is produced.
    return newInstance(sceneRepositoryProvider.get(), photoRepositoryProvider.get(), sceneTemplateRepositoryProvider.get(), subSceneRepositoryProvider.get(), visitRepositoryProvider.get(), dateRepositoryProvider.get(), getUniquePhotoCountUseCaseProvider.get(), loggerRepositoryProvider.get(), workManagerRepositoryProvider.get());
  }

  public static SceneSyncService_Factory create(Provider2<SceneRepository> sceneRepositoryProvider,
      Provider2<PhotoRepository> photoRepositoryProvider,
      Provider2<SceneTemplateRepository> sceneTemplateRepositoryProvider,
      Provider2<SubTaskScreenRepository> subSceneRepositoryProvider,
      Provider2<VisitRepository> visitRepositoryProvider,
      Provider2<DateRepository> dateRepositoryProvider,
      Provider2<GetUniquePhotoCountUseCase> getUniquePhotoCountUseCaseProvider,
      Provider2<LoggerRepository> loggerRepositoryProvider,
      Provider2<WorkManagerRepository> workManagerRepositoryProvider) {
    return new SceneSyncService_Factory(sceneRepositoryProvider, photoRepositoryProvider, sceneTemplateRepositoryProvider, subSceneRepositoryProvider, visitRepositoryProvider, dateRepositoryProvider, getUniquePhotoCountUseCaseProvider, loggerRepositoryProvider, workManagerRepositoryProvider);
  }

  // Argument order must match the SceneSyncService constructor exactly. All nine types differ, so
  // a reordering shows up as a compile error.
  public static SceneSyncService newInstance(SceneRepository sceneRepository,
      PhotoRepository photoRepository, SceneTemplateRepository sceneTemplateRepository,
      SubTaskScreenRepository subTaskScreenRepository, VisitRepository visitRepository,
      DateRepository dateRepository, GetUniquePhotoCountUseCase getUniquePhotoCountUseCase,
      LoggerRepository loggerRepository, WorkManagerRepository workManagerRepository) {
    return new SceneSyncService(sceneRepository, photoRepository, sceneTemplateRepository, subTaskScreenRepository, visitRepository, dateRepository, getUniquePhotoCountUseCase, loggerRepository, workManagerRepository);
  }
}
