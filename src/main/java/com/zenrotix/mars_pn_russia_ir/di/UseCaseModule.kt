/*
 * Constructs domain use cases as application-wide singletons from the repositories, DAOs and
 * helpers that the other modules bind. Each provider is a plain constructor call, so any state a
 * use case keeps lives for the whole process. Two distinct VisitRepository types are in play. The
 * imported one comes from visitsListRepository. The fully qualified one comes from
 * visitRepository, which RepositoryModule binds to VisitRepositoryImpl. Dagger treats them as
 * unrelated keys, so changing the import or a qualified name changes which object a use case
 * receives.
 */
package com.zenrotix.mars_pn_russia_ir.di

import com.zenrotix.mars_pn_russia_ir.common.ResourceHolder
import com.zenrotix.mars_pn_russia_ir.data.db.dao.CheckedProductsDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneTemplateDao
import com.zenrotix.mars_pn_russia_ir.data.repository.feedbackReasonProductPNRepository.FeedbackReasonProductPNRepository
import com.zenrotix.mars_pn_russia_ir.data.repository.productMapping.ProductMappingRepository
import com.zenrotix.mars_pn_russia_ir.data.repository.productRepository.ProductRepository
import com.zenrotix.mars_pn_russia_ir.data.repository.storeRepository.StoreRepository
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import com.zenrotix.mars_pn_russia_ir.domain.photoRepository.PhotoRepository
import com.zenrotix.mars_pn_russia_ir.domain.resultRecognition.GetBBoxesForPhotoUseCase
import com.zenrotix.mars_pn_russia_ir.domain.resultRecognition.ResultRecognitionRepository
import com.zenrotix.mars_pn_russia_ir.domain.taskScreenRepository.services.SceneDomainService
import com.zenrotix.mars_pn_russia_ir.domain.taskScreenRepository.usecases.CreateCloneSceneUseCase
import com.zenrotix.mars_pn_russia_ir.domain.usecases.CheckPhotosCountMatchUseCase
import com.zenrotix.mars_pn_russia_ir.domain.usecases.GetActionObjectUseCase
import com.zenrotix.mars_pn_russia_ir.domain.usecases.GetAvailableProductUseCase
import com.zenrotix.mars_pn_russia_ir.domain.usecases.GetUniquePhotoCountUseCase
import com.zenrotix.mars_pn_russia_ir.domain.usecases.GetVCodeUseCase
import com.zenrotix.mars_pn_russia_ir.domain.usecases.UpdateFlagResultUseCase
import com.zenrotix.mars_pn_russia_ir.domain.usecases.WaitForVCodeUseCase
import com.zenrotix.mars_pn_russia_ir.domain.usecases.store.GetStoreListByStoreListIdUseCase
import com.zenrotix.mars_pn_russia_ir.domain.usecases.store.GetStoreListUseCase
import com.zenrotix.mars_pn_russia_ir.domain.visitsListRepository.VisitRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object UseCaseModule {

    /**
     * Named arguments are used, so the parameter order here need not follow the constructor.
     */
    @Provides
    @Singleton
    fun provideGetActionObjectUseCase(
        productRepository: ProductRepository,
        resourceHolder: ResourceHolder,
    ): GetActionObjectUseCase = GetActionObjectUseCase(
        resourceHolder = resourceHolder,
        productRepository = productRepository
    )

    /**
     * The fully qualified type resolves to VisitRepositoryImpl from RepositoryModule. Using the
     * short imported name would request the other, visitsListRepository binding.
     */
    @Provides
    @Singleton
    fun provideUpdateFlagResultUseCase(
        visitRepository: com.zenrotix.mars_pn_russia_ir.domain.visitRepository.VisitRepository
    ): UpdateFlagResultUseCase = UpdateFlagResultUseCase(visitRepository)

    /**
     * Mixes a raw CheckedProductsDao with repositories. It is the only use case here that takes
     * the imported visitsListRepository VisitRepository.
     */
    @Provides
    @Singleton
    fun provideGetAvailableProductUseCase(
        resourceHolder: ResourceHolder,
        checkedProductsDao: CheckedProductsDao,
        feedbackReasonProductPNRepository: FeedbackReasonProductPNRepository,
        productRepository: ProductRepository,
        visitRepository: VisitRepository
    ): GetAvailableProductUseCase = GetAvailableProductUseCase(
        resourceHolder = resourceHolder,
        feedbackReasonProductPNRepository = feedbackReasonProductPNRepository,
        visitRepository = visitRepository,
        productRepository = productRepository,
        checkedProductsDao = checkedProductsDao
    )

    /**
     * WaitForVCodeUseCase and GetVCodeUseCase receive the same singleton VisitRepositoryImpl, so
     * both see one shared repository state.
     */
    @Provides
    @Singleton
    fun provideWaitForVCodeUseCase(
        visitRepository: com.zenrotix.mars_pn_russia_ir.domain.visitRepository.VisitRepository,
        loggerRepository: LoggerRepository
    ): WaitForVCodeUseCase = WaitForVCodeUseCase(
        visitRepository, loggerRepository
    )

    @Provides
    @Singleton
    fun provideGetVCodeUseCase(
        visitRepository: com.zenrotix.mars_pn_russia_ir.domain.visitRepository.VisitRepository
    ): GetVCodeUseCase = GetVCodeUseCase(
        visitRepository
    )

    /**
     * Dagger keys on the return type GetUniquePhotoCountUseCase, so the provider's shorter name
     * has no effect on binding.
     */
    @Provides
    @Singleton
    fun provideUniquePhotoCountUseCase(
        photoRepository: PhotoRepository
    ) : GetUniquePhotoCountUseCase = GetUniquePhotoCountUseCase(
        photoRepository = photoRepository
    )

    /**
     * Reads the scene and scene-template DAOs directly rather than going through their
     * repositories.
     */
    @Provides
    @Singleton
    fun provideCheckPhotosCountMatchUseCase(
        sceneTemplateDao: SceneTemplateDao,
        sceneDao: SceneDao
    ): CheckPhotosCountMatchUseCase = CheckPhotosCountMatchUseCase(
        sceneTemplateDao = sceneTemplateDao,
        sceneDao = sceneDao
    )

    /**
     * Arguments are positional, store repository first and logger second. The by-store-list-id
     * provider below uses the same order.
     */
    @Provides
    @Singleton
    fun provideGetStoreListUseCase(
        storeRepository: StoreRepository,
        loggerRepository: LoggerRepository
    ) : GetStoreListUseCase = GetStoreListUseCase(
        storeRepository, loggerRepository
    )

    @Provides
    @Singleton
    fun provideGetStoreListByStoreListIdUseCase(
        storeRepository: StoreRepository,
        loggerRepository: LoggerRepository
    ) : GetStoreListByStoreListIdUseCase = GetStoreListByStoreListIdUseCase(
        storeRepository, loggerRepository
    )

    /**
     * All three dependencies are passed by name. ProductMappingRepository is the singleton from
     * RepositoryModule.
     */
    @Provides
    @Singleton
    fun provideGetBBoxesForPhotoUseCase(
        repository: ResultRecognitionRepository,
        productMappingRepository: ProductMappingRepository,
        loggerRepository: LoggerRepository
    ) : GetBBoxesForPhotoUseCase = GetBBoxesForPhotoUseCase(
        repository = repository,
        productMappingRepository = productMappingRepository,
        loggerRepository = loggerRepository
    )

    /**
     * Arguments are positional: SceneDomainService first, then the shared LoggerRepository.
     */
    @Provides
    @Singleton
    fun provideCreateCloneSceneUseCase(
        sceneDomainService: SceneDomainService,
        loggerRepository: LoggerRepository
    ) : CreateCloneSceneUseCase = CreateCloneSceneUseCase(sceneDomainService, loggerRepository)
}
