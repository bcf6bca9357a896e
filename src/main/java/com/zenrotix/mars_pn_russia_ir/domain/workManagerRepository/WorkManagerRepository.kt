/*
 * Schedules the app's background server calls through WorkManager. Each enqueuing method packs its
 * arguments into a Data object under fixed "arg ..." keys, requires a connected network, sets a
 * linear backoff and enqueues one one-time request for a single worker class. Most requests build
 * their data through createInputDataForParameters, which drops null arguments; the delete-photo
 * and upload requests build theirs inline with the same key strings. Uploads and deletions of one
 * photo share the unique work name "upload_photo_<photoId>", so deleteFileWorker can cancel what
 * startUploadFileWorker_v2 enqueued. The remaining methods read upload work back by id or tag, and
 * turn failures into a logged null or zero result.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workManagerRepository

import android.content.Context
import androidx.concurrent.futures.await
import androidx.lifecycle.asFlow
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.Operation
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.zenrotix.mars_pn_russia_ir.common.constants.visitState.VisitState
import com.zenrotix.mars_pn_russia_ir.common.util.LogLevel
import com.zenrotix.mars_pn_russia_ir.common.util.log
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import com.zenrotix.mars_pn_russia_ir.domain.photoRepository.PhotoRepository
import com.zenrotix.mars_pn_russia_ir.domain.usecases.stepEvent.SendEventStepUseCase
import com.zenrotix.mars_pn_russia_ir.domain.workers.DMPFeedbackWorker
import com.zenrotix.mars_pn_russia_ir.domain.workers.DeletePhotoWorker
import com.zenrotix.mars_pn_russia_ir.domain.workers.DeleteSceneWorker
import com.zenrotix.mars_pn_russia_ir.domain.workers.PostEventNotificationWorker
import com.zenrotix.mars_pn_russia_ir.domain.workers.QRCodeDMPWorker
import com.zenrotix.mars_pn_russia_ir.domain.workers.SendDMPInfoWorker
import com.zenrotix.mars_pn_russia_ir.domain.workers.SendErrorRecognitionWorker
import com.zenrotix.mars_pn_russia_ir.domain.workers.SendFeedbackProductReasonMWCWorker
import com.zenrotix.mars_pn_russia_ir.domain.workers.SendFeedbackProductReasonPNWorker
import com.zenrotix.mars_pn_russia_ir.domain.workers.SendNewSceneWorker
import com.zenrotix.mars_pn_russia_ir.domain.workers.SendPriceFeedBackWorker
import com.zenrotix.mars_pn_russia_ir.domain.workers.SendSubSceneWorker
import com.zenrotix.mars_pn_russia_ir.domain.workers.UpdateStateVisitWorker
import com.zenrotix.mars_pn_russia_ir.domain.workers.UploadFileWorker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

/**
 * Every method resolves WorkManager.getInstance(context) on each call rather than holding an
 * instance. photoRepository is read only by deleteFileWorker, to learn a photo's upload attempt
 * count.
 */
class WorkManagerRepository(
    private val context: Context,
    private val loggerRepository: LoggerRepository,
    private val photoRepository: PhotoRepository
) {

    /**
     * Creates input data for different parameters
     */
    private fun createInputDataForParameters(
        mtUserId: String?,
        visitId: String?,
        type: String?,
        state: String?,
        timestamp: String?,
        userId: String?,
        sceneId: String?,
        photoId: String?,

        logInformationJson: String?,
        logType: String?,

        subSceneId: String?,

        ean: String?,

        bboxId: String?,

        level: String?,
        message: String?,
        networkInformation: String?
    ): Data {
        // Only non-null arguments are written, so a worker sees a missing key rather than a null
        // value for anything the caller passed as null. The key strings are the only link to the
        // workers that read them, so renaming one here breaks that worker's input.
        val dataBuild = Data.Builder()
        if (mtUserId != null) dataBuild.putString("arg mtUserId", mtUserId)
        if (visitId != null) dataBuild.putString("arg visitID", visitId)
        if (type != null) dataBuild.putString("arg type", type)
        if (state != null) dataBuild.putString("arg state", state)
        if (timestamp != null) dataBuild.putString("arg timestamp", timestamp)
        if (userId != null) dataBuild.putString("arg userId", userId)
        if (sceneId != null) dataBuild.putString("arg sceneId", sceneId)
        if (photoId != null) dataBuild.putString("arg photoId", photoId)
        if (logInformationJson != null) dataBuild.putString("arg logInformationJson", logInformationJson)
        if (logType != null) dataBuild.putString("arg logType", logType)
        if (subSceneId != null)  dataBuild.putString("arg subSceneId", subSceneId)
        if (ean != null) dataBuild.putString("arg ean", ean)
        if (bboxId != null) dataBuild.putString("arg bboxId", bboxId)
        // These last three keys use an underscore after "arg", unlike the space-separated keys
        // above, and a reader must match that spelling exactly.
        if (level != null) dataBuild.putString("arg_level", level)
        if (message != null) dataBuild.putString("arg_message", message)
        if (networkInformation != null) dataBuild.putString("arg_network_information", networkInformation)
        return dataBuild.build()
    }

    /**
     * The name "upload_photo_$photoId" must stay identical to the one used in deleteFileWorker and
     * startUploadFileWorker_v2, or this lookup finds nothing. A unique name can hold several
     * entries, for example a finished one and a new one, which is why unfinished entries are
     * filtered.
     */
    private suspend fun liveUploadWork(photoId: String): WorkInfo? {
        // ищем в uniqueWork этого фото только незавершённую работу, иначе null
        return try {
            WorkManager.getInstance(context)
                .getWorkInfosForUniqueWork("upload_photo_$photoId")
                .await()
                .firstOrNull { !it.state.isFinished }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation is not swallowed by the generic catch below,
            // which would otherwise log it and return null.
            throw e
        } catch (e: Exception) {
            loggerRepository.log(
                tag = "WorkManagerRepository",
                message = "liveUploadWork error: $e",
                level = LogLevel.ERROR,
                photoId = photoId
            )
            // A null here makes startUploadFileWorker_v2 pick KEEP and return the id of its own
            // new request.
            null
        }
    }

    /**
     * Uses plain enqueue, not a unique name, so every call adds another DeletePhotoWorker even if
     * one for the same photo is already waiting. The input keys repeat the strings written by
     * createInputDataForParameters, so the worker reads both kinds of request the same way.
     */
    private fun startDeletePhotoWorker(userId: String?, photoId: String, visitId: String, mtUserId: String?) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // Retries back off linearly in 2-second steps, for example 2 s, 4 s, 6 s after successive
        // failures.
        val deleteRequest = OneTimeWorkRequestBuilder<DeletePhotoWorker>()
            .setInputData(workDataOf(
                "arg userId" to userId,
                "arg mtUserId" to mtUserId,
                "arg photoId" to photoId,
                "arg visitID" to visitId
            ))
            .setConstraints(constraints)
            .addTag("DeletePhoto")
            .setBackoffCriteria(BackoffPolicy.LINEAR, 2, TimeUnit.SECONDS)
            .build()

        WorkManager.getInstance(context).enqueue(deleteRequest)
        loggerRepository.log(tag = TAG, message = "DeletePhotoWorker enqueued", visitId = visitId, photoId = photoId)
    }

    /**
     * Отменяет все задачи WorkManager и дожидается завершения отмены
     */
    suspend fun cancelAllWorkAndAwait() {
        // Cancels every request this app has in WorkManager, uploads included. Awaiting the
        // operation's result ensures the cancellations are recorded before pruneWork, so the newly
        // cancelled work is finished and can be pruned in the same call.
        val wm = WorkManager.getInstance(context)
        wm.cancelAllWork().result.await()
        // удаляем из базы WorkManager завершённую работу
        wm.pruneWork()
    }

    /**
     * Adds Worker to send a new scene that is not in the plan
     */
    fun createWorkerForAddScene(
        resourceVisitId: String,
        mtUserId: String?,
        userId: String?,
        resourceSceneId: String
    ) {
        // The unique name is the bare scene id, the same name createWorkerForDeleteScene uses.
        // With REPLACE, a later add or delete for one scene cancels whichever of the two is still
        // pending for it.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val job = OneTimeWorkRequestBuilder<SendNewSceneWorker>()
            .setInputData(
                createInputDataForParameters(
                    visitId = resourceVisitId,
                    userId = userId,
                    mtUserId = mtUserId,
                    type = null, state = null, timestamp = null,
                    sceneId = resourceSceneId, photoId = null, ean = null, bboxId = null,
                    logInformationJson = null, logType = null, subSceneId = null,
                    level = null, message = null, networkInformation = null
                )
            )
            .setConstraints(constraints)
            .addTag("AddScreenScene")
            .setBackoffCriteria(BackoffPolicy.LINEAR, 2, TimeUnit.SECONDS)
            .build()
        // REPLACE cancels any pending or running work under this scene id before enqueuing this
        // request.
        WorkManager.getInstance(context).enqueueUniqueWork(
            resourceSceneId,
            ExistingWorkPolicy.REPLACE,
            job
        )
    }

    /**
     * Adds Worker to delete a scene
     */
    fun createWorkerForDeleteScene(
        resourceVisitId: String,
        mtUserId: String?,
        userId: String?,
        resourceSceneId: String
    ) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        // Shares the unique name resourceSceneId with createWorkerForAddScene, so a pending add
        // for the same scene is replaced by this delete.
        val job = OneTimeWorkRequestBuilder<DeleteSceneWorker>()
            .setInputData(
                createInputDataForParameters(
                    visitId = resourceVisitId,
                    userId = userId,
                    mtUserId = mtUserId,
                    type = null, state = null, timestamp = null,
                    sceneId = resourceSceneId, photoId = null, ean = null, bboxId = null,
                    logInformationJson = null, logType = null, subSceneId = null,
                    level = null, message = null, networkInformation = null
                )
            )
            .setConstraints(constraints)
            .addTag("DeleteScene")
            .setBackoffCriteria(BackoffPolicy.LINEAR, 2, TimeUnit.SECONDS)
            .build()
        // REPLACE means only the latest add or delete request for a scene survives in the queue.
        WorkManager.getInstance(context).enqueueUniqueWork(
            resourceSceneId,
            ExistingWorkPolicy.REPLACE,
            job
        )
    }

    /**
     * When deleting photos, put worker for DELETE method on the server
     */
    suspend fun deleteFileWorker(
        userId: String?,
        photoId: String,
        visitId: String,
        mtUserId: String?,
        planDelete: Boolean? = null
    ) {
        // The unique name must match the one startUploadFileWorker_v2 uses so the cancel below
        // reaches the photo's upload.
        val workManager = WorkManager.getInstance(context)
        val workName = "upload_photo_$photoId"
        try {
            val photo = photoRepository.getPhotoById(photoId = photoId)
            // Without an explicit planDelete: 0 attempts gives no delete request, 3 attempts gives
            // one, and an unknown photo (null) also gives one. An explicit planDelete=false skips
            // the delete request whatever the count.
            val uploadAttempts = photo?.uploadAttemptCount
            // без явного planDelete удаление планируется, если были попытки загрузки или число попыток неизвестно
            val shouldPlanDelete = planDelete ?: (uploadAttempts?.let { it > 0 } ?: true)
            // Awaits the cancellation before any delete request is enqueued, so the photo's upload
            // cannot still be queued once deletion is planned.
            workManager.cancelUniqueWork(workName).result.await()
            // When planDelete is given, the logged "uploadAttempts" shows that flag instead of the
            // count, for example "uploadAttempts=true, planDelete=true".
            loggerRepository.log(
                tag = TAG,
                message = "deleteFileWorker: uploadAttempts=${planDelete ?: uploadAttempts}, planDelete=$shouldPlanDelete",
                visitId = visitId,
                photoId = photoId
            )
            if (shouldPlanDelete) {
                startDeletePhotoWorker(userId, photoId, visitId, mtUserId)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any failure, including a failed photo lookup or a failed cancel, still ends in a
            // delete request, whatever planDelete said.
            loggerRepository.log(
                tag = TAG,
                message = "deleteFileWorker error, falling back to plan DELETE: $e",
                level = LogLevel.ERROR,
                visitId = visitId,
                photoId = photoId
            )
            startDeletePhotoWorker(userId, photoId, visitId, mtUserId)
        }
    }

    /**
     * Returns total and open counts of upload-photo workers
     */
    suspend fun getUploadPhotoWorkerStats(): Pair<Int, Int> {
        // The tag query returns every state still stored, finished ones included, so total counts
        // history until pruneWork removes it. Example: 2 ENQUEUED, 1 RUNNING and 2 SUCCEEDED give
        // (5, 3).
        return try {
            val items = WorkManager.getInstance(context)
                .getWorkInfosByTag(UPLOAD_PHOTO_TAG)
                .await()
            val openCount = items.count { it.state in OPEN_WORK_STATES }
            items.size to openCount
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            loggerRepository.log(tag = TAG, message = "getUploadPhotoWorkerStats error: $e", level = LogLevel.ERROR)
            // An error is reported as (0, 0), the same pair an empty queue returns.
            0 to 0
        }
    }

    /**
     * Returns UploadWorker data
     */
    suspend fun getUploadWork(workId: UUID): WorkInfo? {
        return try {
            // Returns null when the lookup throws, after logging the error; cancellation is
            // rethrown.
            WorkManager.getInstance(context).getWorkInfoById(workId).await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            loggerRepository.log(tag = TAG, message = "getUploadWork error: $e", level = LogLevel.ERROR)
            null
        }
    }

    fun observeUploadWork(workId: UUID): Flow<WorkInfo?> {
        // The LiveData becomes a Flow that emits the current WorkInfo and then every change to it,
        // so callers can wait for a state transition.
        return WorkManager.getInstance(context).getWorkInfoByIdLiveData(workId).asFlow()
    }

    /**
     * Suspends until each given work has finished; true only if all of them succeeded
     */
    suspend fun awaitAllSucceeded(workIds: List<UUID>): Boolean = workIds.all { id ->
        observeUploadWork(id).first { it == null || it.state.isFinished }?.state == WorkInfo.State.SUCCEEDED
    }

    /**
     * Post Event Worker
     */
    fun postEventNotificationWorker(
        mtUserId: String?,
        userId: String?,
        inputVisitId: String,
        inputTypeId: String,
        inputState: String,
        inputTime: String,
        flag: Boolean = false
    ): Operation {
        // Returns the enqueue Operation so a caller can await or inspect the enqueuing.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // This literal tag equals POST_EVENT_TAG, which also prefixes the unique name below.
        val job = OneTimeWorkRequestBuilder<PostEventNotificationWorker>()
            .setInputData(
                createInputDataForParameters(
                    mtUserId = mtUserId, visitId = inputVisitId, userId = userId,
                    type = inputTypeId, state = inputState, timestamp = inputTime,
                    sceneId = null, photoId = null, ean = null, bboxId = null,
                    logInformationJson = null, logType = null, subSceneId = null,
                    level = null, message = null, networkInformation = null,
                )
            )
            .setConstraints(constraints)
            .addTag("PostEventTaskScreen")
            .setBackoffCriteria(BackoffPolicy.LINEAR, 5, TimeUnit.SECONDS)
            .build()

        // уникальное имя для enqueueUniqueWork включает visitId, state и type
        val policy = postEventPolicy(inputTypeId, flag)
        // For visit "v1", state "2" and type "X" the name is "PostEventTaskScreen v1 2 X". The
        // same visit, state and type therefore share one queue slot, resolved by postEventPolicy.
        return WorkManager.getInstance(context).enqueueUniqueWork(
            postEventUniqueName(inputVisitId, inputState, inputTypeId),
            policy,
            job
        )
    }

    /**
     * Adds worker to send DMP feedback
     */
    fun sendDMPFeedbackWorker(
        visitId: String,
        mtUserId: String?,
        userId: String?,
        sceneId: String
    ) {
        // Keyed per scene as "DMPFeedback $sceneId" with REPLACE, so only the most recent feedback
        // request for a scene remains queued.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val job = OneTimeWorkRequestBuilder<DMPFeedbackWorker>()
            .setInputData(
                createInputDataForParameters(
                    visitId = visitId, userId = userId, mtUserId = mtUserId,
                    sceneId = sceneId,
                    type = null, state = null, timestamp = null, photoId = null, ean = null,
                    bboxId = null, logInformationJson = null, logType = null, subSceneId = null,
                    level = null, message = null, networkInformation = null
                )
            )
            .setConstraints(constraints)
            .addTag("DMPFeedback")
            .setBackoffCriteria(BackoffPolicy.LINEAR, 2, TimeUnit.SECONDS)
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork(
            "DMPFeedback $sceneId",
            ExistingWorkPolicy.REPLACE,
            job
        )
    }

    /**
     Worker for sending EAN through OneTimeWorkRequest
     */
    fun sendDMPInfoWorker(
        visitId: String,
        userId: String?,
        mtUserId: String?,
        ean: String,
        sceneId: String
    ) {
        // Plain enqueue: each call adds a request, even when an identical EAN and scene is already
        // queued. Retries step by 10 seconds.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val job = OneTimeWorkRequestBuilder<SendDMPInfoWorker>()
            .setInputData(
                createInputDataForParameters(
                    visitId = visitId, userId = userId, mtUserId = mtUserId, sceneId = sceneId,
                    ean = ean, state = null, timestamp = null, photoId = null,
                    logInformationJson = null, type = null, logType = null, subSceneId = null,
                    bboxId = null, level = null, message = null, networkInformation = null
                )
            )
            .setConstraints(constraints)
            .addTag("SendDMPInfo")
            .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
            .build()
        WorkManager.getInstance(context).enqueue(job)
    }

    /**
     * Adds worker to send a recognition error
     */
    fun sendErrorRecognitionWorker(
        resourceVisitId: String,
        userId: String?,
        resourceSceneId: String,
        resourceBboxId: String,
        mtUserId: String?
    ) {
        // The tag embeds the scene id, so work for one scene can be found by the tag "SendError
        // recognition <sceneId>".
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val job = OneTimeWorkRequestBuilder<SendErrorRecognitionWorker>()
            .setInputData(
                createInputDataForParameters(
                    visitId = resourceVisitId, mtUserId = mtUserId, userId = userId,
                    sceneId = resourceSceneId, type = null, bboxId = resourceBboxId,
                    state = null, timestamp = null, photoId = null, ean = null,
                    logInformationJson = null, logType = null, subSceneId = null,
                    level = null, message = null, networkInformation = null
                )
            )
            .setConstraints(constraints)
            .addTag("SendError recognition $resourceSceneId")
            .setBackoffCriteria(BackoffPolicy.LINEAR, 2, TimeUnit.SECONDS)
            .build()
        WorkManager.getInstance(context).enqueue(job)
    }

    /**
     * MARS_AFTER state - PN, otherwise MWC
     */
    fun sendFeedBackWorker(visitId: String, userId: String?, mtUserId: String?, ts: String, state: Int) {
        // Both branches get the same input data, constraint and 4-second backoff; only the worker
        // class and tag differ.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val info = createInputDataForParameters(
            visitId = visitId, userId = userId, mtUserId = mtUserId, timestamp = ts,
            sceneId = null, state = null, type = null, photoId = null, ean = null,
            bboxId = null, logInformationJson = null, logType = null, subSceneId = null,
            level = null, message = null, networkInformation = null
        )
        // Only an exact match with VisitState.MARS_AFTER.code selects the PN worker; any other
        // value, including an unknown code, selects MWC.
        val job = if(state == VisitState.MARS_AFTER.code) {
            OneTimeWorkRequestBuilder<SendFeedbackProductReasonPNWorker>()
                .setInputData(info)
                .setConstraints(constraints)
                .addTag("SendFeedBackPN")
                .setBackoffCriteria(BackoffPolicy.LINEAR, 4, TimeUnit.SECONDS)
                .build()
        } else {
            OneTimeWorkRequestBuilder<SendFeedbackProductReasonMWCWorker>()
                .setInputData(info)
                .setConstraints(constraints)
                .addTag("SendFeedBackMWC")
                .setBackoffCriteria(BackoffPolicy.LINEAR, 4, TimeUnit.SECONDS)
                .build()
        }
        WorkManager.getInstance(context).enqueue(job)
    }

    /**
     * Adds worker to send price feedback
     */
    fun sendPriceFeedBackWorker(visitId: String, userId: String?, mtUserId: String?, state: String) {
        // The visit state is passed through as a string, unlike sendFeedBackWorker, which takes an
        // Int code.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val job = OneTimeWorkRequestBuilder<SendPriceFeedBackWorker>()
            .setInputData(createInputDataForParameters(
                mtUserId = mtUserId, visitId = visitId,
                state = state,
                type = null, ean = null, photoId = null, userId = userId,
                timestamp = null, sceneId = null, bboxId = null, logInformationJson = null,
                logType = null, subSceneId = null, level = null, message = null,
                networkInformation = null))
            .setConstraints(constraints)
            .addTag("SendPriceFeedBack")
            .setBackoffCriteria(BackoffPolicy.LINEAR, 4, TimeUnit.SECONDS)
            .build()
        WorkManager.getInstance(context).enqueue(job)
    }

    /**
     * A worker for sending QR code data of a scene to the DMP
     */
    fun sendQRCodeDMPWorker(visitId: String, userId: String?, mtUserId: String?, sceneId: String) {
        // Plain enqueue with a 10-second linear backoff; repeated calls for a scene each add a
        // request.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val job = OneTimeWorkRequestBuilder<QRCodeDMPWorker>()
            .setInputData(
                createInputDataForParameters(
                    visitId = visitId, mtUserId = mtUserId, userId = userId, sceneId = sceneId,
                    logInformationJson = null, logType = null, photoId = null, type = null,
                    state = null, timestamp = null, ean = null, bboxId = null,
                    subSceneId = null, level = null, message = null, networkInformation = null
                )
            )
            .setConstraints(constraints)
            .addTag("SendQRInfo")
            .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
            .build()
        WorkManager.getInstance(context).enqueue(job)
    }

    /**
     * Adds Worker to send new subscene
     */
    fun sendSubSceneWorker(visitId: String, userId: String?, mtUserId: String?, subSceneId: String, sceneId: String) {
        // Both the subscene and its parent scene id are passed, and every call enqueues a new
        // request.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val job = OneTimeWorkRequestBuilder<SendSubSceneWorker>()
            .setInputData(
                createInputDataForParameters(
                    mtUserId = mtUserId, visitId = visitId,
                    logInformationJson = null, logType = null, photoId = null, ean = null, bboxId = null,
                    state = null, type = null, timestamp = null, userId = userId, sceneId = sceneId,
                    subSceneId = subSceneId, level = null, message = null, networkInformation = null
                )
            )
            .setConstraints(constraints)
            .addTag("SendSubScene")
            .setBackoffCriteria(BackoffPolicy.LINEAR, 2, TimeUnit.SECONDS)
            .build()
        WorkManager.getInstance(context).enqueue(job)
    }

    /**
     * Enqueues the photo upload worker
     */
    suspend fun startUploadFileWorker_v2(
        userId: String?,
        photoId: String,
        visitId: String,
        mtUserId: String?,
        timestamp: Long,
        state: Int
    ): UUID? {
        // The input is built inline: state is stored as a string but timestamp as a Long, unlike
        // the string timestamps written by createInputDataForParameters. The UPLOAD_PHOTO_TAG tag
        // is what getUploadPhotoWorkerStats counts.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // линейный backoff с шагом 10 сек
        val request = OneTimeWorkRequestBuilder<UploadFileWorker>()
            .setInputData(workDataOf(
                "arg photoId" to photoId,
                "arg visitID" to visitId,
                "arg state" to state.toString(),
                "arg timestamp" to timestamp,
                "arg userId" to userId,
                "arg mtUserId" to mtUserId
            ))
            .setConstraints(constraints)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
            .addTag(UPLOAD_PHOTO_TAG)
            .build()
        // REPLACE, если незавершённая работа этого фото ещё в ENQUEUED.
        // Иначе KEEP: уже выполняющаяся загрузка не прерывается
        val uploadWorkInfo = liveUploadWork(photoId)
        // ENQUEUED gives REPLACE, swapping in the new request. RUNNING or BLOCKED gives KEEP. No
        // unfinished work (null) also gives KEEP, which simply enqueues the request because the
        // name is free.
        val policy = if (uploadWorkInfo?.state == WorkInfo.State.ENQUEUED)
            ExistingWorkPolicy.REPLACE
        else
            ExistingWorkPolicy.KEEP
        return try {
            // The enqueue is not awaited; the catch covers exceptions thrown synchronously by the
            // call.
            WorkManager.getInstance(context)
                .enqueueUniqueWork("upload_photo_$photoId", policy, request)
            // With KEEP and live work, WorkManager drops the new request, so the existing work's
            // id is returned. That way observeUploadWork and awaitAllSucceeded track the work that
            // actually runs.
            if (policy == ExistingWorkPolicy.KEEP && uploadWorkInfo != null) {
                uploadWorkInfo.id
            } else {
                request.id
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            loggerRepository.log(tag = TAG, message = "WorkManager queue is full, skipping enqueue for now. $e", level = LogLevel.ERROR)
            null
        }
    }

    /**
     * Adds worker to update visit state
     */
    fun updateStateWorker(visitId: String, userId: String?, state: String, ts: String, mtUserId: String?) {
        // The tag embeds the target state, for example "UpdateState 3", so requests for a given
        // state can be looked up by tag.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val job = OneTimeWorkRequestBuilder<UpdateStateVisitWorker>()
            .setInputData(
                createInputDataForParameters(
                    mtUserId = mtUserId,
                    visitId = visitId,
                    state = state,
                    userId = userId,
                    timestamp = ts,
                    sceneId = null, type = null, photoId = null, ean = null,
                    bboxId = null, logInformationJson = null, logType = null, subSceneId = null,
                    level = null, message = null, networkInformation = null
                )
            )
            .setConstraints(constraints)
            .addTag("UpdateState $state")
            .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
            .build()
        WorkManager.getInstance(context).enqueue(job)
    }

    companion object {
        /**
         * Log tag shared by this class's log calls; liveUploadWork writes the same string
         * literally.
         */
        private const val TAG = "WorkManagerRepository"
        /**
         * Tag for every upload request. It is distinct from the per-photo unique name
         * "upload_photo_<photoId>", which differs by its suffix.
         */
        const val UPLOAD_PHOTO_TAG = "upload_photo"
        /**
         * Public so other code can rebuild the post-event unique names produced by
         * postEventUniqueName.
         */
        const val POST_EVENT_TAG = "PostEventTaskScreen"

        // WorkInfo.State не экспортирует множество «ожидает выполнения»,
        // это явный снимок enqueued, running и blocked
        val OPEN_WORK_STATES = setOf(
            WorkInfo.State.ENQUEUED,
            WorkInfo.State.RUNNING,
            WorkInfo.State.BLOCKED
        )

        /**
         * Public so code outside this class can compute the same name, for example to query or
         * cancel a post-event request.
         */
        fun postEventUniqueName(visitId: String, state: String, type: String): String =
            "$POST_EVENT_TAG $visitId $state $type"

        // REPLACE, если признак STEP_FINISH не совпадает с флагом, иначе KEEP
        fun postEventPolicy(type: String, flag: Boolean): ExistingWorkPolicy {
            // Truth table: a STEP_FINISH type with flag false, or any other type with flag true,
            // gives REPLACE. A STEP_FINISH type with flag true, or any other type with flag false,
            // gives KEEP.
            val isFinishStep = type == SendEventStepUseCase.EventType.STEP_FINISH.typeName
            return if (isFinishStep != flag) ExistingWorkPolicy.REPLACE else ExistingWorkPolicy.KEEP
        }
    }
}
