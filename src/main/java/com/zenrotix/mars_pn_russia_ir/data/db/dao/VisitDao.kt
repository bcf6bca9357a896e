/*
 * Room data access for the visit table and the rows attached to a visit: scene lists, scenes,
 * photos, bounding boxes, missing and existing product rows, sub-scenes and feedback. Writes
 * mostly use REPLACE inserts. The two transactional default methods walk a nested visit graph from
 * the top down: they first update the visit's summary columns, then insert each level before its
 * children. Most reads are single-value lookups by visit id or store id, several of them picking
 * the newest visit by timeStart. The visitMT table links its own id to a visit id and holds the
 * visit code, which can be read once or observed as a Flow.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.zenrotix.mars_pn_russia_ir.data.entity.BoundingBoxEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.Photo
import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import com.zenrotix.mars_pn_russia_ir.data.entity.feedbackReason.FeedbackReasonProductPNEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.feedbackReason.FeedbacksListEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.products.Product
import com.zenrotix.mars_pn_russia_ir.data.entity.products.ProductScenesExists
import com.zenrotix.mars_pn_russia_ir.data.entity.products.ProductScenesMissing
import com.zenrotix.mars_pn_russia_ir.data.entity.room.SceneListWithSceneOnly
import com.zenrotix.mars_pn_russia_ir.data.entity.room.ScenesListWithScenes
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.ScenesList
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.SubSceneEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.VisitHistory
import kotlinx.coroutines.flow.Flow

@Dao
interface VisitDao {
    /**
     * REPLACE removes any existing row with the same primary key before inserting, so re-inserting
     * a known id overwrites every column, not just the changed ones.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertVisit(visit: Visit)

    /**
     * Each element follows the same replace rule, and an empty list writes nothing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertVisitList(visit: List<Visit>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSceneList(scenesList: ScenesList)


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertScene(scene: Scene)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertProduct(product: Product)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFeedBackList(feedbackComments: FeedbacksListEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEanAndMissingProduct(eanAndMissingProduct: FeedbackReasonProductPNEntity)


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMissingProductInScene(productMissing: ProductScenesMissing)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertExistProductsInScene(productsSceneExist: ProductScenesExists)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSubScene(subScene: SubSceneEntity)

    @Transaction
    @Query("Select * from visit where id =:id")
    suspend fun getVisitWithScenes(id: String): ScenesListWithScenes

    /**
     * Returns null when no visit row has this id.
     */
    @Transaction
    @Query("Select * from visit where id =:id")
    suspend fun findVisit(id: String): Visit?

    @Transaction
    @Query("SELECT * FROM visit WHERE id = :id")
    suspend fun getVisitWithScenesListFromDbOnly(id: String): List<SceneListWithSceneOnly?>

    @Transaction
    @Query("SELECT * FROM visit WHERE id = :id")
    suspend fun getVisitWithScenesOnly(id: String): SceneListWithSceneOnly?

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertVisitWithScenes(scenes: ScenesListWithScenes) {
        // The visit row is updated, not inserted. If no row with this id exists, the UPDATE
        // matches nothing and only the child rows below get written. Columns outside the seven
        // passed keep their stored values.
        updateVisit(
            id = scenes.visit.id,
            finish = scenes.visit.finish,
            state = scenes.visit.state,
            osaBefore = scenes.visit.osaBefore,
            osaAfter = scenes.visit.osaAfter,
            osaMwcBefore = scenes.visit.osaMwcBefore,
            osaMwcAfter = scenes.visit.osaMwcAfter
        )
        // @Transaction runs the whole body in one transaction, so an exception in any insert rolls
        // back everything here, including the visit update. The safe-call forEach skips null lists
        // at every level.
        scenes.scenesList?.forEach { visitWithScenes ->
            insertSceneList(visitWithScenes.scenesList)

            visitWithScenes.scenes?.forEach { sceneWithPhotosAndProducts ->
                insertScene(sceneWithPhotosAndProducts.scene)

                // Each photo row is inserted before its bounding boxes.
                sceneWithPhotosAndProducts.photos?.forEach { photoAndBbox ->
                    insertPhoto(photo = photoAndBbox.photo)

                    photoAndBbox.bboxes?.forEach { bbox ->
                        insertBbox(bbox)
                    }
                }

                // Missing products, existing products and sub-scenes are written per scene, after
                // that scene's photos.
                sceneWithPhotosAndProducts.productsSceneMissing?.forEach { missingProduct ->
                    insertMissingProductInScene(missingProduct)
                }

                sceneWithPhotosAndProducts.productsSceneExist?.forEach { existProduct ->
                    insertExistProductsInScene(existProduct)
                }

                sceneWithPhotosAndProducts.subSceneEntity?.forEach { subScene ->
                    insertSubScene(subScene)
                }
            }
        }
        // Each feedback list row goes in before its product entries.
        scenes.feedbacksList?.forEach { feedBackWithComments ->
            insertFeedBackList(feedBackWithComments.feedbacksList)
            feedBackWithComments.feedbackReasonProductPN?.forEach { eanAndMissingProduct ->
                insertEanAndMissingProduct(eanAndMissingProduct)
            }
        }
    }

    /**
     * Lighter variant of insertVisitWithScenes: it updates the visit's summary columns and writes
     * only the ScenesList rows, leaving scenes, photos and products untouched.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertVisitWithScenesOnly(scenesWithPhotos: SceneListWithSceneOnly) {
        updateVisit(
            id = scenesWithPhotos.visit.id,
            finish = scenesWithPhotos.visit.finish,
            state = scenesWithPhotos.visit.state,
            osaBefore = scenesWithPhotos.visit.osaBefore,
            osaAfter = scenesWithPhotos.visit.osaAfter,
            osaMwcBefore = scenesWithPhotos.visit.osaMwcBefore,
            osaMwcAfter = scenesWithPhotos.visit.osaMwcAfter
        )

        scenesWithPhotos.scenesList?.forEach { it ->
            insertSceneList(it.scenesList)
        }
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPhoto(photo: Photo)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBbox(bbox: BoundingBoxEntity)

    /**
     * Sets exactly these six columns on the matching row, and null arguments store NULL.
     */
    @Query(
        "UPDATE visit SET finish = :finish, state = :state, osaBefore = :osaBefore, osaAfter = :osaAfter, osaMwcBefore = :osaMwcBefore, osaMwcAfter = :osaMwcAfter  where id =:id "
    )
    suspend fun updateVisit(
        id: String,
        finish: String?,
        state: Int,
        osaBefore: Float?,
        osaAfter: Float?,
        osaMwcBefore: Float?,
        osaMwcAfter: Float?
    )

    @Query("UPDATE visit SET srcId = :url where id =:id ")
    suspend fun updatePhotoUrl(id: String, url: String)

    @Query("DELETE from visit")
    suspend fun deleteVisitList()

    @Query("UPDATE visit SET finish = :finish WHERE id = :id")
    suspend fun setFinishVisit(id: String, finish: String)

    @Query("UPDATE visit SET storeId = :storeId WHERE id = :id")
    suspend fun updateStoreId(id: String, storeId: String)

    /**
     * Only rows whose state is exactly 16 qualify. The newest by timeStart wins and LIMIT 1 keeps
     * a single row.
     */
    @Query("SELECT id FROM visit WHERE state = 16 AND storeId = :storeId ORDER BY timeStart DESC LIMIT 1")
    suspend fun selectLastVisitByStoreId(storeId: String): Visit

    /**
     * BETWEEN is inclusive, so rows with state 12 and state 21 both match.
     */
    @Query("SELECT id FROM visit WHERE state BETWEEN 12 AND 21 AND storeId = :storeId ORDER BY timeStart DESC LIMIT 1")
    suspend fun selectOfflineVisit(storeId: String): Visit

    @Query("UPDATE visit SET storeId = :storeId, state = :state WHERE id = :id")
    suspend fun updateOfflineVisit(id: String, storeId: String, state: Int)

    @Query("SELECT state FROM visit WHERE id = :id")
    suspend fun selectStateFromVisit(id: String): Int

    /**
     * Same query as selectStateFromVisit but with a nullable return, for ids that may have no row.
     */
    @Query("SELECT state FROM visit WHERE id = :id")
    suspend fun selectStateFromVisitOrNull(id: String): Int?

    @Query("SELECT stateHistory FROM visit WHERE id = :id")
    suspend fun selectStateHistoryFromVisit(id: String): VisitHistory

    @Query("SELECT finish FROM visit WHERE id = :id")
    suspend fun selectFinishTimeInVisit(id: String): String?

    @Query("UPDATE visit SET state = :state where id =:id")
    suspend fun updateState(id: String, state: Int)

    /**
     * Newest visit at the store other than visitId, which gives the visit before the current one
     * when the current one is the latest.
     */
    @Query("SELECT id FROM visit WHERE id != :visitId AND storeId = :storeId ORDER BY timeStart DESC LIMIT 1")
    suspend fun selectPreviousVisitIdByStoreId(storeId: String, visitId: String): String

    /**
     * This query is identical to selectAllVisitListWithStoreId, and both return only the single
     * newest visit for the store.
     */
    @Query("SELECT * FROM visit WHERE storeId == :storeId ORDER BY timeStart DESC LIMIT 1")
    suspend fun selectAllVisitWithStoreId(storeId: String): Visit

    @Query("SELECT * FROM visit WHERE storeId == :storeId ORDER BY timeStart DESC LIMIT 1")
    suspend fun selectAllVisitListWithStoreId(storeId: String): Visit

    @Query("UPDATE visit SET state = :state WHERE id = :id ")
    suspend fun updateStateForVisit(id: String, state: Int)

    @Query("SELECT sendCheckList FROM visit WHERE id = :id")
    suspend fun getFlagGetResultOk(id: String): String

    @Query("SELECT storeId FROM visit WHERE id = :id")
    suspend fun selectStoreIdByVisitId(id: String): String

    /**
     * visitMT is matched on its visitId column here, while selectVisitIdMT matches on its own id.
     */
    @Query("SELECT visitCode FROM visitMT WHERE visitId = :id")
    suspend fun getVCode(id: String): Int?

    @Query("SELECT visitCode FROM visitMT WHERE visitId = :id")
    fun getVCodeFlow(id: String): Flow<Int?>

    /**
     * Storing a List<Int> in one column relies on a type converter registered with the database.
     */
    @Query("Update visit set stateHistory = :state  where id = :id")
    suspend fun updateStateHistory(id: String, state: List<Int>)

    /**
     * Matches visit.id directly, so the argument must be a visit id, for example one obtained from
     * selectVisitIdMT.
     */
    @Query("Select * from visit where id =:id")
    suspend fun selectVisitByMTVisitId(id: String): Visit

    /**
     * Maps a visitMT row id to the visit id it holds.
     */
    @Query("Select visitId from visitMT where id =:id")
    suspend fun selectVisitIdMT(id: String?): String

    @Query("UPDATE visit SET sendCheckList = :value WHERE id = :id")
    suspend fun updateFlagGetResultOk(id: String, value: String)

    @Query("UPDATE visit SET repeatOSA =:value where id =:id")
    suspend fun updateFlagRepeatOSA(id: String, value: String)

    @Query("SELECT repeatOSA FROM visit WHERE id = :id")
    suspend fun selectFlagRepeatOSA(id: String): String

    /**
     * COUNT of a column skips rows where photoUrI is NULL.
     */
    @Query("SELECT COUNT(photoUrI) FROM photo")
    suspend fun countAllPhotos(): Int

    /**
     * The LEFT JOIN keeps visits that have no photos. COUNT(photo.photoUrI) ignores the NULLs the
     * join produces for them, so they get photos_count 0 rather than 1. Example: a visit with
     * three photos yields one row with photos_count 3.
     */
    @Query(
        "SELECT " +
                "visit.id, " +
                "visit.timeStart, " +
                "visit.visitStatus, " +
                "visit.timeFinish, " +
                "COUNT(photo.photoUrI) AS photos_count, " +
                "visit.storeId " +
                "FROM visit LEFT JOIN photo ON visit.id = photo.visitId " +
                "GROUP BY visit.id"
    )
    /**
     * Room maps result columns by name, so photos_count must match a field or column name in
     * VisitWithPhotoCount.
     */
    suspend fun selectAllVisitWithPhotoCount(): List<VisitWithPhotoCount>
}
