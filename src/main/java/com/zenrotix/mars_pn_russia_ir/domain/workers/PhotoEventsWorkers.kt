/*
 * Runs as a background job for one visit and one scene state, posting a notification that names
 * the store once the server reports the visit's photo results ready. doWork reads the visit, state
 * and user ids from the input data, checks the attempt limit and runs waitForVCodeUseCase, then
 * collects the scene ids for that state. It then runs two polling loops in order: it waits until
 * every photo in those scenes counts as uploaded, then asks checkResultReady every two minutes
 * until the answer is ready. Any exception other than cancellation becomes a retry, and after 2000
 * attempts the work fails.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.util.LogLevel
import com.zenrotix.mars_pn_russia_ir.common.util.log
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ScenesListDao
import com.zenrotix.mars_pn_russia_ir.data.entity.Photo
import com.zenrotix.mars_pn_russia_ir.domain.usecases.WaitForVCodeUseCase
import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import javax.inject.Inject

import java.net.HttpURLConnection

import kotlinx.coroutines.delay

@HiltWorker
class PhotoEventsWorkers @AssistedInject constructor(
    @Assisted ctx: Context,
    @Assisted params: WorkerParameters,
    private val waitForVCodeUseCase: WaitForVCodeUseCase
) : CoroutineWorker(ctx, params) {
    companion object {
        /**
         * Tag for logging.
         */
        const val TAG = "PhotoEventWorker"
        /**
         * Each channel id pairs with one fixed notification id, so a newer result for the same
         * state replaces the earlier notification, even if it belongs to another visit.
         */
        const val CHANNEL_ID_BEFORE = "channel_id_151"
        const val CHANNEL_ID_AFTER = "channel_id_152"
        const val NOTIFICATION_ID_BEFORE = 151
        const val NOTIFICATION_ID_AFTER = 152
        /**
         * The wait in milliseconds between readiness polls: 120000 ms is 2 minutes.
         */
        const val TWO_MINUTES = 120000L
    }

    /**
     * These are lateinit, so reading one before it is set throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var provider: com.zenrotix.mars_pn_russia_ir.domain.webSocket.Provider
    @Inject lateinit var photoDao: com.zenrotix.mars_pn_russia_ir.data.db.dao.PhotoDao
    @Inject lateinit var loggerRepository: com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
    @Inject lateinit var visitDao: com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao
    @Inject lateinit var sceneDao: com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao
    @Inject lateinit var sceneListDao: ScenesListDao
    @Inject lateinit var storeDao: com.zenrotix.mars_pn_russia_ir.data.db.dao.StoreDao
    @Inject lateinit var api: com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi

    /**
     * Polls the local photo table every 3 seconds and only returns once no photo in the given
     * scenes is still pending; if the query returns no photos it returns at once.
     */
    private suspend fun checkAllPhotoUploadOnServer(sceneIds: MutableSet<String>) {
        val list = getAllPhotoFromDB(sceneIds)
        if (list.isNullOrEmpty()) return

        // A photo counts as pending only when both originalId is null or empty and stateUploadFile
        // is false or null. For example, originalId null with stateUploadFile false counts, but
        // originalId null with stateUploadFile true does not.
        val i = getAllPhotoFromDB(sceneIds).filter { it.originalId.isNullOrEmpty() }
            .filter { it.stateUploadFile == false || it.stateUploadFile == null }.size
        if (i > 0) {
            delay(3000L)
            checkAllPhotoUploadOnServer(sceneIds)
        } else return
    }

    /**
     * Repeats with no limit of its own; it ends only when the server says ready, when an exception
     * reaches doWork's catch, or when the work is cancelled.
     */
    private suspend fun checkPhotoProcessedOnServer(
        userId: String?,
        mtUserId: String?,
        visitId: String,
        state: Int,
        type: String,
        sceneIds: MutableSet<String>
    ) {

        val response =
            api.run {
                checkResultReady(
                    userId,
                    "3.9.6",
                    mtUserId,
                    visitId,
                    type
                )
            }

        // A non-200 status is not treated as an error: it is logged as a warning and polled again
        // after the same two-minute wait.
        if (response.code() != HttpURLConnection.HTTP_OK) {
            loggerRepository.log(
                TAG,
                "checkResultReady http=${response.code()}, repolling in ${TWO_MINUTES}ms",
                level = LogLevel.WARN,
                visitId = visitId
            )
            delay(TWO_MINUTES)
            checkPhotoProcessedOnServer(userId, mtUserId, visitId, state, type, sceneIds)
            return
        }

        // A 200 response with no body throws NullPointerException here, which doWork turns into a
        // retry.
        val responseBody = response.body()!!

        if (responseBody.ready) {
            loggerRepository.log(
                TAG,
                "checkResultReady ready=true, notifying",
                visitId = visitId
            )
            // Only the ready branch posts a notification; both other branches loop back into this
            // method.
            createNotificationFinishDownload(state, visitId)
        } else {
            loggerRepository.log(
                TAG,
                "checkResultReady ready=false, repolling in ${TWO_MINUTES}ms",
                visitId = visitId
            )
            delay(TWO_MINUTES)
            checkPhotoProcessedOnServer(userId, mtUserId, visitId, state, type, sceneIds)
        }
    }

    /**
     * Creates the notification channel for "after" results.
     * @param builder NotificationCompat.Builder object.
     */
    private fun createChannelAfter(builder: NotificationCompat.Builder) {
        // Changes the builder it is given, so it has to run before the caller calls build().
        val mNotificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        builder.setDefaults(2)
        val importance = NotificationManager.IMPORTANCE_HIGH
        val notificationChannel =
            NotificationChannel(CHANNEL_ID_AFTER, "WorkManagerAppResultAfter", importance)
        notificationChannel.description = "WorkManagerApp Notifications After"
        mNotificationManager.createNotificationChannel(notificationChannel)
    }

    /**
     * Creates the notification channel for "before" results.
     * @param builder NotificationCompat.Builder
     */
    private fun createChannelBefore(builder: NotificationCompat.Builder) {
        val mNotificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        builder.setDefaults(2)
        val importance = NotificationManager.IMPORTANCE_HIGH
        val notificationChannel =
            NotificationChannel(CHANNEL_ID_BEFORE, "WorkManagerAppResultBefore", importance)
        notificationChannel.description = "WorkManagerApp Notifications Before"
        mNotificationManager.createNotificationChannel(notificationChannel)
    }



    /**
     * Looks up the store id from the visit, then the store name, and uses it in the text. State 0
     * posts the "before" notification and state 1 the "after" one; any other state posts nothing.
     */
    private suspend fun createNotificationFinishDownload(state: Int, visitId: String) {
        // build notification from state and store name
        Log.d("subscribe", "state $state");
        val storeId = visitDao.selectStoreIdByVisitId(visitId)
        val storeName = storeDao.selectStoreNameByStoreId(storeId)
        when (state) {
            0 -> {
                val builder = NotificationCompat.Builder(applicationContext, CHANNEL_ID_BEFORE)
                    .setContentTitle("Результат ДО")
                    .setContentText("Загрузка фото в магазине $storeName завершена.")
                    .setSmallIcon(R.mipmap.icon)
                    .setAutoCancel(true)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                //create channel only if android version is Oreo or above
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Channels exist only from Android O on; older versions post without one.
                    createChannelBefore(builder)
                }
                val notificationManager = NotificationManagerCompat.from(applicationContext)
                notificationManager.notify(NOTIFICATION_ID_BEFORE, builder.build())
            }
            1 -> {
                val builder = NotificationCompat.Builder(applicationContext, CHANNEL_ID_AFTER)
                    .setContentTitle("Результат ПОСЛЕ")
                    .setContentText("Загрузка фото в магазине $storeName завершена.")
                    .setSmallIcon(R.mipmap.icon)
                    .setAutoCancel(true)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                //create channel only if android version is Oreo or above
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    createChannelAfter(builder)
                }
                val notificationManager = NotificationManagerCompat.from(applicationContext)
                notificationManager.notify(NOTIFICATION_ID_AFTER, builder.build())
            }
        }
    }

    private suspend fun getAllPhotoFromDB(sceneIds : MutableSet<String>) : List<Photo>{
         return photoDao.getPhotoFromShelfList(sceneIds)
    }

    override suspend fun doWork(): ListenableWorker.Result {
        // A missing visit id throws here, before the try block, so the exception is not turned
        // into a retry.
        val visitId = (inputData.getString("arg visitID")!!)
        val state = inputData.getString("arg state")
        val userId = inputData.getString("arg userId")
        val mtUserId = inputData.getString("arg mtUserId")
        val type = "photo"
        loggerRepository.log(TAG, "started state=$state attempt=$runAttemptCount", visitId = visitId)

        // The cap is 500 * 4 = 2000, so attempt 2001 and later return failure without polling.
        if (runAttemptCount > 500 * 4) {
            loggerRepository.log(
                TAG,
                "WORKER_RUN_COUNT exceeded ($runAttemptCount), giving up",
                level = LogLevel.ERROR,
                visitId = visitId
            )
            return ListenableWorker.Result.failure()
        }

        // A false result asks WorkManager to run the job again, before any scene or photo is read.
        val vcodeReady = waitForVCodeUseCase(visitId)
        if (!vcodeReady) {
            return ListenableWorker.Result.retry()
        }

        val sceneIds = mutableSetOf<String>()
        // The state string must hold an integer. If it is null or not a number, the exception is
        // thrown outside the try block and is not retried. Collecting into a set drops duplicate
        // scene ids.
        sceneDao.selectAllScenesWithState(visitId, state!!.toInt()).forEach {
            sceneIds.add(it.id)
        }


        return try {

            // Upload polling must finish before the server is asked for results.
            checkAllPhotoUploadOnServer(sceneIds)
            checkPhotoProcessedOnServer(userId, mtUserId, visitId, state.toInt(), type, sceneIds)
            loggerRepository.log(TAG, "success state=$state", visitId = visitId)
            val outputData = Data.Builder()
                .put("success", "success")
                .build()
            ListenableWorker.Result.success(outputData)
        } catch (e: java.util.concurrent.CancellationException) {
            // Cancellation is rethrown so the work ends up cancelled instead of retried.
            throw e
        } catch (e:Exception){
            Log.d(TAG, e.toString())
            Log.d(TAG, Log.getStackTraceString(e))
            Log.d(TAG, e.cause.toString())
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            loggerRepository.log(
                TAG,
                "exception attempt=$runAttemptCount: $e",
                level = LogLevel.ERROR,
                visitId = visitId
            )
            // Each retry raises runAttemptCount, which eventually reaches the cap checked at the
            // start of doWork.
            ListenableWorker.Result.retry()
        }
    }
}
