/*
 * Binds the app's repository interfaces to concrete implementations for Hilt. Each one is built
 * once in the application-wide SingletonComponent and shared by every injection site. Most
 * providers wrap one or more DAOs, and some also take a remote data source or ServerApi.
 * LoggerRepository is the common dependency passed into the feedback, event and work-manager
 * repositories. Dagger wires the graph from parameter types, so providers depend on each other
 * implicitly: provideEventRepository needs WorkManagerRepository, which in turn needs
 * PhotoRepository and LoggerRepository. Declaration order inside the object is irrelevant, but a
 * dependency cycle fails at compile time.
 */
package com.zenrotix.mars_pn_russia_ir.di

import android.content.Context
import com.zenrotix.mars_pn_russia_ir.data.db.dao.AvailableProductDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.CheckedProductsDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.PhotoDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductMWCDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductMWCMissingDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductMappingDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneTemplateDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.StoreDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.feedbackReason.FeedbackDMPReasonDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.feedbackReason.FeedbackReasonProductMWCDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.feedbackReason.FeedbackReasonProductPNDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.productDMP.DMPAddressProgramDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.productDMP.ProductDMPDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.qrCode.QRCodeDMPDao
import com.zenrotix.mars_pn_russia_ir.data.local.EventLocalDataSource
import com.zenrotix.mars_pn_russia_ir.data.mapper.StoreMapper
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi
import com.zenrotix.mars_pn_russia_ir.data.remote.source.ProductMWCRemoteDataSource
import com.zenrotix.mars_pn_russia_ir.data.remote.source.ProductMappingRemoteDataSource
import com.zenrotix.mars_pn_russia_ir.data.remote.source.StoreRemoteDataSource
import com.zenrotix.mars_pn_russia_ir.data.remote.source.productDMP.DMPAddressProgramRemoteDataSource
import com.zenrotix.mars_pn_russia_ir.data.remote.source.productDMP.ProductDMPRemoteDataSource
import com.zenrotix.mars_pn_russia_ir.data.remote.source.qrCode.QRCodeDMPRemoteDataSource
import com.zenrotix.mars_pn_russia_ir.data.repository.EventRepositoryImpl
import com.zenrotix.mars_pn_russia_ir.data.repository.FeedbacksRepositoryImpl
import com.zenrotix.mars_pn_russia_ir.data.repository.availableProductRepository.AvailableProductRepository
import com.zenrotix.mars_pn_russia_ir.data.repository.availableProductRepository.AvailableProductRepositoryImpl
import com.zenrotix.mars_pn_russia_ir.data.repository.dmpAddressProgram.DMPAddressProgramRepository
import com.zenrotix.mars_pn_russia_ir.data.repository.dmpAddressProgram.DMPAddressProgramRepositoryImpl
import com.zenrotix.mars_pn_russia_ir.data.repository.feedbackDMPReasonRepository.FeedbackDMPReasonRepository
import com.zenrotix.mars_pn_russia_ir.data.repository.feedbackDMPReasonRepository.FeedbackDMPReasonRepositoryImpl
import com.zenrotix.mars_pn_russia_ir.data.repository.feedbackReasonProductMWCRepository.FeedbackReasonProductMWCRepository
import com.zenrotix.mars_pn_russia_ir.data.repository.feedbackReasonProductMWCRepository.FeedbackReasonProductMWCRepositoryImpl
import com.zenrotix.mars_pn_russia_ir.data.repository.feedbackReasonProductPNRepository.FeedbackReasonProductPNRepository
import com.zenrotix.mars_pn_russia_ir.data.repository.feedbackReasonProductPNRepository.FeedbackReasonProductPNRepositoryImpl
import com.zenrotix.mars_pn_russia_ir.data.repository.photoRepository.PhotoRepositoryImpl
import com.zenrotix.mars_pn_russia_ir.data.repository.productDMP.ProductDMPRepository
import com.zenrotix.mars_pn_russia_ir.data.repository.productDMP.ProductDMPRepositoryImpl
import com.zenrotix.mars_pn_russia_ir.data.repository.productMWCRepository.ProductMWCRepository
import com.zenrotix.mars_pn_russia_ir.data.repository.productMWCRepository.ProductMWCRepositoryImpl
import com.zenrotix.mars_pn_russia_ir.data.repository.productMapping.ProductMappingRepository
import com.zenrotix.mars_pn_russia_ir.data.repository.productMapping.ProductMappingRepositoryImpl
import com.zenrotix.mars_pn_russia_ir.data.repository.productRepository.ProductRepository
import com.zenrotix.mars_pn_russia_ir.data.repository.productRepository.ProductRepositoryImpl
import com.zenrotix.mars_pn_russia_ir.data.repository.qrCodeDMPRepository.QRCodeDMPRepository
import com.zenrotix.mars_pn_russia_ir.data.repository.qrCodeDMPRepository.QRCodeDMPRepositoryImpl
import com.zenrotix.mars_pn_russia_ir.data.repository.sceneRepository.SceneRepositoryImpl
import com.zenrotix.mars_pn_russia_ir.data.repository.sceneTemplateRepository.SceneTemplateRepositoryImpl
import com.zenrotix.mars_pn_russia_ir.data.repository.storeRepository.StoreRepository
import com.zenrotix.mars_pn_russia_ir.data.repository.storeRepository.StoreRepositoryImpl
import com.zenrotix.mars_pn_russia_ir.data.repository.visitRepository.VisitRepositoryImpl
import com.zenrotix.mars_pn_russia_ir.domain.EventRepository
import com.zenrotix.mars_pn_russia_ir.domain.FeedbacksRepository
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import com.zenrotix.mars_pn_russia_ir.domain.photoRepository.PhotoRepository
import com.zenrotix.mars_pn_russia_ir.domain.sceneRepository.SceneRepository
import com.zenrotix.mars_pn_russia_ir.domain.sceneTemplateRepository.SceneTemplateRepository
import com.zenrotix.mars_pn_russia_ir.domain.visitRepository.VisitRepository
import com.zenrotix.mars_pn_russia_ir.domain.workManagerRepository.WorkManagerRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {
    /**
     * Built from the application context, so this singleton holds no Activity. This single
     * instance is injected into the providers below and into UseCaseModule.
     */
    @Singleton
    @Provides
    fun provideLoggerRepository(@ApplicationContext context: Context): LoggerRepository {
        return LoggerRepository(context)
    }

    /**
     * The return type is domain.visitRepository.VisitRepository, not the visitsListRepository type
     * that UseCaseModule also uses. VisitDao is also injected straight into EventRepositoryImpl,
     * so visit data is reached both through this repository and around it.
     */
    @Singleton
    @Provides
    fun provideVisitRepository(
        visitDao: VisitDao
    ): VisitRepository =
        VisitRepositoryImpl(visitDao)

    @Provides
    @Singleton
    fun provideSceneTemplateRepository(
        sceneTemplateDao: SceneTemplateDao
    ): SceneTemplateRepository =
        SceneTemplateRepositoryImpl(sceneTemplateDao)

    @Provides
    @Singleton
    fun provideSceneRepository(
        sceneDao: SceneDao
    ): SceneRepository =
        SceneRepositoryImpl(sceneDao)

    /**
     * PhotoRepository is also a parameter of provideWorkManagerRepository, so Dagger constructs it
     * before WorkManagerRepository.
     */
    @Provides
    @Singleton
    fun providePhotoRepository(
        photoDao: PhotoDao
    ): PhotoRepository =
        PhotoRepositoryImpl(photoDao)

    /**
     * The return type is the interface, and that is the key Dagger matches, so consumers must
     * request FeedbackReasonProductMWCRepository. The two providers below follow the same one-DAO
     * pattern.
     */
    @Provides
    @Singleton
    fun provideFeedbackReasonProductMWCRepository(
        feedbackReasonProductMWCDao: FeedbackReasonProductMWCDao
    ): FeedbackReasonProductMWCRepository = FeedbackReasonProductMWCRepositoryImpl(feedbackReasonProductMWCDao)

    @Provides
    @Singleton
    fun provideFeedbackReasonProductPNRepository(
        feedbackReasonProductPNDao: FeedbackReasonProductPNDao
    ): FeedbackReasonProductPNRepository = FeedbackReasonProductPNRepositoryImpl(feedbackReasonProductPNDao)

    @Provides
    @Singleton
    fun provideFeedbackDMPReasonRepository(
        feedbackDMPReasonDao: FeedbackDMPReasonDao
    ): FeedbackDMPReasonRepository = FeedbackDMPReasonRepositoryImpl(feedbackDMPReasonDao)

    /**
     * AvailableProductDao is also handed to ProductRepositoryImpl below, so two repositories work
     * on the same DAO type.
     */
    @Provides
    @Singleton
    fun provideAvailableProductRepository(
        availableProductDao: AvailableProductDao
    ): AvailableProductRepository = AvailableProductRepositoryImpl(availableProductDao)

    /**
     * StoreRepositoryImpl takes its arguments positionally as mapper, DAO, remote source, which is
     * not this provider's parameter order. The three types differ, so a swap fails to compile
     * rather than binding silently.
     */
    @Provides
    @Singleton
    fun provideStoreRepository(
        storeMapper: StoreMapper,
        remoteDataSource: StoreRemoteDataSource,
        storeDao: StoreDao
    ): StoreRepository = StoreRepositoryImpl(storeMapper, storeDao, remoteDataSource)

    /**
     * Unlike the other remote-backed repositories, this one calls ServerApi directly rather than
     * through a remote data source, and it receives the shared LoggerRepository.
     */
    @Provides
    @Singleton
    fun provideFeedbackRepository(
        api: ServerApi,
        loggerRepository: LoggerRepository
    ): FeedbacksRepository =
        FeedbacksRepositoryImpl(api, loggerRepository)

    /**
     * The five DAOs are passed positionally. ProductMWCMissingDao arrives as missingProductMWCDao
     * and goes last, so keep this order in step with the constructor.
     */
    @Provides
    @Singleton
    fun provideProductRepository(
        productDao: ProductDao,
        checkedProductsDao: CheckedProductsDao,
        productMWCDao: ProductMWCDao,
        availableProductDao: AvailableProductDao,
        missingProductMWCDao: ProductMWCMissingDao
    ): ProductRepository =
        ProductRepositoryImpl(
            productDao,
            checkedProductsDao,
            productMWCDao,
            availableProductDao,
            missingProductMWCDao
        )

    /**
     * The remote data source comes first and the DAO second. The DMP address program, product DMP
     * and QR-code providers below use the same order.
     */
    @Provides
    @Singleton
    fun provideProductMappingRepository(
        remoteDataSource: ProductMappingRemoteDataSource,
        productMappingDao: ProductMappingDao
    ): ProductMappingRepository =
        ProductMappingRepositoryImpl(remoteDataSource, productMappingDao)

    @Provides
    @Singleton
    fun provideDMPAddressProgramRepository(
        remoteDataSource: DMPAddressProgramRemoteDataSource,
        dmpAddressProgramDao: DMPAddressProgramDao
    ): DMPAddressProgramRepository = DMPAddressProgramRepositoryImpl(remoteDataSource, dmpAddressProgramDao)

    @Provides
    @Singleton
    fun provideProductDMPRepository(
        remoteDataSource: ProductDMPRemoteDataSource,
        productDMPDao: ProductDMPDao
    ): ProductDMPRepository = ProductDMPRepositoryImpl(remoteDataSource, productDMPDao)

    @Provides
    @Singleton
    fun provideQRCodeDMPRepository(
        remoteDataSource: QRCodeDMPRemoteDataSource,
        dao: QRCodeDMPDao
    ): QRCodeDMPRepository = QRCodeDMPRepositoryImpl(remoteDataSource, dao)

    @Singleton
    @Provides
    fun provideEventRepository(
        workManagerRepository: WorkManagerRepository,
        localEventDataSource: EventLocalDataSource,
        visitDao: VisitDao,
        loggerRepository: LoggerRepository,
        @IoDispatcher dispatcher: CoroutineDispatcher
    ): EventRepository {
        return EventRepositoryImpl(
            workManagerRepository,
            localEventDataSource,
            visitDao,
            loggerRepository,
            dispatcher
        )
    }

    /**
     * WorkManagerRepository is a concrete class built with named arguments. Being a singleton, the
     * same instance backs EventRepositoryImpl and every other consumer.
     */
    @Provides
    @Singleton
    fun provideWorkManagerRepository(
        @ApplicationContext context: Context,
        loggerRepository: LoggerRepository,
        photoRepository: PhotoRepository,
    ): WorkManagerRepository {
        return WorkManagerRepository(
            context = context,
            loggerRepository = loggerRepository,
            photoRepository = photoRepository
        )
    }

    /**
     * Here the DAO comes first and the remote source second, the reverse of the other
     * remote-backed providers. ProductMWCDao is also injected into ProductRepositoryImpl.
     */
    @Provides
    @Singleton
    fun provideProductMWCRepository(
        productMWCDao: ProductMWCDao,
        productMWCRemoteDataSource: ProductMWCRemoteDataSource,
    ): ProductMWCRepository =
        ProductMWCRepositoryImpl(productMWCDao, productMWCRemoteDataSource)
}
