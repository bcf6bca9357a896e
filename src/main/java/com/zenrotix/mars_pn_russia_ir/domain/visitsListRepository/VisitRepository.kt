/*
 * Fetches a store's visits from ServerApi, stores them with their scenes in the database, and
 * passes the stored visit states and offline flags to the list screen. Each public fetch goes
 * through fetch. It accepts a body that is either one Visit or a list of them, and runs prepare on
 * each visit. prepare writes the visit row before the result is returned. A save then runs per
 * visit: it copies locally stored scene values (photo flag, orientation, offline flag) onto the
 * server's scenes and writes the visit together with its scenes. The remaining methods pass
 * straight through to VisitDao or SceneDao.
 */
package com.zenrotix.mars_pn_russia_ir.domain.visitsListRepository

import com.zenrotix.mars_pn_russia_ir.common.util.LogLevel
import com.zenrotix.mars_pn_russia_ir.common.util.log
import com.zenrotix.mars_pn_russia_ir.common.util.parseUTCtoMS
import com.zenrotix.mars_pn_russia_ir.data.db.dao.AvailableProductDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.BoundingBoxDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.OsaObjectDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.PhotoDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneTemplateDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ScenesListDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.StoreDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao
import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import com.zenrotix.mars_pn_russia_ir.data.entity.room.SceneListWithSceneOnly
import com.zenrotix.mars_pn_russia_ir.data.entity.room.ScenesListWithScenes
import com.zenrotix.mars_pn_russia_ir.data.entity.room.VisitWithSceneOnly
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi
import com.zenrotix.mars_pn_russia_ir.domain.Result
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import com.zenrotix.mars_pn_russia_ir.domain.usecases.GetUniquePhotoCountUseCase
import com.zenrotix.mars_pn_russia_ir.domain.webSocket.Provider
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response

/**
 * The visit list of a store: fetched from the server page by page, kept in the database, and
 * the visit states and offline flags the list screen reads and writes.
 */
class VisitRepository @Inject constructor(
    private val api: ServerApi,
    private val visitDao: VisitDao,
    private val storeDao: StoreDao,
    private val sceneListDao: ScenesListDao,
    private val provider: Provider,
    private val sceneDao: SceneDao,
    private val bboxDao: BoundingBoxDao,
    private val sceneTemplateDao: SceneTemplateDao,
    private val availableProductDao: AvailableProductDao,
    private val photoDao: PhotoDao,
    private val osaObjectDao: OsaObjectDao,
    private val getUniquePhotoCountUseCase: GetUniquePhotoCountUseCase,
    private val loggerRepository: LoggerRepository,
) {

    /**
     * coroutineScope suspends until the launched save finishes, so every visit on the page is
     * stored before the Success result returns. A null userId or userIdMT is sent as an empty
     * string.
     */
    suspend fun getVisitsList(userId: String?, ifModifiedSince: String, storeId: String, userIdMT: String?): Result<List<Visit>> =
        fetch { api.getVisitsList(userId ?: "", userIdMT ?: "", VERSION, ifModifiedSince, storeId, VISITS_LIMIT) }
            .also { if (it is Result.Success) coroutineScope { launchVisitsList { it.data } } }

    /** The page of visits started before [offset] (the start of the last visit shown). */
    suspend fun getVisitsListWithOffset(userId: String?, storeId: String, offset: String, userIdMT: String?): Result<List<Visit>> =
        fetch { api.getVisitsListWithOffset(userId ?: "", VERSION, storeId, offset, VISITS_LIMIT, userIdMT ?: "") }
            .also { if (it is Result.Success) coroutineScope { launchVisitsListWithOffset(it.data) } }

    /** A tapped visit is fetched again and stored before it opens. */
    suspend fun getVisitsListOnClickVisit(userId: String?, visitId: String, userIdMT: String?): Result<List<Visit>> =
        fetch { api.getResult(userId ?: "", VERSION, userIdMT ?: "", visitId) }
            .also { if (it is Result.Success) it.data.forEach { v -> saveClickedVisit(v) } }

    // The list endpoints answer a list, the result endpoint one visit.
    private suspend fun fetch(call: suspend () -> Response<out Any>): Result<List<Visit>> = try {
        // The call runs inside the try, so network failures and DAO failures in prepare both end
        // as Result.Error.
        val response = call()
        // A list body keeps only its Visit elements, so a list of another type becomes an empty
        // Success. A null or unrecognised body becomes null.
        val visits = when (val body = response.body()) {
            is Visit -> listOf(body)
            is List<*> -> body.filterIsInstance<Visit>()
            else -> null
        }
        // An error is returned unless the response is successful and its body was recognised. A
        // successful response with a null body therefore also ends as an HttpException.
        if (response.isSuccessful && visits != null) {
            // prepare runs for every visit before Success is built, so callers and the later saves
            // see visits that already have their millisecond start, their linked scenes list and
            // their stored state.
            visits.forEach { prepare(it) }
            Result.Success(visits)
        } else Result.Error(HttpException(response))
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that the coroutine is cancelled instead of being turned into
        // an error result.
        throw e
    } catch (e: Exception) {
        // Any other exception is wrapped rather than thrown.
        Result.Error(e)
    }

    // The state already stored for a visit is kept over the server's one. The visit row is written
    // here: the save below only updates it.
    private suspend fun prepare(visit: Visit) {
        // startDateInMilliseconds is filled from the server's start string with parseUTCtoMS.
        visit.startDateInMilliseconds = parseUTCtoMS(visit.start)
        visit.scenesList?.visitId = visit.id
        // When a row exists, its state wins. If the server sends state 0 and the database holds 3,
        // the visit keeps 3. With no row the lookup is null and the server value stays.
        visitDao.selectStateFromVisitOrNull(visit.id)?.let { visit.state = it }
        visitDao.insertVisit(visit)
    }

    /**
     * Null entries returned by the DAO are dropped.
     */
    suspend fun getVisitListFromDb(storeId: String): List<SceneListWithSceneOnly> =
        visitDao.getVisitWithScenesListFromDbOnly(storeId).filterNotNull()

    suspend fun getVisitWithScenes(visitId: String): ScenesListWithScenes = visitDao.getVisitWithScenes(visitId)

    suspend fun findVisit(visitId: String): Visit? = visitDao.findVisit(visitId)

    suspend fun getStateFromDB(visitId: String): Int = visitDao.selectStateFromVisit(visitId)

    suspend fun updateStateForVisit(visitId: String, state: Int) = visitDao.updateStateForVisit(visitId, state)

    suspend fun updateFlagGetResult(visitId: String, flag: String) = visitDao.updateFlagGetResultOk(visitId, flag)

    /**
     * A null answer, such as from a visit with no scenes, counts as not offline.
     */
    suspend fun selectIsVisitOffline(visitId: String): Boolean = sceneDao.selectIsVisitOffline(visitId) == true

    suspend fun selectOfflineScene(visitId: String): Scene? = sceneDao.selectOfflineScene(visitId)

    suspend fun selectAllScenesForVisit(visitId: String): List<Scene> = sceneDao.selectAllScenesForVisit(visitId)

    suspend fun updateOfflineScene(sceneId: String, isOffline: Boolean) = sceneDao.updateOfflineScene(isOffline, sceneId)

    /**
     * Null means the scene has no stored row, and is copied onto the scene as-is.
     */
    private suspend fun selectIsSceneWithPhoto(sceneId: String): Boolean? = sceneDao.selectIsSceneWithPhotoOrNull(sceneId)

    /**
     * Null means no orientation is stored.
     */
    private suspend fun selectIsVertical(sceneId: String): Int? = sceneDao.selectOrientation(sceneId)

    private suspend fun selectIsSceneOffline(sceneId: String): Boolean = sceneDao.selectIsSceneOffline(sceneId) == true

    /**
     * The list lambda is only read inside the launched coroutine, and it runs on the caller's
     * context. The save itself switches to IO.
     */
    private fun CoroutineScope.launchVisitsList(visitsList: () -> List<Visit>?) = launch {
        for (v in visitsList()!!) {
            saveVisitInDBForView(v)
        }
    }

    /**
     * The visits arrive as a list and are saved one after another, in order.
     */
    private fun CoroutineScope.launchVisitsListWithOffset(visitsList: List<Visit>) = launch(Dispatchers.IO) {
        for (v in visitsList) {
            saveVisitInDBForView(v)
        }
    }

    private suspend fun saveClickedVisit(result: Visit) {
        saveVisitInDBForView(result)
    }

    private suspend fun saveVisitInDBForView(visit: Visit) {
        // All queries and the final insert run on the IO dispatcher.
        withContext(Dispatchers.IO) {
            val sceneListWithSceneOnlyList = mutableListOf<VisitWithSceneOnly>()
            val visitScene = mutableListOf<Scene>()

            // A visit without a scenes list is still saved, with an empty relation list.
            if (visit.scenesList != null) {
                val scenesOnlyIfNull = visit.scenesList?.scenes ?: listOf()

                // Scenes with no template id are only logged, never removed; they are saved with
                // the rest.
                val brokenScenes = scenesOnlyIfNull.filter { it.sceneTemplateId == null }
                if (brokenScenes.isNotEmpty()) {
                    loggerRepository.log(
                        tag = "VisitRepository",
                        message = "server /visit/list: scenes=${scenesOnlyIfNull.size}, " +
                                "scene_template_id=null у ${brokenScenes.size}",
                        level = LogLevel.WARN,
                        visitId = visit.id
                    )
                    brokenScenes.forEach { s ->
                        loggerRepository.log(
                            tag = "VisitRepository",
                            message = "server /visit/list -> scene_template_id=null: " +
                                    "scene_name='${s.scene_name}', sceneId=${s.id}, " +
                                    "state=${s.state}, cloneNum=${s.cloneNum}",
                            level = LogLevel.WARN,
                            visitId = visit.id,
                        )
                    }
                }
                for (scene in visit.scenesList?.scenes!!) {
                    // Locally stored values replace the server's fields on each scene before the
                    // write, so flags set on the device survive a refresh.
                    scene.isSceneWithPhoto = selectIsSceneWithPhoto(scene.id)
                    // The orientation is queried again once a value is known to exist
                    if (selectIsVertical(scene.id) != null) {
                        scene.orientation = selectIsVertical(scene.id)
                    }
                    // A scene with no stored offline flag is marked as not offline.
                    scene.isOfflineScene = selectIsSceneOffline(scene.id)
                }
                visitScene.addAll(visit.scenesList?.scenes!!)
                // A visit contributes at most one entry: its scenes list with all of its scenes.
                sceneListWithSceneOnlyList.add(
                    VisitWithSceneOnly(
                        scenesList = visit.scenesList!!,
                        scenes = visitScene
                    )
                )
            }

            val sceneListWithSceneOnly = SceneListWithSceneOnly(visit = visit, scenesList = sceneListWithSceneOnlyList)
            // The visit and its scenes are written in one DAO call.
            visitDao.insertVisitWithScenesOnly(sceneListWithSceneOnly)
        }
    }

    companion object {
        /**
         * Sent with every request as the version argument.
         */
        private const val VERSION = "3.9.6"
        /**
         * The page size requested from the server for the list and offset calls.
         */
        private const val VISITS_LIMIT = 10
    }
}
