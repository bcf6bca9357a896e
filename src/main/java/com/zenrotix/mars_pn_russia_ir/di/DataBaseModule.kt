package com.zenrotix.mars_pn_russia_ir.di

import android.content.Context
import com.zenrotix.mars_pn_russia_ir.data.db.Db

/**
 * Each function reads one DAO off an already built Db. Only provideDatabase obtains the Db, so
 * callers get it there first and pass it to the rest.
 */
object DataBaseModule {
    fun getProductMWCMissing(database: Db) = database.productMWCMissingDao

    fun getProductMWC(database: Db) = database.productMWC

    fun getSubScene(database: Db) = database.subScene

    fun getAverageWidth(database: Db) = database.averageWidth

    fun getAdditional(database: Db) = database.additional

    /**
     * Some names here start in upper case after the type they return, but they are still plain
     * functions taking the Db.
     */
    fun CheckedProductsDao(database: Db) = database.checkedProducts

    fun ProductsExistScenesDao(database: Db) = database.productsExistScenes

    fun ActionDao(database: Db) = database.action

    fun ActionObjectDao(database: Db) = database.actionObject

    fun OsaObjectDao(database: Db) = database.osaObject

    fun GetVersionObjects(database: Db) = database.versionObjects


    fun ProductScenesDao(database: Db) = database.productScenesDao

    fun tokensDao(database: Db) = database.mTTokens

    /**
     * SendErrorDao and ProductMappingDao are called as functions on Db, while the others read
     * properties.
     */
    fun SendErrorDao(database: Db) = database.SendErrorDao()



    fun ProductMappingDao(database: Db) = database.ProductMappingDao()

    /**
     * Db.getDatabase decides whether the database is built or reused. This function adds nothing
     * to that.
     */
    fun provideDatabase(
        appContext: Context
    ): Db {
        return Db.getDatabase(appContext)
    }


    fun providePhotoDao(database: Db) = database.photoDao

    fun provideVisitDao(database: Db) = database.visitDao

    fun provideSceneDao(database: Db) = database.sceneDao

    fun provideTokenDao(database: Db) = database.tokenDao

    fun getSceneListDao(database: Db) = database.sceneListDao

    fun getScenesTemplateDao(database: Db) = database.scenesTemplateDao

    fun getRecognitionErrorListDao(database: Db) = database.recognitionErrorListDao

    fun provideProductDao(database: Db) = database.productDao

    fun provideStoreDao(database: Db) = database.storeDao

    fun getQRCodeDmpDao(database: Db) = database.qRCodeDmpDao

    fun getProductDMPDao(database: Db) = database.productDMPDao

    fun getDMPAddressProgramDao(database: Db) = database.dMPAddressProgramDao

    fun getQRCodeAssortment(database: Db) = database.qRCodeAssortment

    fun getPrice(database: Db) = database.price

    fun getFeedbackDMPReasonDao(database: Db) = database.feedbackDMPReasonDao

    fun getFeedbackReasonProductMWCDao(database: Db) = database.feedbackReasonProductMWCDao

    fun getFeedBacksListDao(database: Db) = database.feedBacksListDao

    fun getFeedbackReasonProductPNDao(database: Db) = database.feedbackReasonProductPNDao

    fun getEventNotificationDao(database: Db) = database.eventNotificationDao

    fun provideAvailableProductDao(database: Db) = database.availableProductDao

    fun provideBoundingBoxDao(database: Db) = database.boundingBoxDao
}
