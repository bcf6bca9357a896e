/*
 * Uploads one locally stored scene to the server as a WorkManager job, using either an update call
 * (logged as Patch) or a create call (logged as Post). doWork reads the user, visit and scene ids
 * from the input data, gives up once the attempt count passes the limit, and keeps retrying until
 * the visit's VCode is ready. It then loads the scene, refreshes its unique photo count, maps it
 * to a request DTO and calls ServerApi; an update that gets 404 with error code 5 falls back to
 * create. The sceneAlreadyCreateAndSend marker in SceneDao carries state between runs: it picks
 * the branch and is rewritten after the server confirms the scene id. Most problems return retry;
 * a failure is returned only for an id mismatch or the attempt limit.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers

import android.content.Context
import android.util.Log
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.zenrotix.mars_pn_russia_ir.common.constants.NetworkConstants
import com.zenrotix.mars_pn_russia_ir.common.constants.workmanager.WorkManagerConstant
import com.zenrotix.mars_pn_russia_ir.common.util.HandleNetworkError
import com.zenrotix.mars_pn_russia_ir.common.util.LogLevel
import com.zenrotix.mars_pn_russia_ir.common.util.log
import com.zenrotix.mars_pn_russia_ir.common.util.recordNonFatalOnFirstAttempt
import com.zenrotix.mars_pn_russia_ir.data.db.dao.PhotoDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ScenesListDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao
import com.zenrotix.mars_pn_russia_ir.data.mapper.SceneMapper
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.SceneCreateDto
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.SceneUpdateDto
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import com.zenrotix.mars_pn_russia_ir.domain.usecases.GetUniquePhotoCountUseCase
import com.zenrotix.mars_pn_russia_ir.domain.usecases.WaitForVCodeUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * ctx and params are supplied by WorkManager through the Hilt worker factory. The two use cases
 * come through the constructor, and the remaining collaborators are field-injected. All of them
 * must be set before doWork runs.
 */
@HiltWorker
class SendNewSceneWorker @AssistedInject constructor(
    @Assisted ctx: Context,
    @Assisted params: WorkerParameters,
    private val waitForVCodeUseCase: com.zenrotix.mars_pn_russia_ir.domain.usecases.WaitForVCodeUseCase,
    private val getUniquePhotoCountUseCase: com.zenrotix.mars_pn_russia_ir.domain.usecases.GetUniquePhotoCountUseCase,
) : CoroutineWorker(ctx, params) {
    @Inject
    lateinit var api: ServerApi

    @Inject
    lateinit var photoDao: PhotoDao

    @Inject
    lateinit var sceneDao: SceneDao

    @Inject
    lateinit var visitDao: VisitDao

    @Inject
    lateinit var scenesListDao: ScenesListDao

    @Inject
    lateinit var sceneMapper: SceneMapper

    @Inject
    lateinit var loggerRepository: LoggerRepository

    /**
     * Turns a non-success Retrofit response into an object whose errorCode the branches below
     * compare and log. A new instance is made for each worker object, not injected.
     */
    private val handleNetworkError = HandleNetworkError()

    companion object {
        // The same tag is used for logcat and for loggerRepository entries, so both logs can be
        // filtered together.
        const val TAG = "SendNewSceneWorker"
    }

    /**
     * Every exit returns a Result except cancellation, which is rethrown. Success carries a
     * "success" key in its output Data.
     */
    override suspend fun doWork(): Result {
        // These keys must match the ones written by whoever enqueues this work. visitID is
        // asserted non-null here, outside the try. userId and mtUserId stay nullable and are
        // passed to the API as they are.
        val userId = inputData.getString("arg userId")
        val visitID = inputData.getString("arg visitID")!!
        val mtUserId = inputData.getString("arg mtUserId")
        val sceneId = inputData.getString("arg sceneId")

        // WorkManager counts attempts from 0, and each retry raises the count. With a limit of 3,
        // attempts 0 to 3 run and attempt 4 returns failure without touching the network.
        if (runAttemptCount > WorkManagerConstant.WORKER_RUN_COUNT) {
            loggerRepository.log(
                TAG,
                "WORKER_RUN_COUNT exceeded ($runAttemptCount), giving up sceneId=$sceneId",
                LogLevel.ERROR,
                visitID,
            )
            return Result.failure()
        }
        // Ждём VCode. Если VCode не пришёл,
        // возвращаем Result.retry() — следующая попытка подождёт ещё.
        if (!waitForVCodeUseCase.invoke(visitID)) {
            // This retry uses up an attempt like any other, so a VCode that never arrives ends in
            // failure once the limit check above trips.
            return Result.retry()
        }

        // Everything from the DB read onward is inside this try, so DB, mapping and network
        // exceptions become a retry instead of crashing the worker.
        return try {
            loggerRepository.log(
                TAG,
                "Start worker scene upload sceneId=$sceneId attempt=$runAttemptCount",
                visitId = visitID,
            )
            // sceneId is asserted here inside the try. A missing id therefore goes to the generic
            // exception handler and retries, rather than throwing out of doWork.
            val resultScene = sceneDao.selectSceneWithSceneId(sceneId!!)
            if (resultScene == null) {
                loggerRepository.log(
                    TAG,
                    "scene not found in DB sceneId=$sceneId, retry",
                    LogLevel.WARN,
                    visitID,
                )
                // A missing row is a retry, not a failure, so it keeps using attempts until the
                // limit is reached.
                Result.retry()
            } else {
                // photoCount — число уникальных фото сцены
                resultScene.photoCount = getUniquePhotoCountUseCase.invoke(resultScene.id)
                // отправляем сцену на сервер
                Log.d(TAG, "scene template ${resultScene.sceneTemplateId}")
                // The photo count is written onto the entity before mapping, so the DTO is built
                // from the entity with the fresh count rather than the stored one.
                loggerRepository.log(TAG, "photoCount ${resultScene.photoCount}", visitId = visitID)

                Log.d(TAG, "scene subScene Worker ${resultScene.subScenes}")

                //check if scene was already sent: update it, otherwise create it
                return@doWork if (resultScene.sceneAlreadyCreateAndSend?.contains("sceneAlreadySendNeedUpdate") == true) {
                    // This branch runs only when the marker contains "sceneAlreadySendNeedUpdate".
                    // A null marker or any other value, such as "sceneDidNotChange", takes the
                    // create branch further down.
                    loggerRepository.log(TAG, "Patch Upload scene ---start---", visitId = visitID)
                    val requestScene: SceneUpdateDto = sceneMapper.fromEntityToSceneUpdateApi(resultScene)
                    val response = api.updateScene(
                        userId,
                        "3.9.6",
                        mtUserId,
                        visitID,
                        requestScene
                    )
                    // A success code with an empty body cannot be checked against the local scene,
                    // so it is treated as transient and retried.
                    if (response.code() == NetworkConstants.RESPONSE_SUCCESS_CODE) {
                        loggerRepository.log(TAG, "Patch Upload scene body 200", visitId = visitID)
                        if (response.body() == null) {
                            loggerRepository.log(TAG, "Patch Upload scene body == null", LogLevel.WARN, visitID)
                            Result.retry()
                        } else {
                            loggerRepository.log(TAG, "Patch Upload scene body != null", visitId = visitID)
                            val scene = response.body() ?: return@doWork Result.retry()
                            // The server must return the same scene id. On a match the marker
                            // becomes "sceneDidNotChange", which no longer contains the update
                            // string.
                            if (scene.id == resultScene.id) {
                                sceneDao.updateSceneAlreadyCreateAndSend("sceneDidNotChange", sceneId)
                                loggerRepository.log(TAG, "Patch Upload scene body == scene 200", visitId = visitID)
                                Result.success(Data.Builder().put("success", "success").build())
                            } else {
                                loggerRepository.log(
                                    TAG,
                                    "Patch Upload scene 200 but body.id=${scene.id} != scene.id=${resultScene.id}, failing",
                                    LogLevel.ERROR,
                                    visitID,
                                )
                                // An id mismatch after a 200 ends the work with failure, so no
                                // further attempts are made for this scene.
                                Result.failure()
                            }
                        }
                    } else if (response.code() == 404) {
                        // code 5 — сцены на сервере нет.
                        // Фолбек: создаём сцену через POST /createScene.
                        val body = handleNetworkError.handleNetworkError(response)
                        // Only this error code triggers the create fallback. Any other 404 error
                        // code is logged and retried below.
                        if (body.errorCode == 5) {
                            loggerRepository.log(
                                TAG,
                                "Patch Upload scene http=404 errorCode=5 (scene not exist), fallback to POST /createScene",
                                LogLevel.WARN,
                                visitID,
                            )
                            // The fallback builds a create DTO from the same entity, so it carries
                            // the same refreshed photo count.
                            val createRequestScene: SceneCreateDto = sceneMapper.fromEntityToSceneCreateApi(resultScene)
                            val createResponse = api.createScene(
                                userId,
                                "3.9.6",
                                mtUserId,
                                visitID,
                                createRequestScene
                            )
                            // The fallback call has the same arguments as the primary create path,
                            // and its result is handled the same way, except that an id mismatch
                            // retries instead of failing.
                            if (createResponse.code() == NetworkConstants.RESPONSE_SUCCESS_CODE) {
                                val createdScene = createResponse.body()
                                if (createdScene == null) {
                                    // Сервер вернул http=200, но body=null — повторяем попытку.
                                    loggerRepository.log(
                                        TAG,
                                        "POST /createScene (after 404) http=200 body=null (save_scene_data returned None), retry",
                                        LogLevel.WARN,
                                        visitID,
                                    )
                                    Result.retry()
                                } else if (createdScene.id == resultScene.id) {
                                    // After a successful fallback create, the marker is set back
                                    // to the update value. A later run of this worker would then
                                    // try the update call again.
                                    sceneDao.updateSceneAlreadyCreateAndSend("sceneAlreadySendNeedUpdate", sceneId)
                                    loggerRepository.log(TAG, "Patch Upload scene metadata body == scene 200", visitId = visitID)
                                    Result.success(Data.Builder().put("success", "success").build())
                                } else {
                                    loggerRepository.log(
                                        TAG,
                                        "POST /createScene (after 404) 200 but body.id=${createdScene.id} != scene.id=${resultScene.id}, retry",
                                        LogLevel.WARN,
                                        visitID,
                                    )
                                    Result.retry()
                                }
                            } else {
                                // A failed fallback is parsed only to log its error code. The work
                                // then retries, which starts again with the update call.
                                val createError = handleNetworkError.handleNetworkError(createResponse)
                                loggerRepository.log(
                                    TAG,
                                    "POST /createScene (after 404) http=${createResponse.code()} body.code=${createError.errorCode}, retry",
                                    LogLevel.ERROR,
                                    visitID,
                                )
                                Result.retry()
                            }
                        } else {
                            loggerRepository.log(
                                TAG,
                                "Patch Upload scene http=404 errorCode=${body.errorCode} (unhandled), retry",
                                LogLevel.ERROR,
                                visitID,
                            )
                            // Unrecognised 404 error codes are retried, not failed, so they also
                            // end only at the attempt limit.
                            Result.retry()
                        }
                    } else {
                        // Any other update status, for example 500, is logged with its parsed
                        // error code and retried.
                        val body = handleNetworkError.handleNetworkError(response)
                        loggerRepository.log(
                            TAG,
                            "Patch Upload scene http=${response.code()} body.code=${body.errorCode} (unhandled), retry",
                            LogLevel.ERROR,
                            visitID,
                        )
                        Result.retry()
                    }
                } else {
                    loggerRepository.log(TAG, "Post Upload scene ---start---", visitId = visitID)
                    val requestScene: SceneCreateDto = sceneMapper.fromEntityToSceneCreateApi(resultScene)
                    val response = api.createScene(
                        userId,
                        "3.9.6",
                        mtUserId,
                        visitID,
                        requestScene
                    )

                    // This path compares against the literal 200, while the update path uses
                    // NetworkConstants.RESPONSE_SUCCESS_CODE. Every other status is retried.
                    if (response.code() != 200) {
                        val body = handleNetworkError.handleNetworkError(response)
                        loggerRepository.log(
                            TAG,
                            "Post Upload scene http=${response.code()} body.code=${body.errorCode}, retry",
                            LogLevel.ERROR,
                            visitID,
                        )
                        Result.retry()
                    } else {
                        loggerRepository.log(TAG, "Post Upload scene code 200", visitId = visitID)
                        // The server reply and the local entity are both logged in full, so an id
                        // mismatch can be diagnosed from the log.
                        loggerRepository.log(TAG, "scene from server ${response.body()}", visitId = visitID)
                        loggerRepository.log(TAG, "scene from db $resultScene", visitId = visitID)
                        if (response.body() == null) {
                            loggerRepository.log(TAG, "Post Upload scene body null", LogLevel.WARN, visitID)
                            Result.retry()
                        } else {
                            val scene = response.body() ?: return@doWork Result.retry()
                            if (scene.id == resultScene.id) {
                                // The marker is set only after the returned id matches. The next
                                // run for this scene then goes to the update branch instead of
                                // creating it again.
                                sceneDao.updateSceneAlreadyCreateAndSend("sceneAlreadySendNeedUpdate", sceneId)
                                loggerRepository.log(TAG, "Post Upload scene body == scene", visitId = visitID)
                                Result.success(Data.Builder().put("success", "success").build())
                            } else {
                                loggerRepository.log(
                                    TAG,
                                    "Post Upload scene 200 but body.id=${scene.id} != scene.id=${resultScene.id}, failing",
                                    LogLevel.ERROR,
                                    visitID,
                                )
                                // As in the update path, a mismatched id after a 200 returns
                                // failure rather than retry.
                                Result.failure()
                            }
                        }
                    }
                }
            }
        } catch (e: CancellationException) {
            // CancellationException is rethrown so that stopping the work cancels the coroutine.
            // Without this, the generic catch below would turn cancellation into a retry.
            throw e
        } catch (e: Exception) {
            Log.d(TAG, "$e")
            Log.d(TAG, Log.getStackTraceString(e))
            Log.d(TAG, "${e.cause}")
            e.printStackTrace()
            // The exception is written to logcat several ways, and also passed to the non-fatal
            // report helper, before being logged to loggerRepository.
            recordNonFatalOnFirstAttempt(e)
            loggerRepository.log(
                TAG,
                "exception sceneId=$sceneId attempt=$runAttemptCount: $e",
                LogLevel.ERROR,
                visitID,
            )
            // Any other exception, including a null sceneId from the assertion above, ends in
            // retry and uses up an attempt.
            Result.retry()
        }
    }
}
