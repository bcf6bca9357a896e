/*
 * Checks, each time an MT user enters, whether the device's local data belongs to someone else,
 * and wipes it if so. onMtUserEnter reads the last stored MT user id under a mutex. On a change it
 * logs unsent counts, cancels background work, clears every database table and deletes the photo
 * folders before recording the new owner. Each recorded owner goes into an "id@UTC time" history,
 * which is scanned to warn when the device has seen more than one user.
 */
package com.zenrotix.mars_pn_russia_ir.domain.session

import android.content.Context
import android.os.Environment
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.util.LogLevel
import com.zenrotix.mars_pn_russia_ir.common.util.log
import com.zenrotix.mars_pn_russia_ir.common.util.parseMStoUTC
import com.zenrotix.mars_pn_russia_ir.data.datastore.SessionSettings
import com.zenrotix.mars_pn_russia_ir.data.db.Db
import com.zenrotix.mars_pn_russia_ir.data.db.dao.PhotoDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import com.zenrotix.mars_pn_russia_ir.domain.workManagerRepository.WorkManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.CancellationException

/**
 * Device-level owner of local data for MT mode.
 *
 * Whenever a *different* MT user enters the app, the local database and photo files
 * of the device are wiped, so the previous user's data is never uploaded by the new user.
 */
class MtUserSessionManager @Inject constructor(
    private val context: Context,
    private val sessionSettings: SessionSettings,
    private val db: Db,
    private val photoDao: PhotoDao,
    private val sceneDao: SceneDao,
    private val workManagerRepository: WorkManagerRepository,
    private val loggerRepository: LoggerRepository,
) {
    /** Serializes user switches. */
    private val switchMutex = Mutex()

    suspend fun onMtUserEnter(userId: String?) {
        // A null or blank id is ignored and leaves stored state untouched.
        if (userId.isNullOrBlank()) return
        // The read, compare and write all happen inside this instance's mutex, so two concurrent
        // entries cannot both see the old owner and both wipe.
        switchMutex.withLock {
            val previous = sessionSettings.getLastUserIdMT()
            when {
                // For the same user nothing is stored or wiped, but the multi-user check below
                // still runs.
                previous == userId -> Unit

                previous == null -> {
                    sessionSettings.setLastUserIdMT(userId)
                    sessionSettings.appendMtUserToHistory(historyEntry(userId))
                    loggerRepository.log(TAG, "first MT user on device: $userId, no wipe")
                }
                else -> {
                    loggerRepository.log(
                        TAG,
                        "MT user changed $previous -> $userId, wiping local data",
                        LogLevel.WARN,
                    )
                    // Counts are logged first because the wipe removes them. The new owner is
                    // stored only after wipeLocalData returns, so if the wipe throws, the old id
                    // stays stored and the next entry retries the wipe.
                    logUnsentData(previous)
                    wipeLocalData()
                    sessionSettings.setLastUserIdMT(userId)
                    sessionSettings.appendMtUserToHistory(historyEntry(userId))
                    loggerRepository.log(TAG, "local data wiped, owner=$userId")
                }
            }
            logMultiUserDevice(userId)
        }
    }

    /**
     * Produces text such as "u2@" followed by parseMStoUTC's rendering of the current time.
     */
    private fun historyEntry(userId: String): String =
        "$userId$HISTORY_ENTRY_SEPARATOR${parseMStoUTC(System.currentTimeMillis())}"

    private suspend fun logMultiUserDevice(current: String) {
        val history = sessionSettings.getMtUsersHistory()
        val owners = history
            .map { it.substringBefore(HISTORY_ENTRY_SEPARATOR) }
        // Example: entries for a, b, a give the owner set {a, b} of size 2, so the warning fires.
        if (owners.toSet().size > 1) {
            loggerRepository.log(
                TAG,
                "device had multiple MT users, current=$current, owners history: $history",
                LogLevel.WARN,
            )
        }
    }

    private suspend fun logUnsentData(previousUserId: String?) {
        runCatching {
            val unsentPhotos = photoDao.countUnsentPhotos()
            val offlineScenes = sceneDao.countOfflineScenes()
            if (unsentPhotos > 0 || offlineScenes > 0) {
                loggerRepository.log(
                    TAG,
                    "discarding unsent data of user $previousUserId: " +
                        "unsentPhotos=$unsentPhotos, offlineScenes=$offlineScenes",
                    LogLevel.WARN,
                )
            }
        }.onFailure {
            // Count failures are only logged so the wipe still proceeds. Cancellation is rethrown
            // so a cancelled coroutine stops instead of continuing.
            if (it is CancellationException) throw it
            loggerRepository.log(TAG, "failed to count unsent data before wipe: $it", LogLevel.ERROR)
        }
    }

    private suspend fun wipeLocalData() {
        // Background work is cancelled before the data is removed.
        workManagerRepository.cancelAllWorkAndAwait()
        // Table clearing and file deletion block, so they run on the IO dispatcher.
        withContext(Dispatchers.IO) {
            db.clearAllTables()
            deletePhotoDirs()
        }
    }

    /** Deletes the app's photo folder (<ExternalFiles>/<appName>) in every external pictures dir. */
    private fun deletePhotoDirs() {
        val appName = context.getString(R.string.app_name)
        // Entries for unavailable storage volumes can be null and are skipped.
        context.getExternalFilesDirs(Environment.DIRECTORY_PICTURES)
            .filterNotNull()
            .forEach { dir ->
                File(dir, appName).deleteRecursively()
            }
    }

    companion object {
        const val TAG = "MtUserSessionManager"
        /**
         * logMultiUserDevice takes the owner as the text before the first occurrence of this
         * separator.
         */
        private const val HISTORY_ENTRY_SEPARATOR = "@"
    }
}
