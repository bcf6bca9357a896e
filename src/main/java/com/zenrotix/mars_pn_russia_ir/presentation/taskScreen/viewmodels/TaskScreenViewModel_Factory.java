/*
 * Creates TaskScreenViewModel instances for the dependency graph. create stores twelve providers,
 * one per constructor dependency. get resolves each provider at call time and passes the results
 * to newInstance, which calls the view model constructor with its arguments in a fixed order.
 * Callers that already hold all twelve objects can call newInstance directly and skip the
 * providers. Adding or removing a dependency means changing the fields, the constructor, create,
 * get and newInstance together so the positions stay aligned.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.viewmodels;

import com.zenrotix.mars_pn_russia_ir.data.repository.feedbackDMPReasonRepository.FeedbackDMPReasonRepository;
import com.zenrotix.mars_pn_russia_ir.data.repository.qrCodeDMPRepository.QRCodeDMPRepository;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;
import com.zenrotix.mars_pn_russia_ir.domain.sceneRepository.SceneRepository;
import com.zenrotix.mars_pn_russia_ir.domain.taskScreenRepository.TaskScreenRepository;
import com.zenrotix.mars_pn_russia_ir.domain.taskScreenRepository.services.SceneDomainService;
import com.zenrotix.mars_pn_russia_ir.domain.taskScreenRepository.usecases.CreateCloneSceneUseCase;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.CheckPhotosCountMatchUseCase;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.GetProductDMPUseCase;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.stepEvent.SendEventStepUseCase;
import com.zenrotix.mars_pn_russia_ir.domain.workManagerRepository.WorkManagerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TaskScreenViewModel_Factory implements Factory<TaskScreenViewModel> {
  /**
   * Providers are only stored here and nothing is resolved until get runs, so a dependency that
   * cannot be built fails only at that point, not when the factory is created.
   */
  private final Provider<TaskScreenRepository> repositoryProvider;

  private final Provider<LoggerRepository> loggerRepositoryProvider;

  private final Provider<WorkManagerRepository> workManagerRepositoryProvider;

  private final Provider<CreateCloneSceneUseCase> createCloneSceneUseCaseProvider;

  private final Provider<SceneRepository> sceneRepositoryProvider;

  private final Provider<SceneDomainService> sceneDomainServiceProvider;

  private final Provider<CheckPhotosCountMatchUseCase> checkPhotosCountMatchUseCaseProvider;

  private final Provider<GetProductDMPUseCase> getProductDMPUseCaseProvider;

  private final Provider<FeedbackDMPReasonRepository> feedbackDMPReasonRepositoryProvider;

  private final Provider<SendEventStepUseCase> sendEventStepUseCaseProvider;

  private final Provider<QRCodeDMPRepository> qrCodeDMPRepositoryProvider;

  /**
   * Supplies the coroutine dispatcher that the view model receives as its last constructor
   * argument, named ioDispatcher.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Private, so instances come only from create; each argument goes unchecked into the field of
   * the same name.
   */
  private TaskScreenViewModel_Factory(Provider<TaskScreenRepository> repositoryProvider,
      Provider<LoggerRepository> loggerRepositoryProvider,
      Provider<WorkManagerRepository> workManagerRepositoryProvider,
      Provider<CreateCloneSceneUseCase> createCloneSceneUseCaseProvider,
      Provider<SceneRepository> sceneRepositoryProvider,
      Provider<SceneDomainService> sceneDomainServiceProvider,
      Provider<CheckPhotosCountMatchUseCase> checkPhotosCountMatchUseCaseProvider,
      Provider<GetProductDMPUseCase> getProductDMPUseCaseProvider,
      Provider<FeedbackDMPReasonRepository> feedbackDMPReasonRepositoryProvider,
      Provider<SendEventStepUseCase> sendEventStepUseCaseProvider,
      Provider<QRCodeDMPRepository> qrCodeDMPRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
    this.workManagerRepositoryProvider = workManagerRepositoryProvider;
    this.createCloneSceneUseCaseProvider = createCloneSceneUseCaseProvider;
    this.sceneRepositoryProvider = sceneRepositoryProvider;
    this.sceneDomainServiceProvider = sceneDomainServiceProvider;
    this.checkPhotosCountMatchUseCaseProvider = checkPhotosCountMatchUseCaseProvider;
    this.getProductDMPUseCaseProvider = getProductDMPUseCaseProvider;
    this.feedbackDMPReasonRepositoryProvider = feedbackDMPReasonRepositoryProvider;
    this.sendEventStepUseCaseProvider = sendEventStepUseCaseProvider;
    this.qrCodeDMPRepositoryProvider = qrCodeDMPRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Every call resolves all twelve providers from left to right in field order and builds a new
   * view model. Whether the dependencies themselves are new or shared depends on each provider. If
   * one provider's get throws, the providers after it are not called and no view model is built.
   */
  @Override
  public TaskScreenViewModel get() {
    return newInstance(repositoryProvider.get(), loggerRepositoryProvider.get(), workManagerRepositoryProvider.get(), createCloneSceneUseCaseProvider.get(), sceneRepositoryProvider.get(), sceneDomainServiceProvider.get(), checkPhotosCountMatchUseCaseProvider.get(), getProductDMPUseCaseProvider.get(), feedbackDMPReasonRepositoryProvider.get(), sendEventStepUseCaseProvider.get(), qrCodeDMPRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Static entry point for wiring the factory; its parameter order mirrors the constructor's.
   */
  public static TaskScreenViewModel_Factory create(
      Provider<TaskScreenRepository> repositoryProvider,
      Provider<LoggerRepository> loggerRepositoryProvider,
      Provider<WorkManagerRepository> workManagerRepositoryProvider,
      Provider<CreateCloneSceneUseCase> createCloneSceneUseCaseProvider,
      Provider<SceneRepository> sceneRepositoryProvider,
      Provider<SceneDomainService> sceneDomainServiceProvider,
      Provider<CheckPhotosCountMatchUseCase> checkPhotosCountMatchUseCaseProvider,
      Provider<GetProductDMPUseCase> getProductDMPUseCaseProvider,
      Provider<FeedbackDMPReasonRepository> feedbackDMPReasonRepositoryProvider,
      Provider<SendEventStepUseCase> sendEventStepUseCaseProvider,
      Provider<QRCodeDMPRepository> qrCodeDMPRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Each call returns a new factory that holds the same provider references it was given.
    return new TaskScreenViewModel_Factory(repositoryProvider, loggerRepositoryProvider, workManagerRepositoryProvider, createCloneSceneUseCaseProvider, sceneRepositoryProvider, sceneDomainServiceProvider, checkPhotosCountMatchUseCaseProvider, getProductDMPUseCaseProvider, feedbackDMPReasonRepositoryProvider, sendEventStepUseCaseProvider, qrCodeDMPRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Passes its arguments unchanged and in the same order to the TaskScreenViewModel constructor;
   * it caches nothing, so each call yields a separate view model.
   */
  public static TaskScreenViewModel newInstance(TaskScreenRepository repository,
      LoggerRepository loggerRepository, WorkManagerRepository workManagerRepository,
      CreateCloneSceneUseCase createCloneSceneUseCase, SceneRepository sceneRepository,
      SceneDomainService sceneDomainService, CheckPhotosCountMatchUseCase checkPhotosCountMatchUseCase,
      GetProductDMPUseCase getProductDMPUseCase,
      FeedbackDMPReasonRepository feedbackDMPReasonRepository,
      SendEventStepUseCase sendEventStepUseCase, QRCodeDMPRepository qrCodeDMPRepository,
      CoroutineDispatcher ioDispatcher) {
    return new TaskScreenViewModel(repository, loggerRepository, workManagerRepository, createCloneSceneUseCase, sceneRepository, sceneDomainService, checkPhotosCountMatchUseCase, getProductDMPUseCase, feedbackDMPReasonRepository, sendEventStepUseCase, qrCodeDMPRepository, ioDispatcher);
  }
}
