/*
 * Uploads locally stored photos that have not yet reached the server, working visit by visit and
 * then scene by scene. send drives the loop: it totals the unsent counts, refreshes each visit's
 * store id, calls ensureVCode so the visit has a vcode, then calls ensureSceneCreated for each
 * scene before handing its photos to the upload repository. Scene sync state lives in the scene
 * table as a status string that ensureSceneCreated reads and advances, and the vcode lives in the
 * visit table, so a later run skips calls that already succeeded. Progress callbacks and a final
 * Summary report how many photos went through and how many were skipped or failed.
 */
package com.zenrotix.mars_pn_russia_ir.domain.dbstate

import com.zenrotix.mars_pn_russia_ir.common.constants.NetworkConstants
import com.zenrotix.mars_pn_russia_ir.common.util.HandleNetworkError
import com.zenrotix.mars_pn_russia_ir.common.util.LogLevel
import com.zenrotix.mars_pn_russia_ir.common.util.log
import com.zenrotix.mars_pn_russia_ir.data.db.dao.PhotoDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao
import com.zenrotix.mars_pn_russia_ir.data.entity.Photo
import com.zenrotix.mars_pn_russia_ir.data.entity.uploadTsOrNull
import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import com.zenrotix.mars_pn_russia_ir.data.mapper.SceneMapper
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.CreateVisitRequestModel
import com.zenrotix.mars_pn_russia_ir.domain.MirResult
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import com.zenrotix.mars_pn_russia_ir.domain.resultRepository.ResultRepository
import com.zenrotix.mars_pn_russia_ir.domain.uploadPhotoRepository.UploadPhotoRepository
import com.zenrotix.mars_pn_russia_ir.domain.usecases.GetUniquePhotoCountUseCase
import java.util.concurrent.CancellationException
import javax.inject.Inject
import retrofit2.Response

/**
 * Sends every unsent [Photo], grouped by visit and scene, after ensuring
 * each one is known to the server:
 *
 * per visit:
 *  1. GET /visit/result    → refresh storeId in the local row
 *  2. ensure vcode         → CREATE if missing, RESULT on code=7
 *  3. per scene on this visit:
 *      - ensure scene exists on server  (POST scene_v2, or PATCH for a scene
 *        already sent; a PATCH answered with 404 and errorcode=5 falls back
 *        to POST)
 *      - upload every unsent photo for that scene via
 *        [UploadPhotoRepository.uploadPhotoWithMetadata]
 *
 * Photos whose scene or visit cannot be created on the server are skipped
 * with a logged entry and stay unsent.
 */
class UnsentPhotoSender @Inject constructor(
    private val visitDao: VisitDao,
    private val sceneDao: SceneDao,
    private val photoDao: PhotoDao,
    private val uploadPhotoRepository: UploadPhotoRepository,
    private val api: ServerApi,
    private val sceneMapper: SceneMapper,
    private val getUniquePhotoCountUseCase: GetUniquePhotoCountUseCase,
    private val loggerRepository: LoggerRepository,
    private val resultRepository: ResultRepository,
) {

    /**
     * One parser instance, reused to read the error code out of non-200 responses in both
     * ensureSceneCreated and ensureVCode.
     */
    private val handleNetworkError = HandleNetworkError()

    /**
     * Passed to the onProgress callback of send; total stays fixed for the whole run while sent
     * only grows, since failed uploads emit nothing.
     */
    data class Progress(val sent: Int, val total: Int)

    /**
     * Counts returned by send. total is the sum of the visits' unsentCount taken before any
     * upload; the other fields count outcomes seen during the loop, with skippedVisits and
     * skippedScenes counting visits and scenes rather than photos.
     */
    data class Summary(
        val total: Int,
        val sent: Int,
        val failedPhotos: Int,
        val skippedVisits: Int,
        val skippedScenes: Int,
        val orphanPhotos: Int,
    ) {
        // True when any counter other than total and sent is nonzero; for example total=10,
        // sent=8, failedPhotos=2 gives true, while total=10, sent=10 with everything else zero
        // gives false.
        val hasProblems: Boolean
            get() = failedPhotos > 0 || skippedVisits > 0 || skippedScenes > 0 || orphanPhotos > 0
    }

    /**
     * Makes sure [scene] exists on the server in its current state.
     * Returns true when it does.
     */
    private suspend fun ensureSceneCreated(scene: Scene, token: String?, secret: String?): Boolean {
        // Status string stored per scene: "sceneDidNotChange" means nothing to send,
        // "sceneAlreadySendNeedUpdate" selects PATCH, and any other value selects POST.
        val status = sceneDao.selectSceneAlreadyCreateAndSend(scene.id)
        if (status == "sceneDidNotChange") return true

        val visitId = scene.visit_id
        // The photo count is written into the scene object before mapping so the DTO carries the
        // current unique count for this scene.
        scene.photoCount = getUniquePhotoCountUseCase(scene.id).toInt()

        val isUpdate = status == "sceneAlreadySendNeedUpdate"
        val methodTag = if (isUpdate) "PATCH" else "POST"
        // Transport exceptions end the attempt with false so the caller skips this scene's photos;
        // CancellationException is rethrown first so coroutine cancellation is not swallowed by
        // the broad catch after it.
        val response: Response<Scene> = try {
            if (isUpdate) {
                val dto = sceneMapper.fromEntityToSceneUpdateApi(scene)
                api.updateScene(token, "3.9.6", secret, visitId, dto)
            } else {
                val dto = sceneMapper.fromEntityToSceneCreateApi(scene)
                api.createScene(token, "3.9.6", secret, visitId, dto)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            loggerRepository.log(
                TAG,
                "ensureSceneCreated $methodTag /visit/scene_v2 exception: $e sceneId=${scene.id}",
                LogLevel.ERROR,
                visitId
            )
            return false
        }

        val code = response.code()
        loggerRepository.log(
            TAG,
            "ensureSceneCreated $methodTag /visit/scene_v2 http=$code sceneId=${scene.id}",
            visitId = visitId
        )

        when {
            // Only a code equal to RESPONSE_SUCCESS_CODE counts as success; any other status falls
            // through to the unhandled log at the end.
            code == NetworkConstants.RESPONSE_SUCCESS_CODE -> {
                // A 200 without a body returns false and leaves the stored status unchanged, so
                // the next run repeats the same POST or PATCH.
                val body = response.body()
                if (body == null) {
                    loggerRepository.log(
                        TAG,
                        "ensureSceneCreated 200 but body null sceneId=${scene.id}",
                        LogLevel.WARN,
                        visitId
                    )
                    return false
                }
                // A 200 whose returned id differs from the local id is treated as failure, so the
                // status is not advanced for a scene the server did not confirm.
                if (body.id != scene.id) {
                    loggerRepository.log(
                        TAG,
                        "ensureSceneCreated 200 but body.id=${body.id} != scene.id=${scene.id}",
                        LogLevel.ERROR,
                        visitId
                    )
                    return false
                }
                // Status transitions: a successful POST sets "sceneAlreadySendNeedUpdate", so the
                // next run PATCHes; a successful PATCH sets "sceneDidNotChange", so later runs
                // return true at once without a request.
                val newStatus = if (isUpdate) "sceneDidNotChange" else "sceneAlreadySendNeedUpdate"
                sceneDao.updateSceneAlreadyCreateAndSend(newStatus, scene.id)
                return true
            }

            // Only a PATCH answered with 404 is retried, and only when the error body's code is 5;
            // a 404 with any other code drops out of the when to the unhandled log below.
            code == 404 && isUpdate -> {
                val networkError = handleNetworkError.handleNetworkError(response)
                if (networkError.errorCode == 5) {
                    // The fallback rebuilds the create DTO from the same scene, including the
                    // photo count set above.
                    val fallbackDto = sceneMapper.fromEntityToSceneCreateApi(scene)
                    val fallbackResponse = try {
                        api.createScene(token, "3.9.6", secret, visitId, fallbackDto)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        loggerRepository.log(
                            TAG,
                            "ensureSceneCreated POST(after 404) /visit/scene_v2 exception: $e sceneId=${scene.id}",
                            LogLevel.ERROR,
                            visitId
                        )
                        return false
                    }
                    val fallbackCode = fallbackResponse.code()
                    if (fallbackCode == NetworkConstants.RESPONSE_SUCCESS_CODE) {
                        val body = fallbackResponse.body()
                        if (body == null) {
                            loggerRepository.log(
                                TAG,
                                "ensureSceneCreated POST(after 404) 200 but body null sceneId=${scene.id}",
                                LogLevel.WARN,
                                visitId
                            )
                            return false
                        }
                        if (body.id != scene.id) {
                            loggerRepository.log(
                                TAG,
                                "ensureSceneCreated POST(after 404) 200 but body.id=${body.id} != scene.id=${scene.id}",
                                LogLevel.ERROR,
                                visitId
                            )
                            return false
                        }
                        // Leaves the scene in the same state as a normal successful POST.
                        sceneDao.updateSceneAlreadyCreateAndSend("sceneAlreadySendNeedUpdate", scene.id)
                        return true
                    }
                    loggerRepository.log(
                        TAG,
                        "ensureSceneCreated POST(after 404) http=$fallbackCode sceneId=${scene.id} (unhandled)",
                        LogLevel.ERROR,
                        visitId
                    )
                    return false
                }
            }
        }
        // Reached for every status other than success, including a PATCH 404 whose error code is
        // not 5 and a POST 404.
        loggerRepository.log(
            TAG,
            "ensureSceneCreated http=$code sceneId=${scene.id} (unhandled)",
            LogLevel.ERROR,
            visitId
        )
        return false
    }

    /**
     * Returns true once the visit has a vcode, creating the visit on the
     * server when none is stored yet.
     */
    private suspend fun ensureVCode(visitId: String, token: String?, secret: String?): Boolean {
        // A stored vcode short-circuits with true and no network call, so repeated runs only
        // contact the create endpoint for visits that never got one.
        val current = visitDao.getVCode(visitId)
        if (current != null) return true

        // A visit id with no local row cannot be described to the server, so the whole visit is
        // skipped by send.
        val visit = visitDao.findVisit(visitId)
        if (visit == null) {
            loggerRepository.log(
                TAG,
                "ensureVCode: visit $visitId not in DB, skip",
                LogLevel.ERROR,
                visitId
            )
            return false
        }

        // The request copies the local visit row field by field, so the server receives the same
        // store, start, state and OSA values the device holds.
        val createRequest = CreateVisitRequestModel(
            id = visit.id,
            idStore = visit.idStore,
            start = visit.start,
            state = visit.state,
            vcode = visit.vcode,
            osaBefore = visit.osaBefore,
            osaAfter = visit.osaAfter,
            osaMwcBefore = visit.osaMwcBefore,
            osaMwcAfter = visit.osaMwcAfter,
            visitIdMT = visit.visitIdMT,
        )

        // A transport failure returns false, which makes send skip every photo of this visit for
        // this run.
        val createResponse = try {
            api.createNewVisit(token, "3.9.6", secret, createRequest)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            loggerRepository.log(
                TAG,
                "ensureVCode /visit/create exception: $e",
                LogLevel.ERROR,
                visitId
            )
            return false
        }

        loggerRepository.log(
            TAG,
            "ensureVCode /visit/create response code=${createResponse.code()}",
            visitId = visitId
        )

        // Outcome by status: 200 persists the vcode from the created visit; 400 with error code 7
        // fetches the visit from the result endpoint and persists its vcode instead; every other
        // status, and a 400 with another code, returns false.
        return when (createResponse.code()) {
            200 -> {
                val body = createResponse.body()
                if (body != null) {
                    // True only when the body carried a non-null vcode that was written to the
                    // visit row.
                    persistVCode(visit.id, body).also { persisted ->
                        if (!persisted) {
                            loggerRepository.log(
                                TAG,
                                "ensureVCode /visit/create 200 but server returned null vcode",
                                LogLevel.ERROR,
                                visitId
                            )
                        }
                    }
                } else {
                    loggerRepository.log(
                        TAG,
                        "ensureVCode /visit/create 200 but server returned null vcode",
                        LogLevel.ERROR,
                        visitId
                    )
                    false
                }
            }

            400 -> {
                val error = handleNetworkError.handleNetworkError(createResponse)
                if (error.errorCode != 7) {
                    loggerRepository.log(
                        TAG,
                        "ensureVCode /visit/create 400+code=${error.errorCode} (unhandled)",
                        LogLevel.ERROR,
                        visitId
                    )
                    return false
                }
                // The create call was refused with code 7, so the vcode is read from the result
                // endpoint for the same visit id.
                val resultResponse = try {
                    api.getResult(token, "3.9.6", secret, visitId)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    loggerRepository.log(
                        TAG,
                        "ensureVCode /visit/result exception: $e",
                        LogLevel.ERROR,
                        visitId
                    )
                    return false
                }
                // Only an exact 200 is accepted here, unlike the isSuccessful check send uses for
                // the same endpoint.
                if (resultResponse.code() != 200) {
                    loggerRepository.log(
                        TAG,
                        "ensureVCode /visit/result code=${resultResponse.code()} (unhandled)",
                        LogLevel.ERROR,
                        visitId
                    )
                    return false
                }
                val body = resultResponse.body()
                if (body == null) {
                    loggerRepository.log(
                        TAG,
                        "ensureVCode /visit/result 200 but server returned null vcode",
                        LogLevel.ERROR,
                        visitId
                    )
                    false
                } else {
                    persistVCode(visit.id, body).also { persisted ->
                        if (!persisted) {
                            loggerRepository.log(
                                TAG,
                                "ensureVCode /visit/result 200 but server returned null vcode",
                                LogLevel.ERROR,
                                visitId
                            )
                        }
                    }
                }
            }

            else -> {
                val error = handleNetworkError.handleNetworkError(createResponse)
                loggerRepository.log(
                    TAG,
                    "ensureVCode /visit/create http=${createResponse.code()} body.code=${error.errorCode} (unhandled)",
                    LogLevel.ERROR,
                    visitId
                )
                false
            }
        }
    }

    /**
     * Writes the server's start and vcode into the local visit row; a null vcode leaves the row
     * untouched and returns false, which ensureVCode passes on as a skipped visit.
     */
    private suspend fun persistVCode(visitId: String, body: Visit): Boolean {
        val vcode = body.vcode
        if (vcode == null) {
            loggerRepository.log(
                TAG,
                "server returned null vcode for visit $visitId",
                LogLevel.ERROR,
                visitId
            )
            return false
        }
        visitDao.updateOfflineVisit(visitId, body.start, vcode)
        return true
    }

    /**
     * Walks every visit that still has unsent photos and brings them to the
     * server. [onProgress] is called with the running sent/total counters.
     */
    suspend fun send(
        token: String?,
        secret: String?,
        onProgress: (Progress) -> Unit,
    ): Summary {
        // Each row carries an id and unsentCount; total is computed from these counts up front, so
        // it is the denominator of every Progress even if the per-visit photo query later returns
        // a different number.
        val visits = visitDao.selectAllVisitWithPhotoCount()
        val total = visits.sumOf { it.unsentCount }
        // An empty run returns an all-zero Summary without calling onProgress, so callers see no
        // progress event at all.
        if (total == 0) {
            loggerRepository.log(TAG, "nothing to send")
            return Summary(0, 0, 0, 0, 0, 0)
        }

        // Emitted once before any network call so the caller can show 0 of total.
        onProgress(Progress(0, total))

        var sent = 0
        var failed = 0
        var skippedVisits = 0
        var skippedScenes = 0
        var orphanPhotos = 0

        for (visitInfo in visits) {
            // A visit is passed over without counting as skipped when its count is zero or its
            // photo query comes back empty.
            if (visitInfo.unsentCount == 0) continue
            val photos = photoDao.getUnsentPhotosForVisit(visitInfo.id)
            if (photos.isEmpty()) continue

            // An exception, a non-2xx answer or a missing storeId is only logged, and the visit
            // still goes on to ensureVCode.
            val resultResponse = try {
                api.getResult(token, "3.9.6", secret, visitInfo.id)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                loggerRepository.log(
                    TAG,
                    "visit ${visitInfo.id} /visit/result exception: $e",
                    LogLevel.ERROR,
                    visitInfo.id
                )
                null
            }
            // isSuccessful covers any 2xx; a null response, left by a caught exception, matches
            // neither branch because that exception was already logged.
            if (resultResponse?.isSuccessful == true) {
                val storeId = resultResponse.body()?.idStore
                if (storeId != null) {
                    resultRepository.updateStoreId(storeId, visitInfo.id)
                } else {
                    loggerRepository.log(
                        TAG,
                        "visit ${visitInfo.id} storeId = $storeId",
                        LogLevel.ERROR,
                        visitInfo.id
                    )
                }
            } else if (resultResponse != null) {
                loggerRepository.log(
                    TAG,
                    "visit ${visitInfo.id} response = ${resultResponse.body()}",
                    LogLevel.ERROR,
                    visitInfo.id
                )
            }

            // Without a vcode none of the visit's photos are attempted; they stay unsent for the
            // next run and skippedVisits grows by one whatever the photo count.
            if (!ensureVCode(visitInfo.id, token, secret)) {
                loggerRepository.log(
                    TAG,
                    "visit ${visitInfo.id} skipped: vcode unavailable, ${photos.size} photo(s) left unsent",
                    LogLevel.WARN,
                    visitInfo.id
                )
                skippedVisits++
                continue
            }

            // Grouping keeps ensureSceneCreated to one call per scene per run instead of one per
            // photo.
            val photosByScene = photos.groupBy { it.sceneId }
            for ((sceneId, scenePhotos) in photosByScene) {
                val scene = sceneDao.selectSceneWithSceneId(sceneId)
                if (scene == null) {
                    // Photos whose scene row is missing get updateStateUploadFile with true and
                    // are counted as orphans, one per photo, with no upload attempted for them.
                    for (p in scenePhotos) {
                        loggerRepository.log(
                            TAG,
                            "photo ${p.photoId} dropped: scene $sceneId not in DB",
                            LogLevel.ERROR,
                            visitInfo.id,
                            p.photoId
                        )
                        photoDao.updateStateUploadFile(p.photoId, true)
                        orphanPhotos++
                    }
                    continue
                }

                // The scene must exist on the server before its photos upload; on failure its
                // photos stay unsent and skippedScenes grows by one, not by the photo count.
                val sceneOk = ensureSceneCreated(scene, token, secret)
                if (!sceneOk) {
                    loggerRepository.log(
                        TAG,
                        "scene $sceneId skipped: not on server, ${scenePhotos.size} photo(s) left unsent",
                        LogLevel.WARN,
                        scene.visit_id
                    )
                    skippedScenes++
                    continue
                }

                for (photo in scenePhotos) {
                    // The current clock is used only when uploadTsOrNull yields null.
                    val uploadTs = photo.uploadTsOrNull() ?: System.currentTimeMillis()
                    val fallbackUri = photo.uriUploadPhoto
                        ?.takeIf { it.isNotEmpty() }
                        ?: "file://${photo.photoUrl}"
                    // token and secret are passed as userId and userIdMT, and the visit id and
                    // state come from the scene row rather than the photo.
                    val outcome = uploadPhotoRepository.uploadPhotoWithMetadata(
                        photoId = photo.photoId,
                        uriString = fallbackUri,
                        sceneId = photo.sceneId,
                        visitId = scene.visit_id,
                        state = scene.state.toString(),
                        ts = uploadTs,
                        userIdMT = secret,
                        userId = token,
                    )
                    // Only successes advance the progress callback; an error increments failed, is
                    // logged with the photo id, and the loop goes on with the next photo.
                    when (outcome) {
                        is MirResult.Success -> {
                            sent++
                            onProgress(Progress(sent, total))
                        }
                        is MirResult.Error -> {
                            failed++
                            loggerRepository.log(
                                TAG,
                                "photo ${photo.photoId} send failed: ${outcome.exception?.message}",
                                LogLevel.ERROR,
                                scene.visit_id,
                                photo.photoId
                            )
                        }
                    }
                }
            }
        }

        // Built from the local counters, so sent plus the problem counts need not add up to total
        // when the per-visit photo lists differ from the counts.
        val summary = Summary(total, sent, failed, skippedVisits, skippedScenes, orphanPhotos)
        loggerRepository.log(TAG, "finished: $summary")
        return summary
    }

    private companion object {
        /**
         * Log tag used for every entry written through loggerRepository in this class.
         */
        const val TAG = "UnsentPhotoSender"
    }
}
