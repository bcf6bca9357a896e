/*
 * Drives a store's visit list screen: it asks the server for visits through VisitRepository, then
 * rebuilds the shown list from the local database, and lets the user page back in time or open one
 * visit. The in-memory list mirrors what was last shown. Full reloads replace it, paging appends
 * to it, and the start of its last visit is the cursor for the next page. Opening a visit
 * refreshes it from the server, reloads it with scenes from the database and picks a result,
 * detail or task screen from its state and offline flag. New visits and offline state changes go
 * to WorkManager jobs that wait for a network connection, and results reach the UI as LiveData or
 * one-shot SingleLiveEvent values posted from background coroutines.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.visitList.viewmodels

import android.annotation.SuppressLint
import android.app.Application
import android.os.Build
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.constants.visitState.VisitState
import com.zenrotix.mars_pn_russia_ir.common.util.SingleLiveEvent
import com.zenrotix.mars_pn_russia_ir.common.util.log
import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import com.zenrotix.mars_pn_russia_ir.data.entity.room.SceneListWithSceneOnly
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.ScenesList
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import com.zenrotix.mars_pn_russia_ir.data.mapper.buildTransportScenesList
import com.zenrotix.mars_pn_russia_ir.data.mapper.toVisit
import com.zenrotix.mars_pn_russia_ir.domain.Result
import com.zenrotix.mars_pn_russia_ir.domain.dateRepository.DateRepository
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import com.zenrotix.mars_pn_russia_ir.domain.model.Store
import com.zenrotix.mars_pn_russia_ir.domain.visitsListRepository.CreateVisitRepository
import com.zenrotix.mars_pn_russia_ir.domain.visitsListRepository.VisitRepository
import com.zenrotix.mars_pn_russia_ir.domain.workers.UpdateStateVisitWorker
import com.zenrotix.mars_pn_russia_ir.domain.workers.VisitListWorker
import com.zenrotix.mars_pn_russia_ir.presentation.visitList.model.EventOpenResultFragment
import com.zenrotix.mars_pn_russia_ir.presentation.visitList.model.EventOpenTaskScreenFragment
import com.zenrotix.mars_pn_russia_ir.presentation.visitList.model.EventOpenVisitDetailMT
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class VisitListViewModel(
    private val repository: VisitRepository,
    private val createVisitRepository: CreateVisitRepository,
    private val dateRepository: DateRepository,
    private val loggerRepository: LoggerRepository,
    application: Application
) : AndroidViewModel(application) {

    companion object {
        const val TAG = "VisitListViewModel"
        const val TWO_MINUTES_IN_MILLISECONDS: Long = 6 * 60 * 1000
    }

    /**
     * Holds the whole list after a full reload from the database, posted by getVisitListFromDb and
     * getVisitListFromDbForRefreshing.
     */
    private val visitListLiveData: MutableLiveData<List<Visit>> =
        MutableLiveData<List<Visit>>()

    private val newVisitLiveData = MutableLiveData<Visit>()

    /**
     * Carries only the page fetched by getVisitListWithOffset, not the merged list, so the
     * observer must append it to what it already shows.
     */
    private val visitListAddAfterScrollingLiveData: MutableLiveData<List<Visit>> =
        MutableLiveData<List<Visit>>()

    private val visitsScenesList = MutableLiveData<ScenesList>() // сцены визита

    private val visitItemLiveData: MutableLiveData<Visit> = MutableLiveData<Visit>()

    /**
     * The payload is a string resource id, such as R.string.error_text_oops_refresh_page, not an
     * error code.
     */
    val errorEvent = SingleLiveEvent<Int>() // Eвent err
    val bottomProgressBarEvent =
        SingleLiveEvent<Boolean>() // Eвent индикатора загрузки внизу списка

    /**
     * Set true when a full load starts and false when getVisitListFromDb or
     * getVisitListFromDbForRefreshing has posted the list.
     */
    val progressEvent = SingleLiveEvent<Boolean>()

    val newVisit: LiveData<Visit> // созданный визит
        get() = newVisitLiveData

    val scenesList: LiveData<ScenesList> // Список сцен
        get() = visitsScenesList

    val visitItem: LiveData<Visit>
        get() = visitItemLiveData

    val visitList: LiveData<List<Visit>> // отобразить список визитов
        get() = visitListLiveData

    /**
     * Written from Default and IO coroutines, so every read and write goes through
     * synchronized(list).
     */
    private val list = ArrayList<Visit>() // хранение визитов

    val visitListAddAfterScrolling: LiveData<List<Visit>> // отобразить для скролла
        get() = visitListAddAfterScrollingLiveData

    val eventOpenResultFragment = SingleLiveEvent<EventOpenResultFragment>()
    val eventOpenVisitDetailMT =
        SingleLiveEvent<EventOpenVisitDetailMT>()
    val eventOpenTaskScreenFragment =
        SingleLiveEvent<EventOpenTaskScreenFragment>()

    /**
     * Routing order matters. An offline visit older than a day returns early to the detail screen.
     * Otherwise a finished offline visit opens results, a finished online visit opens detail, and
     * any other state opens the task screen. Example: an offline visit that started 90,000,000 ms
     * ago is past 86,400,000 ms, so it opens detail only. Every branch except that early return
     * first clears flagGetResult to "".
     */
    private suspend fun analyzeOpenVisitState(visit: Visit) {
        Log.d(TAG, "open visit $visit")
        // getRealTimeStamp wraps a runBlocking call, so this line holds the coroutine's thread
        // until the repository answers.
        val currentTimestamp = getRealTimeStamp()

        val flagVisitIsOfflineWithResult =
            selectIsVisitOffline(visit.id)

        // офлайн-визит старше суток открывается только на просмотр
        if (flagVisitIsOfflineWithResult) {
            // The !! throws if an offline visit has no startDateInMilliseconds, which ends the
            // launching coroutine before any screen event is posted.
            if (currentTimestamp - visit.startDateInMilliseconds!! > 86400000L) {
                eventOpenVisitDetailMT.postValue(
                    EventOpenVisitDetailMT(visit)
                )
                return
            }
        }

        if (visit.state == VisitState.FINISH_VISIT.code && flagVisitIsOfflineWithResult) {
            updateFlagGetResult(visit.id, "")

            val scene = selectOfflineScene(visit.id)
            // With no offline scene stored, nothing is posted and no screen opens, although the
            // flag was already cleared.
            if (scene != null) {
                eventOpenResultFragment.postValue(
                    EventOpenResultFragment(visit, scene.state)
                )
            }
        } else if (visit.state == VisitState.FINISH_VISIT.code) {
            updateFlagGetResult(visit.id, "")

            eventOpenVisitDetailMT.postValue(EventOpenVisitDetailMT(visit))
        } else {
            updateFlagGetResult(visit.id, "")

            eventOpenTaskScreenFragment.postValue(
                EventOpenTaskScreenFragment(visit, visit.state)
            )
        }
    }


    /**
     * The key strings are the only link between this Data and the worker's input, so they must
     * stay in step with the keys the worker reads.
     */
    private fun createInputDataForParameters(visitId: String, userId: String?): Data {
        val builder = Data.Builder()
        builder.putString("arg visitID", visitId)
        builder.putString("arg userId", userId)
        return builder.build()
    }

    /**
     * Uses the same visit and user keys as createInputDataForParameters, plus the MT user, state
     * and timestamp, all as strings.
     */
    private fun createInputDataForParametersUpdateState(
        visitId: String,
        userId: String?,
        userIdMT: String?,
        state: String,
        timestamp: String
    ): Data {
        val builder = Data.Builder()
        builder.putString("arg visitID", visitId)
        builder.putString("arg userId", userId)
        builder.putString("arg mtUserId", userIdMT)
        builder.putString("arg state", state)
        builder.putString("arg timestamp", timestamp)
        return builder.build()
    }


    /**
     * The job runs only while a network connection is up. Linear backoff multiplies the delay by
     * the attempt count, and WorkManager raises any delay under its 10-second minimum to that
     * minimum.
     */
    private fun createNewVisitWithoutInternet(visitId: String, userId: String?) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val myWorkRequest: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(VisitListWorker::class.java)
                .setInputData(createInputDataForParameters(visitId, userId))
                .setConstraints(constraints)
                .addTag("VisitCreate")
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    2L, TimeUnit.SECONDS
                )
                .apply {
                    // Expedited work is requested only on Android 12 and later, and it falls back
                    // to ordinary work once the expedited quota is used up.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) setExpedited(
                        OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST
                    )
                }
                .build()

        WorkManager
            .getInstance(getApplication())
            .enqueue(myWorkRequest)
    }

    private fun getVisitListFromDb(storeId: String) {
        // Runs on the Default dispatcher, unlike the IO work elsewhere. getVisitList calls it
        // after every server outcome it handles.
        viewModelScope.launch(Dispatchers.Default) {

            val listvisitwithscenes = repository.getVisitListFromDb(storeId)
            Log.d(TAG, "listvisitwithscenes $listvisitwithscenes")



            // Progress is shown only after the database read has finished, and it is hidden again
            // after the list is posted.
            progressEvent.postValue(true)


            val visitList = ArrayList<Visit>()
            for (visitWithSceneOnly in listvisitwithscenes) {
                val visit: Visit = visitFromDbCastToVisitOnly(visitWithSceneOnly)
                visitList.add(visit)
            }
            Log.d(TAG, "visitList $visitList")

            // list is replaced, not appended to, and getVisitListWithOffset takes its paging
            // cursor from it.
            synchronized(list) {
                list.clear()
                list.addAll(visitList)
            }
            visitListLiveData.postValue(visitList)

            progressEvent.postValue(false)

        }
    }

    /**
     * Загружает визит со сценами из БД и открывает нужный экран по его состоянию
     * **/
    private fun getVisitListFromDbForClick(visitId: String) {
        // getVisitListFromDbForClick reads one visit with all its scenes, not the list rows used
        // for display, and that full visit is what the screen routing gets.
        viewModelScope.launch(Dispatchers.IO) {

            val visitWithScenes = repository.getVisitWithScenes(visitId)


            // Logs the scene count of the first scenes list, or 0 when there is none.
            loggerRepository.log(
                TAG,
                "open visit from list: scenes=${visitWithScenes.scenesList?.firstOrNull()?.scenes?.size ?: 0}",
                visitId = visitId
            )
            val visit: Visit = visitWithScenes.toVisit(loggerRepository)

            // Hides the bottom progress that loadVisit may have shown before the screen decision
            // is made.
            bottomProgressBarEvent.postValue(false)
            analyzeOpenVisitState(visit)
        }

    }

    /**
     * Builds a display Visit from a database row. Only the first entry of the row's scenes lists
     * is used, and a row with no scenes gives an empty ArrayList instead of null.
     */
    private fun visitFromDbCastToVisitOnly(visitWithSceneOnly: SceneListWithSceneOnly): Visit {
        val visit = Visit(
            visitWithSceneOnly.visit.id, // visitid
            visitWithSceneOnly.visit.idStore,// storeid
            visitWithSceneOnly.visit.start,// start
            visitWithSceneOnly.visit.finish,// finish
            visitWithSceneOnly.visit.state,// state
            visitWithSceneOnly.visit.vcode,// vcode
            visitWithSceneOnly.visit.osaBefore,// osa Before
            visitWithSceneOnly.visit.osaAfter, // osa After
            visitWithSceneOnly.visit.osaMwcBefore, // osaMWC - me
            visitWithSceneOnly.visit.osaMwcAfter, // osaMWC - me
        )


        visit.scenesList = buildTransportScenesList(
            visitWithSceneOnly.visit,
            visitWithSceneOnly.scenesList?.firstOrNull()?.scenesList?.ts,
            visitWithSceneOnly.scenesList?.firstOrNull()?.scenes?.toCollection(ArrayList())
                ?: ArrayList(0), loggerRepository = loggerRepository
        )

        // Copied after construction because the constructor takes only the ten fields above.
        // analyzeOpenVisitState later needs this value.
        visit.startDateInMilliseconds = visitWithSceneOnly.visit.startDateInMilliseconds

        // Every mapped visit gets an empty result flag, whatever the database row holds.
        visit.flagGetResultOk = ""
        return visit

    }



    /**
     * The second argument is always null here. If the repository returns null, no worker is queued
     * and no event tells the UI.
     */
    fun createNewVisit(store: Store, userId: String, state: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val result: Visit? = createVisitRepository.createNewVisitFromMT(
                store.id,
                null,
                state,
                store.chicagoCode
            )

            if (result != null) {
                // The sync job is queued before the UI hears about the visit, and it waits until a
                // connection is available.
                createNewVisitWithoutInternet(result.id, userId)
                newVisitLiveData.postValue(result)
            }
        }
    }

    fun getData(userId: String?, storeId: String, userIdMT: String?) {
        Log.d(TAG, "zawli v getData")
        viewModelScope.launch(Dispatchers.IO) {
            // Passes the Unix epoch as the if-modified-since value, the earliest date it can have,
            // so this is a full fetch and not an incremental one.
            getVisitList(
                userId,
                "1970-01-01T00:00:00",
                storeId,
                userIdMT
            )
        }

    }


    /**
     * runBlocking holds whichever thread calls this, including the main thread, until
     * dateRepository returns.
     */
    fun getRealTimeStamp(): Long {
        return runBlocking {
            dateRepository.getRealTimeStamp()
        }
    }

    fun getVisitListFromDbForRefreshing(storeId: String) {
        // Same mapping and list replacement as getVisitListFromDb, but there is no server call,
        // progress is shown before the read, and it runs on IO.
        viewModelScope.launch(Dispatchers.IO) {

            progressEvent.postValue(true)
            val listvisitwithscenes = repository.getVisitListFromDb(storeId)
            Log.d(TAG, "listvisitwithscenes $listvisitwithscenes")

            val visitList = ArrayList<Visit>()
            for (visitWithSceneOnly in listvisitwithscenes) {
                val visit: Visit = visitFromDbCastToVisitOnly(visitWithSceneOnly)
                visitList.add(visit)
            }
            synchronized(list) {
                list.clear()
                list.addAll(visitList)
            }
            visitListLiveData.postValue(visitList)

            progressEvent.postValue(false)
        }
    }

    /**
     * @param userId id пользователя
     * @param storeId магазинов
     * @param userIdMT id пользователя из офлайн режима
     * **/
    fun getVisitListWithOffset(userId: String?, storeId: String, userIdMT: String?) {
        // Shown before the early returns below. Each early return posts false again.
        bottomProgressBarEvent.postValue(true)

        // Paging needs a loaded list. Called before any full load has filled list, it only hides
        // the progress.
        viewModelScope.launch(Dispatchers.IO) {

            // The last visit is taken under the lock because a reload may be replacing list at the
            // same time.
            val last = synchronized(list) { list.lastOrNull() }
            if (last == null) {
                bottomProgressBarEvent.postValue(false)
                return@launch
            }

            // When parsing fails, parseDateToUTC returns the start unchanged, so the cursor can
            // still be in the local dd.MM.yyyy HH:mm form.
            val offset = parseDateToUTC(last.start)

            if (offset == null || offset.isEmpty()) {
                bottomProgressBarEvent.postValue(false)
                return@launch
            }

            Log.d(TAG, "offset naw $offset")

            val result = repository.getVisitsListWithOffset(userId, storeId, offset, userIdMT)

            Log.d(TAG, "result get visit $result")

            // Appending keeps list in step with the screen, so the next call takes its cursor from
            // the end of this page.
            if (result is Result.Success<List<Visit>>) {
                visitListAddAfterScrollingLiveData.postValue(result.data)
                synchronized(list) { list.addAll(result.data) }
                bottomProgressBarEvent.postValue(false)
            }
            if (result is Result.Error) {
                errorEvent.postValue(R.string.error_text_oops_refresh_page)
                bottomProgressBarEvent.postValue(false)
            }
        }
    }

    /**
     * @param userId id пользователя
     * @param visitId id куда нажал
     * @param userIdMT id пользователя в MT
     *
     * **/
    fun loadVisit(userId: String?, visitId: String, userIdMT: String?) {
        // Progress is posted inside the coroutine, and it is cleared again as soon as the server
        // call returns.
        viewModelScope.launch(Dispatchers.IO) {
            bottomProgressBarEvent.postValue(true)


            val result = repository.getVisitsListOnClickVisit(userId, visitId, userIdMT)
            bottomProgressBarEvent.postValue(false)

            when (result) {

                is Result.Success<List<Visit>?> -> {
                    // The returned list is not used. The visit is always read back from the
                    // database, which the repository call is expected to have updated.
                    getVisitListFromDbForClick(visitId)
                }
                is Result.Error -> {
                    // 304 and socket timeouts are recognised only by substrings of
                    // result.toString(). A 304 opens the copy already in the DB and a timeout
                    // shows an error. Any other error falls back to the copy already in the DB.
                    if (result.toString().contains("HTTP 304 NOT MODIFIED")) {
                        Log.d(TAG, "HTTP 304 NOT MODIFIED VISIT LIST")
                        getVisitListFromDbForClick(visitId)
                    } else if (result.toString().contains("java.net.SocketTimeoutException")) {
                        Log.d(TAG, "ava.net.SocketTimeoutExceptionT")
                        errorEvent.postValue(R.string.error_text_oops_refresh_page)
                    } else {
                        getVisitListFromDbForClick(visitId)
                        Log.d(TAG, "Zawli v get visit list error")

                    }
                }
            }
        }
    }


    @SuppressLint("SimpleDateFormat")
    fun parseDateToUTC(date: String): String {
        return try {
            // The start is read as dd.MM.yyyy HH:mm in the device zone and written in UTC. On a
            // UTC+3 device, 10:05 becomes 07:05, and the seconds field prints as 00.
            val inputFormat: DateFormat = SimpleDateFormat("dd.MM.yyyy HH:mm")
            // The zone is set explicitly, so the text is read as local time on the device.
            inputFormat.timeZone = TimeZone.getDefault()
            val parsed: Date = inputFormat.parse(date)!!
            val outputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            outputFormat.timeZone = TimeZone.getTimeZone("UTC")
            val offset: String = outputFormat.format(parsed)



            offset
        } catch (e: Exception) {
            e.printStackTrace()
            date
        }
    }

    /**
     * Passes straight to the repository. analyzeOpenVisitState uses the answer both for the
     * one-day limit and for the results route.
     */
    suspend fun selectIsVisitOffline(id: String): Boolean {
        return repository.selectIsVisitOffline(id)
    }

    suspend fun selectOfflineScene(id: String): Scene? {
        return repository.selectOfflineScene(id)
    }


    /**
     * Queues a state change for the server as an UpdateStateVisitWorker job that waits for a
     * connection. Each call enqueues a separate request with no unique name, so repeated events
     * for one visit queue up separately.
     */
    fun socketEventOfflineUpdateState(
        resourceVisitId: String,
        userId: String?,
        userIdMT: String?,
        resourceStateId: String,
        resourceTs: String
    ) {

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val myWorkRequest: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(UpdateStateVisitWorker::class.java)
                .setInputData(
                    createInputDataForParametersUpdateState(
                        resourceVisitId,
                        userId,
                        userIdMT,
                        resourceStateId,
                        resourceTs
                    )
                )
                .setConstraints(constraints)
                .addTag("UpdateState VisitList")
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    2L,
                    TimeUnit.SECONDS
                )
                .build()
        WorkManager
            .getInstance(getApplication())
            .enqueue(myWorkRequest)

    }

    /**
     * Fire-and-forget, so the write may still be pending when the caller posts the next screen
     * event.
     */
    fun updateFlagGetResult(visitid: String, flag: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateFlagGetResult(visitid, flag)
        }
    }

    /**
     * Clears the offline flag on each scene of the visit, one repository call per scene.
     */
    fun updateFlagOfflineVisit(visitId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.selectAllScenesForVisit(visitId)
            for (scene in result) repository.updateOfflineScene(scene.id, false)

        }
    }

    fun updateStateForVisit(
        visitid: String,
        state: Int
    ) {
        // Fire-and-forget, so callers cannot tell when the new state is stored.
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateStateForVisit(visitid, state)
        }
    }

    private fun getVisitList(
        userId: String?,
        ifModifiedSince: String,
        storeId: String,
        userIdMT: String?
    ) {
        Log.d(TAG, "zawli v getvisitList")
        // Posted before the coroutine starts. getVisitListFromDb later posts true again and then
        // false.
        progressEvent.postValue(true)

        viewModelScope.launch(Dispatchers.IO) {

            Log.d(TAG, "ifModifiedSince getVisitList $ifModifiedSince")

            val result = repository.getVisitsList(userId, ifModifiedSince, storeId, userIdMT)

            Log.d(TAG, "naw result get(VisitList) $result")

            // Success, 304, socket timeout and any other error all end in the same database
            // reload. Only the log output differs, so the screen shows the stored copy whatever
            // the server said.
            if (result is Result.Success<List<Visit>>) {
                getVisitListFromDb(storeId)

            }
            if (result is Result.Error) {
                if (result.toString().contains("HTTP 304 NOT MODIFIED")) {
                    Log.d(TAG, "HTTP 304 NOT MODIFIED VISIT LIST")

                    getVisitListFromDb(storeId)

                } else {
                    if (result.toString().contains("java.net.SocketTimeoutException")) {

                        getVisitListFromDb(storeId)


                    } else {
                        Log.d(TAG, "Zawli v get visit list error")

                        getVisitListFromDb(storeId)

                    }
                }
            }
        }

    }

}
