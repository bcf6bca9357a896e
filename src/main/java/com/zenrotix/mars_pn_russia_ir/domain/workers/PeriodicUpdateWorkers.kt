/*
 * Re-uploads photos that the photo DAO reports with an error or null download state, then asks the
 * server whether scene results are ready. doWork drives the whole run. For each photo whose
 * scene's visit has a vCode, it uploads the file if it exists and records the scene id. Each
 * distinct recorded scene is then checked twice, for component types 0 and 1. A ready answer sets
 * the matching status column in the scene list. Any exception ends the run with Result.failure().
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers

import android.content.Context
import androidx.core.net.toFile
import androidx.core.net.toUri
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.zenrotix.mars_pn_russia_ir.common.util.getDateInMS
import com.zenrotix.mars_pn_russia_ir.data.api.ServerApi
import com.zenrotix.mars_pn_russia_ir.data.db.dao.PhotoDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneTemplateDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ScenesListDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import com.zenrotix.mars_pn_russia_ir.domain.uploadPhotoRepository.UploadPhotoRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import javax.inject.Inject

@HiltWorker
class PeriodicUpdateWorkers @AssistedInject constructor(
    @Assisted ctx: Context,
    @Assisted params: WorkerParameters,
) : CoroutineWorker(ctx, params) {
    companion object {
        const val TWO_MINUTES = 120000L
        /**
         * Sent as the result-type argument of checkResultReady; the parameter of the same name in
         * checkPhotoProcessedOnServer shadows it.
         */
        const val type = "photo"
    }

    /**
     * These lateinit fields must be injected before doWork runs, or the first access throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var photoDao: PhotoDao
    @Inject lateinit var loggerRepository: LoggerRepository
    @Inject lateinit var uploadPhotoRepository: UploadPhotoRepository
    @Inject lateinit var api: ServerApi
    @Inject lateinit var visitDao: VisitDao
    @Inject lateinit var sceneDao: SceneDao
    @Inject lateinit var sceneListDao: ScenesListDao
    @Inject lateinit var sceneTemplateDao: SceneTemplateDao

    override suspend fun doWork(): Result {
        // getString returns null when a key is absent, and a null is passed on as the user name in
        // both the upload and the server check.
        val mtUserId = inputData.getString("arg mtUserIdPeriodic")
        val userId = inputData.getString("arg userIdPeriodic")
        var result: Result
        try {
            loggerRepository.saveLogsToTxtFile("Start upload periodic error download photos")
            val listPhotos = photoDao.getAllPhotoDownloadErrorOrNull()
            if (listPhotos.isEmpty()) {
                loggerRepository.saveLogsToTxtFile("Upload periodic error photos is empty")
            } else {
                val listSceneId: MutableList<String> = mutableListOf()
                listPhotos.forEach { photo ->
                    val scene = sceneDao.selectSceneWithSceneId(photo.sceneId)
                    // Photos whose visit has no vCode are skipped entirely: they are neither
                    // uploaded nor added to listSceneId.
                    visitDao.getVCode(scene.visit_id)?.let {
                        listSceneId.add(scene.id)
                        val uri1 = photo.uriUploadPhoto?.takeIf { str -> str.isNotEmpty() }
                            ?: "file://" + photo.photoUrl
                        val file = uri1.toUri().toFile()
                        // A missing file is skipped silently, but its scene id has already been
                        // recorded and is still checked.
                        if (file.exists()) {
                            uploadPhotoRepository.uploadPhoto(
                                photoId = photo.photoId,
                                path = uri1.toString(),
                                sceneId = photo.sceneId,
                                timeStamp = photo.timeStamp.getDateInMS(),
                                visitId = scene.visit_id,
                                state = scene.state.toString(),
                                userName = mtUserId,
                                username = userId,
                                context = applicationContext
                            )
                        }
                    }
                }
                if (listSceneId.isNotEmpty()) {
                    // distinct makes a scene with several photos cost one pair of server checks;
                    // the vCode lookup is repeated for each scene.
                    listSceneId.distinct().forEach { uniqueSceneId ->
                        visitDao.getVCode(sceneDao.selectSceneWithSceneId(uniqueSceneId).visit_id)?.let {
                            checkPhotoProcessedOnServer(
                                userId, mtUserId, uniqueSceneId, 0, type
                            )
                            checkPhotoProcessedOnServer(
                                userId, mtUserId, uniqueSceneId, 1, type
                            )
                        }
                    }
                }
            }
            result = Result.success()
        } catch (e: Exception) {
            // Photos uploaded before the exception stay uploaded; the worker reports failure
            // rather than retry.
            result = Result.failure()
        }
        return result
    }

    private suspend fun checkPhotoProcessedOnServer(
        user: String?, mt_user: String?, sceneId: String, componentType: Int, type: String
    ) {
        val responseCheck = api.checkResultReady(user, "2.8.8", mt_user, sceneId, type)
        // A non-200 code or empty body leaves the scene status unchanged, as does ready being
        // false.
        if (responseCheck.code() == 200 && responseCheck.body() != null) {
            val body = responseCheck.body()
            body?.let { if (it.ready) analysisPhotoDownloadFromServer(sceneId, componentType) }
        }
    }

    private suspend fun analysisPhotoDownloadFromServer(
        sceneId: String, componentType: Int,
    ) {
        // Any componentType other than 0 or 1 writes nothing; both branches store the same status
        // text.
        when (componentType) {
            0 -> {
                sceneListDao.flagSaveStateOne("Загружены", sceneId)
            }

            1 -> {
                sceneListDao.flagSaveStateTwo("Загружены", sceneId)
            }
        }
    }
}
