/*
 * Hilt module in the application-wide singleton component. It builds one Db and exposes each of
 * its DAOs for injection. Every provider takes the Db from provideDatabase and returns one of its
 * properties or method results. @Singleton makes Hilt keep one instance per component, so all
 * injection sites share the same Db and the same DAO objects. Return types are inferred from the
 * Db members, and Hilt binds by type rather than function name. Changing a member's type therefore
 * changes what can be injected, and two providers returning the same type would conflict.
 */
package com.zenrotix.mars_pn_russia_ir.di

import android.content.Context
import com.zenrotix.mars_pn_russia_ir.data.db.Db
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DataBaseModule {
    /**
     * Each provider reads the member once; the cached result is reused for later injections.
     */
    @Provides
    @Singleton
    fun getProductMWCMissing(database: Db) = database.productMWCMissingDao

    @Provides
    @Singleton
    fun getProductMWC(database: Db) = database.productMWC

    @Provides
    @Singleton
    fun getSubScene(database: Db) = database.subScene

    @Provides
    @Singleton
    fun getAverageWidth(database: Db) = database.averageWidth

    @Provides
    @Singleton
    fun getAdditional(database: Db) = database.additional

    /**
     * A capitalised function name has no effect on injection, because the binding key is the
     * inferred return type.
     */
    @Provides
    @Singleton
    fun CheckedProductsDao(database: Db) = database.checkedProducts

    @Provides
    @Singleton
    fun ProductsExistScenesDao(database: Db) = database.productsExistScenes

    @Provides
    @Singleton
    fun ActionDao(database: Db) = database.action

    @Provides
    @Singleton
    fun ActionObjectDao(database: Db) = database.actionObject

    @Provides
    @Singleton
    fun OsaObjectDao(database: Db) = database.osaObject

    @Provides
    @Singleton
    fun GetVersionObjects(database: Db) = database.versionObjects


    @Provides
    @Singleton
    fun ProductScenesDao(database: Db) = database.productScenesDao

    @Provides
    @Singleton
    fun tokensDao(database: Db) = database.mTTokens

    @Provides
    @Singleton
    fun SendErrorDao(database: Db) = database.SendErrorDao()



    @Provides
    @Singleton
    fun ProductMappingDao(database: Db) = database.ProductMappingDao()

    /**
     * The application context keeps the database independent of any activity or fragment
     * lifecycle.
     */
    @Provides
    @Singleton
    fun provideDatabase(
        @ApplicationContext appContext: Context
    ): Db {
        // A null from getDatabase becomes a NullPointerException when the graph first needs Db, so
        // every DAO provider fails with it.
        return Db.getDatabase(appContext)!!
    }


    @Provides
    @Singleton
    fun providePhotoDao(database: Db) = database.photoDao

    @Provides
    @Singleton
    fun provideVisitDao(database: Db) = database.visitDao

    @Provides
    @Singleton
    fun provideSceneDao(database: Db) = database.sceneDao

    @Provides
    @Singleton
    fun provideTokenDao(database: Db) = database.tokenDao

    @Provides
    @Singleton
    fun getSceneListDao(database: Db) = database.sceneListDao

    @Provides
    @Singleton
    fun getScenesTemplateDao(database: Db) = database.scenesTemplateDao

    @Provides
    @Singleton
    fun getRecognitionErrorListDao(database: Db) = database.recognitionErrorListDao

    @Provides
    @Singleton
    fun provideProductDao(database: Db) = database.productDao

    @Provides
    @Singleton
    fun provideStoreDao(database: Db) = database.storeDao

    @Provides
    @Singleton
    fun getQRCodeDmpDao(database: Db) = database.qRCodeDmpDao

    @Provides
    @Singleton
    fun getProductDMPDao(database: Db) = database.productDMPDao

    @Provides
    @Singleton
    fun getDMPAddressProgramDao(database: Db) = database.dMPAddressProgramDao

    @Provides
    @Singleton
    fun getQRCodeAssortment(database: Db) = database.qRCodeAssortment

    @Provides
    @Singleton
    fun getPrice(database: Db) = database.price

    @Provides
    @Singleton
    fun getFeedbackDMPReasonDao(database: Db) = database.feedbackDMPReasonDao

    @Provides
    @Singleton
    fun getFeedbackReasonProductMWCDao(database: Db) = database.feedbackReasonProductMWCDao

    @Provides
    @Singleton
    fun getFeedBacksListDao(database: Db) = database.feedBacksListDao

    @Provides
    @Singleton
    fun getFeedbackReasonProductPNDao(database: Db) = database.feedbackReasonProductPNDao

    @Provides
    @Singleton
    fun getEventNotificationDao(database: Db) = database.eventNotificationDao

    @Provides
    @Singleton
    fun provideAvailableProductDao(database: Db) = database.availableProductDao

    @Provides
    @Singleton
    fun provideBoundingBoxDao(database: Db) = database.boundingBoxDao
}
