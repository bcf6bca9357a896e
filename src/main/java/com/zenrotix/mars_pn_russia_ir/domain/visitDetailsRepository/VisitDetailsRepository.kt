/*
 * Exposes visit data from local DAOs and the server API as suspend functions for visit details.
 * The server fetch wraps its outcome in a Result, rethrowing coroutine cancellation instead of
 * capturing it. Every other method passes its argument straight to one DAO query or insert, except
 * the preview-photo lookup, which queries once per scene. The class keeps no state beyond its
 * injected dependencies, so its calls need no fixed order.
 */
package com.zenrotix.mars_pn_russia_ir.domain.visitDetailsRepository

import android.util.Log
import com.zenrotix.mars_pn_russia_ir.common.constants.NetworkConstants
import com.zenrotix.mars_pn_russia_ir.data.db.dao.BoundingBoxDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.OsaObjectDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.PhotoDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneTemplateDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.StoreDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.feedbackReason.FeedbackReasonProductPNDao
import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import com.zenrotix.mars_pn_russia_ir.data.entity.room.ScenesListWithScenes
import com.zenrotix.mars_pn_russia_ir.data.entity.store.SceneTemplateEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.OsaObject
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi
import java.util.concurrent.CancellationException

import javax.inject.Inject
class  VisitDetailsRepository @Inject constructor(
    private val visitDao: VisitDao,
    private val photoDao: PhotoDao,
    private val sceneDao: SceneDao,
    private val storeDao: StoreDao,
    private val feedbackReasonProductPNDao: FeedbackReasonProductPNDao,
    private val bboxDao: BoundingBoxDao,
    private val osaObjectDao: OsaObjectDao,
    private val api: ServerApi,
    private val sceneTemplateDao: SceneTemplateDao,
) {

    /**
     * Requests a visit by id, passing both user ids and a fixed string argument to the API.
     */
    suspend fun getVisitFromServer(
        userId: String?,
        visitId: String,
        userIdMT: String?
    ): Result<Visit> {
        // CancellationException is caught before Exception so a cancelled coroutine keeps
        // propagating instead of turning into a failed Result; any other exception is logged and
        // returned as a failure.
        return try {
            val response = api.getResult(
                userId,
                "3.9.6",
                userIdMT,
                visitId
            )

            // Success needs both the expected status code and a non-null body; a matching code
            // with an empty body still falls through to the failure below.
            if (response.code() == NetworkConstants.RESPONSE_SUCCESS_CODE) {
                // The return inside let leaves the whole function, skipping the failure line.
                response.body()?.let {
                    return Result.success(it)
                }
            }
            // Any other status code, or a null body, yields the same failure whose message is
            // "500", whatever the server actually returned.
            Result.failure(Throwable("500"))
        } catch (e:CancellationException)
            {throw e}
        catch (e: Exception) {
            Log.d(TAG, e.toString())
            Log.d(TAG, Log.getStackTraceString(e))
            Log.d(TAG, e.cause.toString())
            Result.failure(e)
        }
    }

    suspend fun getVisitWithScenesFromDb(id: String): ScenesListWithScenes {
        return visitDao.getVisitWithScenes(id)
    }

    suspend fun insertOsaObjectDao(osaObject: OsaObject)
    {
        osaObjectDao.insertOsaObject(osaObject)
    }

    suspend fun insertVisitWithScenesInDB(visit: ScenesListWithScenes) {
        visitDao.insertVisitWithScenes(visit)
    }

    suspend fun selectIsSceneWithPhoto(sceneId: String): Boolean? {
        return sceneDao.selectIsSceneWithPhoto(sceneId)
    }

    suspend fun selectIsVertical(sceneId: String): Int?{
        return  sceneDao.selectOrientation(sceneId)
    }

    suspend fun selectOsaObject(
        visitId: String
    ): OsaObject? {
        return osaObjectDao.selectAllOsaObjectByVisitId(visitId)
    }

    /**
     * The result holds one entry per scene that has a processed photo, so it can be shorter than
     * listScene. For example, three scenes where only the middle one has none give two URLs, and
     * these are no longer aligned by index with the scenes.
     */
    suspend fun selectPreviewPhotoUrlForScene(listScene: List<Scene>): ArrayList<String> {
        val photoPath = ArrayList<String>()
        for (i in listScene) {
            val previewPhoto = photoDao.selectFirstPhotoProcessed(i.id)
            previewPhoto?.let { photoPath.add(it) }
        }
        return photoPath
    }

    suspend fun selectScenesTemplates(storeId: String): List<SceneTemplateEntity> {
        return sceneTemplateDao.selectAllScenesFromDBByStoreId(storeId)
    }


    suspend fun selectStateFromVisit(uid: String): Int {
        return visitDao.selectStateFromVisit(uid)
    }

    suspend fun selectStoreIdMT(dateKey: String?): String {
        return storeDao.selectStoreIdMT(dateKey)
    }

    suspend fun selectVisitIdMT(dateKey: String?): String {
        return visitDao.selectVisitIdMT(dateKey)
    }

    companion object {
        /**
         * Log tag for the debug lines written by getVisitFromServer.
         */
        const val TAG = "visitDetailRep"
    }

}
