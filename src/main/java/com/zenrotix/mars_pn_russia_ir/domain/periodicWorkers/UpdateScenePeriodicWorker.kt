/*
 * Sends to the server every scene that the database marks as needing an update, then marks the
 * scenes the server echoed back unchanged. For each scene, several fields are cleared and the
 * photo count is recomputed before the upload. Both `api` and `sceneDao` must be assigned before
 * the work runs.
 */
package com.zenrotix.mars_pn_russia_ir.domain.periodicWorkers

import android.content.Context
import android.util.Log

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import com.zenrotix.mars_pn_russia_ir.data.api.ServerApi
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao
import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import com.zenrotix.mars_pn_russia_ir.domain.usecases.GetUniquePhotoCountUseCase

import com.google.firebase.crashlytics.FirebaseCrashlytics

class UpdateScenePeriodicWorker(
    ctx: Context,
    params: WorkerParameters,
    private val getUniquePhotoCountUseCase: GetUniquePhotoCountUseCase
) : CoroutineWorker(ctx, params) {
    /**
     * Late-initialised, so it must be set before `doWork`; `sceneDao` is first read outside the
     * `try` block, so a missing value there is not caught.
     */
    lateinit var api: ServerApi
    lateinit var sceneDao: SceneDao

    override suspend fun doWork(): Result {
        // `getString` returns null for an absent key, and null is passed to the request as it is.
        val userId = inputData.getString("arg userIdPeriodic")
        val iriUserId = inputData.getString("arg mtUserIdPeriodic")
        val sceneList = sceneDao.selectSceneWhichNeedUpdate("sceneAlreadySendNeedUpdate")

        try {
            for (scene in sceneList) {
                // These fields are nulled only on the loaded objects; this method never writes
                // them back to the database.
                scene.sceneWithPhoto = null
                scene.lastSceneForPrint = null
                scene.orientation = null
                scene.offlineScene = null
                scene.cloneable = null
                scene.maxIndex = null
                scene.sceneAlreadyCreateAndSend = null

                scene.photoCount = getUniquePhotoCountUseCase(scene.id)

                val response = api.updateScene(
                    userId = userId,
                    newProtocolAgentVersion = "2.8.8",
                    mtUserId = iriUserId,
                    visitId = scene.visit_id,
                    scene = scene
                )

                // Only a 200 response whose body equals the sent scene (by `equals`) moves its
                // status to `"sceneDidNotChange"`. Any other response leaves the row's status
                // unchanged.
                if (response.code() == RESPONSE_200) {
                    if (response.body() != null) {
                        if (response.body() == scene) {
                            sceneDao.updateSceneAlreadyCreateAndSend("sceneDidNotChange", scene.id)
                        }
                    }
                }
            }

            return Result.success()
        } catch (e: Exception) {
            Log.d(TAG, "e message ${e.message}")
            FirebaseCrashlytics.getInstance().recordException(e)
            return Result.failure()
        }
    }

    companion object {
        private const val TAG = "UpdateScenePeriodicWorker"
        private const val RESPONSE_200 = 200
    }
}
