/*
 * Backs a database-state screen. loadState reads visit, photo and log-size counts off the main
 * thread and publishes them through uiState as Success or Error. dumpAndUploadLogs starts, at most
 * one at a time across all instances, a job in the application scope. That job writes a per-visit
 * text report to the log, queues a log upload, sends unsent photos while streaming progress into
 * uiState, logs and uploads again, then reloads the counts. The running job is kept in the
 * companion object, so a newly created instance waits for it before its first load.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.screens.dbstate

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.core.net.toFile
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import com.zenrotix.mars_pn_russia_ir.common.util.LogLevel
import com.zenrotix.mars_pn_russia_ir.common.util.log
import com.zenrotix.mars_pn_russia_ir.common.util.parseUTCtoMS
import com.zenrotix.mars_pn_russia_ir.data.datastore.SessionSettings
import com.zenrotix.mars_pn_russia_ir.data.db.dao.PhotoDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.TokenDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitWithPhotoCount
import com.zenrotix.mars_pn_russia_ir.di.ApplicationScope
import com.zenrotix.mars_pn_russia_ir.di.IoDispatcher
import com.zenrotix.mars_pn_russia_ir.domain.dbstate.UnsentPhotoSender
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import com.zenrotix.mars_pn_russia_ir.domain.workManagerRepository.WorkManagerRepository
import com.zenrotix.mars_pn_russia_ir.domain.workers.UploadLogFileWorker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DbStateViewModel(
    private val visitDao: VisitDao,
    private val sceneDao: SceneDao,
    private val photoDao: PhotoDao,
    private val tokenDao: TokenDao,
    private val sessionSettings: SessionSettings,
    private val loggerRepository: LoggerRepository,
    private val workManagerRepository: WorkManagerRepository,
    private val unsentPhotoSender: UnsentPhotoSender,
    private val context: Context,
    @ApplicationScope private val applicationScope: CoroutineScope,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Starts as Loading. From there it moves between Loading, Sending, SendComplete, Success and
     * Error, always as a whole replacement value.
     */
    private val _uiState = MutableStateFlow<DbStateUiState>(DbStateUiState.Loading)
    val uiState: StateFlow<DbStateUiState>
        get() = _uiState

    init {
        // While a dump job is still running, defer the initial load until it completes.
        val activeJob = dumpJob?.takeIf { it.isActive }
        if (activeJob != null) {
            // The completion handler runs whether the job finishes, fails or is cancelled, so the
            // screen always gets a load eventually.
            activeJob.invokeOnCompletion { loadState() }
        } else {
            loadState()
        }
    }

    /**
     * Builds the plain-text dump: one header line with visit and upload-worker counts, then one
     * block per visit that passes the start-time filter.
     */
    private suspend fun buildReport(): String {
        val nowMs = System.currentTimeMillis()
        val visits = visitDao.selectAllVisitWithPhotoCount()
            .filter { vis ->
                val visitMs = runCatching { parseUTCtoMS(vis.start) }.getOrNull()
                // Both bounds are inclusive. Visits whose start cannot be parsed, or which start
                // after the current time, are left out of the report.
                visitMs != null && REPORT_CUTOFF_MS <= visitMs && visitMs <= nowMs
            }

        val (workers, unfinishedWorkers) = workManagerRepository.getUploadPhotoWorkerStats()

        val builder = StringBuilder()
        builder.append("visits=").append(visits.size)
            .append(" uploadWorkers_total=").append(workers)
            .append(" uploadWorkers_unfinished=").append(unfinishedWorkers)

        for (visit in visits) {
            appendVisitBlock(builder, visit)
        }

        return builder.toString()
    }

    private suspend fun appendVisitBlock(builder: StringBuilder, visit: VisitWithPhotoCount) {
        builder.append("\n--- visit id=").append(visit.id)
            .append(" store=").append(visit.idStore)
            .append(" mt=").append(visit.visitIdMT)
            .append(" code=").append(visit.vcode)
            .append(" state=").append(visit.state)
            .append(" originalPhotos=").append(visit.originalPhotoCount)

        val scenes = sceneDao.selectAllScenesForVisit(visit.id)
        // Keyed by scene id for lookup per scene. If the query returned the same scene id twice,
        // the later row would win.
        val photoCountsBySceneId = photoDao.countOriginalPhotosBySceneForVisit(visit.id).associateBy { it.sceneId }

        var visitSent = 0
        var visitUnsent = 0

        for (scene in scenes) {
            val counts = photoCountsBySceneId[scene.id]
            // A scene with no photo-count row reports 0 sent and 0 unsent instead of being
            // skipped.
            val sentPhotos = counts?.sent ?: 0
            val unsentPhotos = counts?.unsent ?: 0
            // True only when the scene's sceneAlreadyCreateAndSend value is null.
            val notSentToBackend = scene.sceneAlreadyCreateAndSend == null
            visitSent += sentPhotos
            visitUnsent += unsentPhotos

            builder.append("\n  scene id=").append(scene.id)
                .append(" name=").append(scene.scene_name)
                .append(" templateId=").append(scene.sceneTemplateId)
                .append(" photos=${sentPhotos + unsentPhotos}")
                .append(" sent=$sentPhotos")
                .append(" unsent=$unsentPhotos")
                .append(" photoCount=").append(scene.photoCount)
                .append(" notSentToBackend=${notSentToBackend}")
                .append(" already=").append(scene.sceneAlreadyCreateAndSend)
        }

        // Example: scene A with 3 sent and 1 unsent plus scene B with no counts gives "scenes=2
        // photos=4 sent=3 unsent=1".
        builder.append("\n  visit totals: scenes=${scenes.size} photos=${visitSent + visitUnsent} sent=$visitSent unsent=$visitUnsent")
    }

    private suspend fun countOriginalPhotosOnDevice(): Int = photoDao.selectAllOriginalPhotos().count { photo ->
        val uriStr = photo.uriUploadPhoto?.takeIf { it.isNotEmpty() } ?: "file://${photo.photoUrl}"
        // toFile accepts only file-scheme URIs; any other scheme, or any other error, counts the
        // photo as missing.
        runCatching { Uri.parse(uriStr).toFile().exists() }.getOrDefault(false)
    }

    private fun recordNonFatal(message: String) {
        // Any exception from reporting is swallowed, so a Crashlytics problem never interrupts the
        // dump or load flow.
        runCatching { FirebaseCrashlytics.getInstance().recordException(Throwable(message)) }
    }

    private suspend fun resolveUserIds(): Pair<String?, String?> {
        val userId = tokenDao.getUserId()?.id
        val mtUserId = sessionSettings.getLastUserIdMT()
        // The order is (token user id, MT user id). Both enqueueUploadLog and runDumpAndSend
        // destructure it in this order.
        return userId to mtUserId
    }

    private fun enqueueUploadLog(ids: Pair<String?, String?>) {
        val (userId, mtUserId) = ids
        // Both uploads of one dump share this unique name. APPEND_OR_REPLACE chains the second
        // upload after the first, or replaces a chain that already failed or was cancelled.
        WorkManager.getInstance(context.applicationContext).enqueueUniqueWork(
            UNIQUE_UPLOAD_DB_STATE_LOGS,
            ExistingWorkPolicy.APPEND_OR_REPLACE,
            OneTimeWorkRequest.Builder(UploadLogFileWorker::class.java)
                .setInputData(
                    Data.Builder()
                        .putString("arg userId", userId)
                        .putString("arg mtUserId", mtUserId)
                        .build(),
                )
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build(),
                )
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    1,
                    TimeUnit.MINUTES,
                )
                .apply {
                    // Expedited only on API 31+. When the expedited quota is used up, the request
                    // runs as ordinary work instead of being dropped.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                    }
                }.build(),
        )
    }

    /**
     * Runs on the IO dispatcher in viewModelScope, so a reload stops when this ViewModel is
     * cleared.
     */
    private fun loadState() = viewModelScope.launch(ioDispatcher) {
        try {
            val (userId, mtUserId) = resolveUserIds()
            val visits = visitDao.selectAllVisitWithPhotoCount()
            val totalPhotos = visitDao.countAllPhotos()
            val originalPhotos = photoDao.countOriginalPhotos()
            val originalPhotosOnDevice = countOriginalPhotosOnDevice()
            val correctedPhotos = photoDao.countCorrectedPhotos()
            val sentTotal = visits.sumOf { it.sentCount }
            val unsentTotal = visits.sumOf { it.unsentCount }
            // Divides by 1,048,576, so 2,097,152 bytes gives 2.
            val logFilesMb = loggerRepository.getLogFilesSizeBytes() / (1024 * 1024)

            _uiState.update {
                // The MT user id is shown first, then the token user id, then an empty string. For
                // example, a null MT id with token id "42" shows "42".
                DbStateUiState.Success(
                    userId = mtUserId ?: userId ?: "",
                    totalVisits = visits.size,
                    totalPhotos = totalPhotos,
                    originalPhotos = originalPhotos,
                    originalPhotosOnDevice = originalPhotosOnDevice,
                    correctedPhotos = correctedPhotos,
                    sentPhotos = sentTotal,
                    unsentPhotos = unsentTotal,
                    visits = visits.map { vis ->
                        VisitInfo(
                            id = vis.id,
                            code = vis.vcode,
                            startDate = vis.start,
                            finishDate = vis.finish,
                            photoCount = vis.originalPhotoCount,
                            sentCount = vis.sentCount,
                            unsentCount = vis.unsentCount,
                        )
                    },
                    logFileSizeMb = logFilesMb,
                )
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation is not turned into an Error state.
            throw e
        } catch (_: Exception) {
            // Any failure in the reads replaces the whole state with Error; partial counts are not
            // shown.
            _uiState.update { DbStateUiState.Error }
        }
    }

    private suspend fun runDumpAndSend() {
        // The screen shows Loading while the report is built and before the first progress
        // callback arrives.
        _uiState.update { DbStateUiState.Loading }
        try {
            val ids = resolveUserIds()

            // Verbose db state dump appended to the log, then uploaded.
            val report = buildReport()
            loggerRepository.appendLog("${LogLevel.INFO.text} [$TAG] db state dump:\n$report")
            enqueueUploadLog(ids)

            val (userId, mtUserId) = ids
            // Each progress callback replaces the state with Sending(sent, total), for example
            // Sending(3, 10) after three of ten photos.
            val result = unsentPhotoSender.send(userId, mtUserId) { progress ->
                _uiState.update { DbStateUiState.Sending(progress.sent, progress.total) }
            }
            loggerRepository.appendLog("${LogLevel.INFO.text} [$TAG] db state send: $result")
            // Upload the log again, now including the send summary.
            enqueueUploadLog(ids)

            // Problems are reported as a non-fatal, but the flow still continues to the reload.
            if (result.hasProblems) {
                recordNonFatal("db state send finished with problems: $result")
            }

            // With nothing to send, SendComplete is skipped and the counts reload at once.
            if (result.total > 0) {
                _uiState.update { DbStateUiState.SendComplete }
                delay(SEND_COMPLETE_DELAY_MS)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // On failure the state stays at Loading or Sending until the reload in finally
            // replaces it.
            val msg = "db state dump+upload failed: $e"
            loggerRepository.log(TAG, msg, LogLevel.ERROR)
            recordNonFatal(msg)
        } finally {
            // Runs after success, failure and cancellation alike, so the screen always ends on
            // fresh counts or Error.
            loadState()
        }
    }

    fun dumpAndUploadLogs() {
        // The check and the launch happen under one lock, so two quick calls cannot both see no
        // active job and start two dumps.
        synchronized(dumpLock) {
            if (dumpJob?.isActive == true) return
            // The application scope keeps the dump and send running after this ViewModel is
            // cleared. Only the final reload is tied to viewModelScope.
            dumpJob = applicationScope.launch(ioDispatcher) {
                runDumpAndSend()
            }
        }
    }

    private companion object {
        /**
         * Only visits started at/after this instant (and not later than now) are included in a dump report.
         */
        private const val REPORT_CUTOFF_MS = 1_791_072_000_000L

        private const val UNIQUE_UPLOAD_DB_STATE_LOGS = "DbStateLogsUpload"
        private const val TAG = "DbState"

        // Brief pause on SendComplete so the result is visible.
        private const val SEND_COMPLETE_DELAY_MS = 1_000L

        /**
         * Volatile so that the unlocked read in init sees a job assigned under the lock on another
         * thread.
         */
        @Volatile
        private var dumpJob: Job? = null

        private val dumpLock = Any()
    }
}
