/*
 * Backs the store list screen. getData fetches stores through the use case no more than every 30
 * minutes, unless forced or the list is empty, and remembers the request time under CURRENT_DATE.
 * The stores are sorted, deduplicated and exposed through a flow that applies the search query.
 * Each successful load calls downloadPhotoToLocalStorage, which refreshes several product catalogs
 * and enqueues a unique WorkManager job; when that job finishes, its time is saved under
 * AVAILABLE_PRODUCT. checkOldPhotos separately deletes uploaded scene photos older than two days
 * once the scene photo folders total at least 1024 MB.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.storeList

import android.content.Context
import android.location.Location
import android.os.Environment
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.zenrotix.mars_pn_russia_ir.common.util.LogLevel
import com.zenrotix.mars_pn_russia_ir.common.util.log
import com.zenrotix.mars_pn_russia_ir.common.util.parseMStoUTC
import com.zenrotix.mars_pn_russia_ir.common.util.SharedPreferencesHelper
import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import com.zenrotix.mars_pn_russia_ir.data.repository.dmpAddressProgram.DMPAddressProgramRepository
import com.zenrotix.mars_pn_russia_ir.data.repository.productDMP.ProductDMPRepository
import com.zenrotix.mars_pn_russia_ir.data.repository.productMWCRepository.ProductMWCRepository
import com.zenrotix.mars_pn_russia_ir.data.repository.productMapping.ProductMappingRepository
import com.zenrotix.mars_pn_russia_ir.di.IoDispatcher
import com.zenrotix.mars_pn_russia_ir.domain.Result
import com.zenrotix.mars_pn_russia_ir.domain.dateRepository.DateRepository
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import com.zenrotix.mars_pn_russia_ir.domain.model.Store
import com.zenrotix.mars_pn_russia_ir.domain.storeListRepository.StoreListRepository
import com.zenrotix.mars_pn_russia_ir.domain.usecases.store.GetStoreListUseCase
import com.zenrotix.mars_pn_russia_ir.domain.workers.StoreListImageFileWorker
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch

class StoreListViewModel(

    private val context: Context,
    private val savedStateHandle: SavedStateHandle,
    private val repository: StoreListRepository,
    val dateRepository: DateRepository,
    private val getStoreListUseCase: GetStoreListUseCase,
    val sharedPreferencesHelper: SharedPreferencesHelper,
    private val productMappingRepository: ProductMappingRepository,
    private val productDMPRepository: ProductDMPRepository,
    private val productMWCRepository: ProductMWCRepository,
    private val dmpAddressProgramRepository: DMPAddressProgramRepository,
    private val loggerRepository: LoggerRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    /**
     * Navigation arguments restored from the SavedStateHandle; their userId is passed to every
     * remote call and to the worker.
     */
    private val safeArgs: StoreListFragmentArgs =
        StoreListFragmentArgs.fromSavedStateHandle(savedStateHandle)
    /**
     * Written with postValue because the callers run on background dispatchers.
     */
    private val progressLiveData = MutableLiveData<Boolean>()
    val progress: LiveData<Boolean>
        get() = progressLiveData

    private var firstEmitLocation = false
    /**
     * Lets only one getStoreList request run at a time; a call made while one is running returns
     * at once instead of queuing.
     */
    private val isLoading = AtomicBoolean(false)

    /**
     * Holds the last successful result, already sorted by distance and deduplicated;
     * filteredStoreList is derived from it.
     */
    private val storeList = MutableStateFlow<List<Store>>(emptyList())
    private val searchQuery = MutableStateFlow("")
    /**
     * A query of only spaces isn't empty but trims to "", which every store contains. storeIdMT
     * and chicagoCode are lowercased too, and a null field never matches.
     * WhileSubscribed(5000) keeps the upstream alive for 5 s after the last collector leaves.
     */
    val filteredStoreList: StateFlow<List<Store>> = combine(storeList, searchQuery) { stores, query ->
        if (query.isEmpty()) return@combine stores
        val q = query.lowercase().trim()
        stores.filter { store ->
            store.storeName.lowercase().contains(q) ||
            store.storeAddress.lowercase().contains(q) ||
            store.storeIdMT?.lowercase()?.contains(q) == true ||
            store.chicagoCode?.lowercase()?.contains(q) == true
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    suspend fun selectAllScenes(): List<Scene> {
        return repository.selectAllScenes().ifEmpty { listOf() }
    }

    /**
     * storeList starts empty, so the first call on a new ViewModel always does a full download.
     * After that, a call does nothing until 30 minutes have passed. For example, with a time
     * stored 20 minutes ago and a loaded list, nothing is fetched; at 31 minutes, only changes
     * since the stored time are requested.
     */
    fun getData(currentLocation: Location, forceRefresh: Boolean) {
        viewModelScope.launch(ioDispatcher) {
            val currentDate = dateRepository.getRealTimeStamp()
            val dateInPref = sharedPreferencesHelper.getSharedPref().getLong(CURRENT_DATE, 0L)
            //если при запуске экрана время в префах 0, то берем данные с сервера
            if (dateInPref == 0L || forceRefresh || storeList.value.isEmpty()) {
                Log.d(TAG, "мы тут getData dateInPref == 0L")
                // The 1970 timestamp asks for everything modified since the epoch, which means the
                // full list.
                getStoreList(currentLocation = currentLocation, ifModifiedSince = FIRST_DOWNLOAD)
            } else {
                //в префах время есть, значит проверяем сколько времени протухло
                if (currentDate - dateInPref >= THIRTY_MINUTES_IN_MILLISECONDS) {
                    Log.d(TAG, "мы тут (currentDate - dateInPref) >= TWO_MINUTES_IN_MILLISECOND")
                    getStoreList(
                        currentLocation = currentLocation,
                        ifModifiedSince = parseMStoUTC(
                            dateInPref
                        )
                    )
                }
            }
        }
    }

    /**
     * CURRENT_DATE is written before the request and again on success. After a Result.Error the
     * earlier write remains, so once a list has been loaded, a failed refresh still delays the
     * next one by 30 minutes.
     */
    private fun getStoreList(currentLocation: Location, ifModifiedSince: String) {
        // загрузка уже идёт
        if (!isLoading.compareAndSet(false, true)) return
        progressBarVisibility(true)

        //проверка чтобы сохранить дату когда сделали последний запрос

        viewModelScope.launch(ioDispatcher) {
            val userId = safeArgs.userId
            try {
                val sharedPref = sharedPreferencesHelper.getSharedPref()
                with(sharedPref.edit()) {
                    putLong(CURRENT_DATE, dateRepository.getRealTimeStamp())
                    apply()
                }

                val result = getStoreListUseCase.execute(
                    GetStoreListUseCase.RequestParams(userId, ifModifiedSince, currentLocation)
                )
                when (result) {
                    is Result.Success -> {
                        loggerRepository.log(TAG, "getStoreList success, returned=${result.data.size} stores")
                        // Sorts ascending by distance, then keeps the first of each (id, distance)
                        // pair. For example, [(A,5),(B,2),(A,5)] becomes [(B,2),(A,5)], while
                        // (A,5) and (A,7) would both stay.
                        val sortedAndUniqueList = result.data
                            .sortedBy { it.distanceToStore }
                            .distinctBy { it.id to it.distanceToStore }
                        storeList.value = sortedAndUniqueList
                        // A photo and catalog refresh runs after every successful store load.
                        downloadPhotoToLocalStorage(false)
                        progressBarVisibility(false)
                        firstEmitLocation = true

                        with(sharedPreferencesHelper.getSharedPref().edit()) {
                            putLong(CURRENT_DATE, dateRepository.getRealTimeStamp())
                            apply()
                        }
                    }
                    is Result.Error -> {
                        loggerRepository.log(TAG, "getStoreList failed: ${result.exception}", LogLevel.ERROR)
                        progressBarVisibility(false)
                        firstEmitLocation = true
                    }
                    null -> {}
                }
            }
            finally {
                // Clears the flag even if the use case throws, so later calls are not blocked
                // forever.
                isLoading.set(false)
            }
        }
    }

    fun progressBarVisibility(boolean: Boolean) {
        progressLiveData.postValue(boolean)
    }

    /**
     * Looks up the scene folder MERCH-IR/<photoId> on the first external pictures volume. Returns
     * null when no volume is available or the folder doesn't exist.
     */
    private fun getPhotoDirectoryOrNull(photoId: String): File? {
        context.getExternalFilesDirs(Environment.DIRECTORY_PICTURES).firstOrNull()?.let { file ->
            val photoFile = File(file, "MERCH-IR/$photoId")
            return if (photoFile.exists()) photoFile else null
        }
        return null
    }

    private fun getFileSizeMegaBytes(fileSize: Long): Long {
        // Integer division rounds down: 1,572,864 bytes gives 1, and anything under 1,048,576
        // bytes gives 0.
        return fileSize / (1024 * 1024)
    }

    /**
     * The file name without its last extension is the database key, so "a.b.jpg" looks up "a.b". A
     * file is deleted, together with its row, only if the row exists, is at least two days old and
     * is marked as uploaded.
     */
    private suspend fun deleteOldPhotoIfEligible(file: File) {
        val selectPhotoFromDb = repository.selectPhoto(file.name.substringBeforeLast("."))
        selectPhotoFromDb ?: return

        val timeStamp = selectPhotoFromDb.timeStamp
        val checkTime = checkTime(timeStamp)

        if (checkTime) {
            if (selectPhotoFromDb.stateUploadFile == true) {
                file.delete()
                repository.deletePhoto(file.name.substringBeforeLast("."))
            }
        }
    }

    private suspend fun checkTime(timeStamp: String): Boolean {
        val currentDate: Long = dateRepository.getRealTimeStamp()
        // An unparsable timestamp returns false, so such a photo is never treated as old.
        val dateSaveToDb: Long = try { getDate(timeStamp) } catch (e: ParseException) { return false }
        return (currentDate - dateSaveToDb) >= TWO_DAYS_TIME_IN_MILLISECOND
    }

    private fun getDate(timeStamp: String): Long {
        // parse(String) stops where the pattern ends, so trailing fractional seconds or a zone
        // suffix are ignored rather than rejected. The time is read as UTC.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:s")
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        val date = sdf.parse(timeStamp)
        return date.time
    }

    /**
     * Sizes are summed recursively across every scene folder. Deletion only looks at .jpg files,
     * in any letter case, directly inside each folder.
     */
    fun checkOldPhotos() {
        viewModelScope.launch(ioDispatcher) {
            val selectAllScenes: List<Scene> = selectAllScenes()
            if (selectAllScenes.isEmpty()) {
                return@launch
            }

            var totalFileSize: Long = 0

            for (element in selectAllScenes) {
                val photoDirectory = getPhotoDirectoryOrNull(element.id) ?: continue
                val photoDirectorySize = photoDirectory.walkTopDown()
                    .filter { it.isFile }
                    .map { it.length() }
                    .sum()
                totalFileSize += photoDirectorySize
            }
            val resultCheckOldPhoto = getFileSizeMegaBytes(totalFileSize)

            // The threshold is 1024 MB, so a total of 1023.9 MB truncates to 1023 and nothing is
            // deleted.
            if (resultCheckOldPhoto < 1024L) {
                return@launch
            } else {
                Log.d(TAG, "deleting photo > 1024")
                for (element in selectAllScenes) {
                    val photoDirectory = getPhotoDirectoryOrNull(element.id) ?: continue
                    photoDirectory.listFiles { file ->
                        file.extension.equals("JPG", true)
                    }?.forEach { file ->
                        deleteOldPhotoIfEligible(file)
                    }
                }
            }

        }
    }

    /**
     * Runs on Dispatchers.Default rather than ioDispatcher.
     */
    fun downloadPhotoToLocalStorage(forceRefresh: Boolean) {
        viewModelScope.launch(Dispatchers.Default) {
            // Setting AVAILABLE_PRODUCT to 0 forces a full download below. That happens when the
            // product table is empty or when at least one product has no image.
            if (repository.getAvailableProductListFromDb().isEmpty()) {
                val editor = sharedPreferencesHelper.getSharedPref().edit()
                editor.putLong(AVAILABLE_PRODUCT, 0L)
                editor.apply()
            } else {
                val getNullImagesAvailableProduct = repository.getNullImagesAvailableProduct()
                if (getNullImagesAvailableProduct > 0) {
                    val editor = sharedPreferencesHelper.getSharedPref().edit()
                    editor.putLong(AVAILABLE_PRODUCT, 0L)
                    editor.apply()
                }
            }

            val currentDate = dateRepository.getRealTimeStamp()
            val dateInPref =
                sharedPreferencesHelper.getSharedPref().getLong(AVAILABLE_PRODUCT, 0L)

            // This call is independent of the date check below. With forceRefresh set, both may
            // run, and the catalog fetches then repeat. The second enqueue is dropped only if the
            // first job hasn't finished yet.
            if (forceRefresh) {
                val userId = safeArgs.userId
                startWorkerToDownloadPhoto(userId, FIRST_DOWNLOAD)
            }

            //если при запуске экрана время в префах 0, то берем данные с сервера
            if (dateInPref == 0L) {
                Log.d(TAG, "мы тут downphoto dateInPref == 0L")
                val userId = safeArgs.userId
                startWorkerToDownloadPhoto(userId, FIRST_DOWNLOAD)
            } else {
                // в префах время есть, значит проверяем сколько времени протухло

                if ((currentDate - dateInPref) >= THIRTY_MINUTES_IN_MILLISECONDS) {
                    val userId = safeArgs.userId
                    startWorkerToDownloadPhoto(userId, parseMStoUTC(dateInPref))

                } else {
                    Log.d(TAG, "Прошло меньше 30 минут продукты")
                }
            }
        }
    }

    fun setSearchQuery(query: String) {
        // StateFlow ignores a value equal to the current one, so the filter reruns only when the
        // query actually changes.
        searchQuery.value = query
    }

    // входные данные для воркера: userId и отметка времени
    private fun createInputDataForParameters(userId: String, timestamp: String, outputPath: String): Data {
        val builder = Data.Builder()
        builder.putString("arg userId", userId)
        builder.putString("arg timestamp", timestamp)
        return builder.build()
    }

    /**
     * The four catalog fetches are awaited one after another before the job is enqueued.
     * getOutputDirectory is called only to create the MarsImages folder, and its result is
     * discarded. The MWC fetch always uses the full-download timestamp, whatever
     * ifModifiedSinceArg is.
     */
    private suspend fun startWorkerToDownloadPhoto(
        userId: String,
        ifModifiedSinceArg: String
    ) {
        getOutputDirectory()
        productMappingRepository.getProductMappingRemote(userId, null)
        productDMPRepository.getProductDMPRemote(userId, null)
        dmpAddressProgramRepository.getDMPAddressProgramRemote(userId, null)
        productMWCRepository.fetchProductsMWC(userId, null, FIRST_DOWNLOAD)

        // The job stays queued until a network connection is available.
        val constraint = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val paramsData: Data = workDataOf(
            "arg userId" to userId,
            "arg timestamp" to ifModifiedSinceArg
        )

        val storeListWorker = OneTimeWorkRequestBuilder<StoreListImageFileWorker>()
            .setInputData(paramsData)
            .setConstraints(constraint)
            .addTag("SavedPhoto")
            .build()

        val workManager = WorkManager.getInstance(context)
        // With KEEP, a request is dropped while unfinished work named "work123" exists. Once the
        // earlier work has finished, the new request takes its place.
        workManager.beginUniqueWork("work123", ExistingWorkPolicy.KEEP, storeListWorker).enqueue()

        // ждём завершения работы, затем сохраняем время загрузки
        viewModelScope.launch {
            workManager
                .getWorkInfosForUniqueWorkLiveData("work123")
                .asFlow()
                .distinctUntilChanged()
                .takeWhile { workInfos -> workInfos.isEmpty() || workInfos.any { !it.state.isFinished } }
                .collect()
            val sharedPref = sharedPreferencesHelper.getSharedPref()
            with(sharedPref.edit()) {
                putLong(AVAILABLE_PRODUCT, dateRepository.getRealTimeStamp())
                apply()
            }
        }
    }

    //папка куда будут сохраняться фотографии
    private fun getOutputDirectory(): File {
        // File(parent, "/MarsImages") resolves under parent, not at the filesystem root. The app's
        // internal files directory is used when external storage is missing or the folder couldn't
        // be created.
        val mediaDir = context.getExternalFilesDirs(Environment.DIRECTORY_PICTURES).firstOrNull()?.let {
            File(it, "/MarsImages").apply { mkdirs() }
        }
        return if (mediaDir != null && mediaDir.exists()) mediaDir else context.filesDir
    }

    companion object {
        const val TAG = "StoreListViewModel"
        /**
         * The epoch timestamp is sent as the modified-since value to request every record.
         * 1,800,000 ms is 30 minutes and 172,800,000 ms is 48 hours.
         */
        const val FIRST_DOWNLOAD = "1970-01-01T00:00:00"
        const val CURRENT_DATE = "current date"
        const val AVAILABLE_PRODUCT = "available product"
        const val THIRTY_MINUTES_IN_MILLISECONDS = 1_800_000L
        const val TWO_DAYS_TIME_IN_MILLISECOND = 172_800_000L

    }
}
