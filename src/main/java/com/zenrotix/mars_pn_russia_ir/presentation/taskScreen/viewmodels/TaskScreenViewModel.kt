/*
 * Backs the task screen for one visit and step state, where the state is an Int code compared with
 * VisitState codes. It keeps the scene list reactive: initSceneAdapterItems seeds the scenes, then
 * publishes a (visit, state) pair into sceneParams, and visitTaskScene re-observes the sorted
 * scenes for that pair. Other methods run on the IO dispatcher to delete photos and scenes, queue
 * WorkManager jobs, add unique or cloned scenes and decide whether the result button is enabled.
 * Results reach the UI through LiveData, SingleLiveEvent and StateFlow values posted from
 * background threads. setUtilsInformation must be called before initSceneAdapterItems, because the
 * user ids are read when scenes are initialized.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.viewmodels

import android.net.Uri
import android.util.Log
import androidx.core.net.toFile
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenrotix.mars_pn_russia_ir.common.constants.visitState.VisitState
import com.zenrotix.mars_pn_russia_ir.common.util.SingleLiveEvent
import com.zenrotix.mars_pn_russia_ir.common.util.log
import com.zenrotix.mars_pn_russia_ir.common.util.parseMStoUTC
import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import com.zenrotix.mars_pn_russia_ir.data.entity.store.SceneTemplateEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import com.zenrotix.mars_pn_russia_ir.data.repository.feedbackDMPReasonRepository.FeedbackDMPReasonRepository
import com.zenrotix.mars_pn_russia_ir.data.repository.qrCodeDMPRepository.QRCodeDMPRepository
import com.zenrotix.mars_pn_russia_ir.di.IoDispatcher
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import com.zenrotix.mars_pn_russia_ir.domain.sceneRepository.SceneRepository
import com.zenrotix.mars_pn_russia_ir.domain.taskScreenRepository.TaskScreenRepository
import com.zenrotix.mars_pn_russia_ir.domain.taskScreenRepository.services.SceneDomainService
import com.zenrotix.mars_pn_russia_ir.domain.taskScreenRepository.usecases.CreateCloneSceneUseCase
import com.zenrotix.mars_pn_russia_ir.domain.usecases.CheckPhotosCountMatchUseCase
import com.zenrotix.mars_pn_russia_ir.domain.usecases.GetProductDMPUseCase
import com.zenrotix.mars_pn_russia_ir.domain.usecases.stepEvent.SendEventStepUseCase
import com.zenrotix.mars_pn_russia_ir.domain.workManagerRepository.WorkManagerRepository
import com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.DmpTypeByName
import com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.models.EventCreateDmpDialog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.File
import java.util.UUID

class TaskScreenViewModel(
    private val repository: TaskScreenRepository,
    private val loggerRepository: LoggerRepository,
    private val workManagerRepository: WorkManagerRepository,
    private val createCloneSceneUseCase: CreateCloneSceneUseCase,
    private val sceneRepository: SceneRepository,
    private val sceneDomainService: SceneDomainService,
    private val checkPhotosCountMatchUseCase: CheckPhotosCountMatchUseCase,
    private val getProductDMPUseCase: GetProductDMPUseCase,
    private val feedbackDMPReasonRepository: FeedbackDMPReasonRepository,
    private val sendEventStepUseCase: SendEventStepUseCase,
    private val qrCodeDMPRepository: QRCodeDMPRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {

    companion object {
        const val TAG = "TaskSceneViewModel"
        /**
         * Separator looked for in scene names; deleteScene treats a name containing it as an added
         * instance rather than a base scene.
         */
        private const val DELIMETER = "#"
    }

    /**
     * Both ids stay null until setUtilsInformation runs; initSceneAdapterItems passes whatever is
     * stored at that moment.
     */
    private var userId: String? = null
    private var userIdMT: String? = null

    /**
     * Null means "not ready": before the first init and while a new visit/state is being
     * initialized. It is set back to a pair only after initializeScenes completes.
     */
    private val sceneParams = MutableStateFlow<Pair<Visit, Int>?>(null)
    /**
     * Held so that updateCode can cancel the previous collector before starting a new one.
     */
    private var vCodeObserveJob: Job? = null

    /**
     * flatMapLatest drops the previous pair's observation as soon as sceneParams changes, so rows
     * from an old visit never leak into the new list. WhileSubscribed(5000) keeps the upstream
     * alive for five seconds after the last collector leaves, which survives short gaps such as a
     * configuration change.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val visitTaskScene: StateFlow<List<Scene>> = sceneParams
        .flatMapLatest { params ->
            if (params == null) {
                flowOf(emptyList())
            } else {
                val (visit, state) = params
                // Only MARS_AFTER lists go through the photo count check; sorting and mapping run
                // on the IO dispatcher.
                sceneDomainService.observeSortedSceneList(visit, state)
                    .map { scenes ->
                        if (state == VisitState.MARS_AFTER.code) {
                            checkPhotosCountMatchUseCase(visit.id, visit.idStore, scenes)
                        } else {
                            scenes
                        }
                    }
                    .flowOn(ioDispatcher)
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = emptyList(),
        )

    private val _updateCodeTextLiveData = MutableLiveData<String>()
    /**
     * Read-only view delegated to the mutable backing field; the same pattern is used for the
     * other LiveData pairs below.
     */
    val updateTextCode: LiveData<String> by this::_updateCodeTextLiveData

    private val _buttonTakeResultEnabled = MutableLiveData<Boolean>()
    val buttonTakeResult: LiveData<Boolean> by this::_buttonTakeResultEnabled

    /**
     * Names of templates that may still be added as optional scenes; emptied for states other than
     * the two AFTER states.
     */
    private val _cloneableScenes = MutableStateFlow<List<String>>(emptyList())
    val cloneableScenes: StateFlow<List<String>> = _cloneableScenes

    private val _deleteProcessedFileLiveData = MutableLiveData<File>()
    val deleteProcessedFile: LiveData<File> by this::_deleteProcessedFileLiveData

    /**
     * Removes every photo of a scene. For each original photo it first drops the processed copy's
     * record, posting the processed file so the UI can delete it. If the original is still found
     * by selectPhoto, it cancels that photo's file worker and then drops the original's record.
     */
    private suspend fun deletePhoto(
        userId: String?,
        inputSceneId: String,
        inputVisitId: String,
        userIdMT: String?,
    ) {
        val deletedPhoto = repository.selectAllOriginalPhoto(inputSceneId)
        // A null result from the repository means there is nothing to delete.
        deletedPhoto?.forEach {
            val checkUploadPhoto = repository.selectProcessedPhoto(it.photoId)
            if (checkUploadPhoto != null) {
                val checkUri = checkUploadPhoto.uriUploadPhoto
                if (!checkUri.isNullOrEmpty()) {
                    val uri = Uri.parse(checkUri)
                    val file: File = uri.toFile()
                    if (file.exists()) {
                        // postValue is needed because this runs on the IO dispatcher; the file
                        // itself is deleted by whoever observes deleteProcessedFile.
                        _deleteProcessedFileLiveData.postValue(file)
                    }
                }
                repository.deletePhoto(checkUploadPhoto.photoId)
            }

            val checkSendUploadPhoto = repository.selectPhoto(it.photoId)
            if (checkSendUploadPhoto != null) {
                // The worker is identified by the original photo id plus visit and user ids, so it
                // must be cancelled before the record is removed.
                workManagerRepository.deleteFileWorker(
                    userId,
                    it.photoId,
                    inputVisitId,
                    userIdMT,
                )
                Log.d(TAG, "deleted original photo")
                repository.deletePhoto(it.photoId)
            }
        }
    }

    /**
     * Only the MARS_AFTER and MW_AFTER states offer cloneable scenes; for any other state the list
     * is cleared synchronously.
     */
    fun addCloneableScenes(storeId: String, state: Int, visitId: String) {
        if (state != VisitState.MARS_AFTER.code && state != VisitState.MW_AFTER.code) {
            _cloneableScenes.value = emptyList()
            return
        }

        viewModelScope.launch(ioDispatcher) {
            // Wait until the scene parameters have been initialized
            sceneParams.filterNotNull().first()

            val availableTemplates = repository.selectSceneTemplate(storeId, state)
            val existingScenes = sceneRepository.selectAllScenesWithState(visitId, state)

            // A template qualifies when it is not required and has no instancesCount. Example: an
            // existing scene "Shelf #2" reduces to "Shelf", so the template "Shelf" is hidden. A
            // name without " #" is kept whole by substringBefore.
            val availableCloneable = availableTemplates
                .filter { it.required != true && it.instancesCount == null }
            // Base names of the scenes already present, without the " #n" suffix
            val existingNames = existingScenes
                .map { it.scene_name.substringBefore(" #").trim() }
                .toSet()
            _cloneableScenes.value = availableCloneable
                .filterNot { existingNames.contains(it.name) }
                .map { it.name }
        }
    }

    /**
     * Copies into a new ArrayList so callers get a mutable list of their own.
     */
    suspend fun selectAllScenesWithState(visitId: String, state: Int): ArrayList<Scene> {
        return ArrayList(repository.selectAllScenesWithState(visitId, state))
    }

    suspend fun selectIsSceneWithPhoto(sceneId: String): Boolean {
        return repository.selectIsSceneWithPhoto(sceneId)
    }

    /**
     * inputState is parsed with toInt inside the coroutine, so a non-numeric value throws there.
     * One add-scene worker is created per scene in parallel, and the result event is posted even
     * when there are no scenes.
     */
    fun sendWorkers(
        inputUserMTId: String?,
        inputUserId: String?,
        inputVisitId: String,
        inputTypeId: String,
        inputState: String,
    ) {
        viewModelScope.launch(ioDispatcher) {
            // Get all scenes for the given visit and state
            val scenes = selectAllScenesWithState(inputVisitId, inputState.toInt())
            if (scenes.isNotEmpty()) {
                // Map each scene to a deferred work task
                val deferredWorkers = scenes.map { scene ->
                    async {
                        workManagerRepository.createWorkerForAddScene(
                            inputVisitId,
                            inputUserMTId,
                            inputUserId,
                            scene.id,
                        )
                    }
                }
                // Wait for all deferred work tasks to complete
                deferredWorkers.awaitAll()
            }
            // Signal UI that result fragment should open
            openResultFragmentSingleEvent.postValue(true)
            Log.d(TAG, "send workers")
        }
    }

    /**
     * One-shot navigation events: sub-scene list, camera, and result screen.
     */
    val openSubSceneFragmentSingleEvent =
        SingleLiveEvent<Scene>()
    val openCameraFragment = SingleLiveEvent<Scene>()
    val openResultFragmentSingleEvent =
        SingleLiveEvent<Boolean>()

    /**
     * Must precede initSceneAdapterItems, which reads these fields when it starts.
     */
    fun setUtilsInformation(userId: String?, userIdMT: String?) {
        this.userId = userId
        this.userIdMT = userIdMT
    }

    /**
     * Photos are always removed first. A scene whose name contains "#" and is not a clone, for
     * example "Shelf #2", is deleted locally and a delete worker is queued for the server. Any
     * other scene stays in place and is reset through updateScene with 0 and false, which the log
     * records as photoCount=0.
     */
    fun deleteScene(visitId: String, userMTId: String?, userId: String?, scene: Scene) {
        viewModelScope.launch(ioDispatcher) {
            deletePhoto(userId, scene.id, visitId, userMTId)

            // A clone here is a scene with cloneable == false and a non-null instancesCount; such
            // scenes are never removed by this path.
            val isClone = scene.cloneable == false && scene.instancesCount != null
            if (scene.scene_name.contains(DELIMETER) && !isClone) {
                repository.deleteScene(scene.id)
                workManagerRepository.createWorkerForDeleteScene(
                    visitId,
                    userMTId,
                    userId,
                    scene.id,
                )
            } else {
                repository.updateScene(
                    0,
                    false,
                    visitId,
                    userMTId,
                    userId,
                    scene.id,
                )
                loggerRepository.log(
                    TAG,
                    "mp_photo_count update (delete scene): sceneId=${scene.id} photoCount=0",
                    visitId = visitId,
                )
            }
        }
    }

    /**
     * Same reset as the non-deleting branch of deleteScene: photos go, the scene row stays with
     * its count reset.
     */
    fun deletePhotosFromScene(
        visitId: String,
        userMTId: String?,
        userId: String?,
        scene: Scene,
    ) {
        viewModelScope.launch(ioDispatcher) {
            deletePhoto(userId, scene.id, visitId, userMTId)

            repository.updateScene(
                0,
                false,
                visitId,
                userMTId,
                userId,
                scene.id,
            )
            loggerRepository.log(
                TAG,
                "deletePhotosFromScene: sceneId=${scene.id}",
                visitId = visitId,
            )
        }
    }

    /**
     * Returns the Job so the caller can wait for the flag to be written before moving on.
     */
    fun updateFlagGetResult(visitId: String): Job {
        return viewModelScope.launch(ioDispatcher) {
            repository.updateFlagGetResult(visitId, "")
        }
    }

    /**
     * If the scene has no "created and sent" marker, either null or empty, an add-scene worker is
     * queued. Otherwise the marker is overwritten with "sceneAlreadySendNeedUpdate".
     */
    fun sendSceneToServer(
        resourceVisitId: String,
        resourceUserMTId: String?,
        resourceUserId: String?,
        resourceSceneId: String,
    ) {
        viewModelScope.launch(ioDispatcher) {
            val getSceneCreateAndSend: String? =
                repository.selectSceneAlreadyCreateAndSend(resourceSceneId)
            if (getSceneCreateAndSend.isNullOrEmpty()) {
                workManagerRepository.createWorkerForAddScene(
                    resourceVisitId,
                    resourceUserMTId,
                    resourceUserId,
                    resourceSceneId,
                )
            } else {
                repository.updateSceneAlreadyCreateAndSend(
                    "sceneAlreadySendNeedUpdate",
                    resourceSceneId,
                )
            }
        }
    }

    // MARK: SCENE PARAMS
    fun initSceneAdapterItems(visit: Visit, state: Int) {
        // Returns early when the same visit id and state are already published, so returning to
        // the screen does not re-seed the scenes.
        val currentParams = sceneParams.value
        if (currentParams != null && currentParams.first.id == visit.id && currentParams.second == state) return

        // Clearing first makes visitTaskScene emit an empty list, and it makes addCloneableScenes
        // wait until the new initialization finishes.
        sceneParams.value = null
        viewModelScope.launch(ioDispatcher) {
            sceneDomainService.initializeScenes(
                visit,
                state,
                userId,
                userIdMT,
            )

            // Published only after seeding, so the observed list never starts from an
            // uninitialized table.
            sceneParams.value = Pair(visit, state) // Trigger UI update
        }
    }

    /**
     * A scene with articleDmp always takes the DMP path. If the product lookup returns null,
     * nothing is shown and no navigation happens.
     */
    fun openNextFragmentChoose(scene: Scene, storeId: String) {
        viewModelScope.launch(ioDispatcher) {
            val articleDmp = scene.articleDmp
            if (articleDmp != null) {
                getProductDMPUseCase.execute(GetProductDMPUseCase.RequestParams(articleDmp, storeId = storeId))
                    ?.let { eventCreateDmpDialog.postValue(EventCreateDmpDialog(it, scene.id, scene.scene_name)) }
                return@launch
            }
            val template = scene.sceneTemplateId?.let { repository.selectSceneTemplateById(it) }
            // A missing template id or template, or one without sub-scene templates, leads
            // straight to the camera.
            if (template?.subSceneTemplateEntity?.isNotEmpty() == true) {
                openSubSceneFragmentSingleEvent.postValue(scene)
            } else {
                openCameraFragment.postValue(scene)
            }
        }
    }

    /**
     * A getter, so each read returns the current wall-clock time in milliseconds.
     */
    val realTimeStamp: Long get() = System.currentTimeMillis()

    /**
     * Sends a STEP_START event for the given step code, stamped with the current time converted by
     * parseMStoUTC. The use case is invoked directly on the calling thread, not inside a
     * coroutine.
     */
    fun commitStartWorkOnStep(visitId: String, code: Int, userId: String?, userIdMT: String?) {
        val stamp = parseMStoUTC(realTimeStamp)
        val params =
            SendEventStepUseCase.RequestParams(
                visitId,
                SendEventStepUseCase.EventType.STEP_START,
                code,
                stamp,
                userId,
                userIdMT,
            )
        sendEventStepUseCase(params)
    }

    fun saveToLog(data: String) {
        loggerRepository.log(TAG, "on screen data: $data")
    }

    fun updateCode(visitId: String) {
        // Cancelling keeps only one visit's code stream alive. Null values are skipped, and a
        // value equal to the previous one is not re-posted.
        vCodeObserveJob?.cancel()
        vCodeObserveJob = viewModelScope.launch(ioDispatcher) {
            repository.getVCodeFlow(visitId)
                .filterNotNull()
                .distinctUntilChanged()
                .collect { vCodeString ->
                    _updateCodeTextLiveData.postValue(vCodeString.toString())
                }
        }
    }

    /**
     * Example: required templates A and B, where A has a scene with photos and B only has scenes
     * with photoCount 0. The count is 1, not 2, so the button stays disabled whatever the DMP
     * scenes hold.
     */
    fun checkIfResultButtonEnable(state: Int, storeId: String, visit: Visit) {
        viewModelScope.launch(ioDispatcher) {
            val requiredSceneTemplates = repository.selectSceneTemplate(storeId, state)
                .filter { it.required == true }
            val scenesWithPhoto = countScenesWithPhoto(requiredSceneTemplates, state, visit)
            val dmpScenes = sceneRepository.selectAllScenesWithArticleDmp(visit.id, state)
            // Enabled once every required template has at least one scene with photos and every
            // DMP scene is complete. With no required templates and no DMP scenes it is enabled.
            _buttonTakeResultEnabled.postValue(
                scenesWithPhoto == requiredSceneTemplates.size && checkDMPComplete(dmpScenes),
            )
        }
    }

    // MARK: Add Dmp

    private val addSceneMutex = Mutex()
    /**
     * Id of a newly added scene that the UI should scroll to; it stays set until
     * consumePendingScrollId takes it.
     */
    private val _pendingScrollSceneId = MutableStateFlow<String?>(null)
    val pendingScrollSceneId: StateFlow<String?> = _pendingScrollSceneId

    /**
     * The compare-and-set loop reads and clears the value as one step. An id written between the
     * read and the clear makes the CAS fail, so the loop retries and that id is not lost. Returns
     * null when nothing is pending.
     */
    fun consumePendingScrollId(): String? {
        while (true) {
            val currentId = _pendingScrollSceneId.value
            if (_pendingScrollSceneId.compareAndSet(currentId, null)) {
                return currentId
            }
        }
    }

    /**
     * An unknown template name ends the coroutine without adding anything. The new scene takes its
     * name, id and order from the template, and required defaults to false when the template
     * leaves it null.
     */
    fun addNewUniqueScene(templateName: String, visit: Visit, state: Int) {
        viewModelScope.launch(ioDispatcher) {
            val available = repository.selectSceneTemplate(visit.idStore, state)
            val template = available.firstOrNull { it.name == templateName } ?: return@launch

            val newSceneId = UUID.randomUUID().toString()
            val newScene = Scene(
                newSceneId,
                template.name,
                visit.id,
                state,
                0,
                template.id,
                1,
                template.sceneOrder,
            )
            newScene.required = template.required ?: false
            newScene.cloneable = template.cloneable

            // Set before the insert, so the id is already pending when the list flow emits the new
            // row.
            _pendingScrollSceneId.value = newScene.id
            sceneDomainService.insertNewScene(newScene)
        }
    }

    fun addNewCloneableScene(sceneTemplateName: String, visit: Visit, stepCode: Int) {
        viewModelScope.launch(ioDispatcher) {
            // The mutex makes clone requests run one at a time, so rapid taps do not create scenes
            // concurrently. A null result leaves the pending scroll id untouched.
            addSceneMutex.withLock {
                val params = CreateCloneSceneUseCase.RequestParams(
                    sceneTemplateName,
                    visit,
                    stepCode,
                )
                val createdScene = createCloneSceneUseCase.execute(params)
                if (createdScene != null) {
                    _pendingScrollSceneId.value = createdScene.id
                }
            }
        }
    }

    // MARK: CheckDmp

    val eventCreateDmpDialog = SingleLiveEvent<EventCreateDmpDialog>()

    /**
     * all() returns true for an empty list. Promo scenes, matched by name ignoring case, count as
     * complete with feedback or a QR code. Any other DMP scene needs feedback or at least one
     * photo.
     */
    private suspend fun checkDMPComplete(scenes: List<Scene>): Boolean {
        return scenes.all { scene ->
            val hasFeedback = feedbackDMPReasonRepository.selectFeedbackDMPBySceneId(scene.id) != null
            val isPromo = scene.scene_name.equals(DmpTypeByName.PROMO.type, ignoreCase = true)
            if (isPromo) {
                val hasQrCode = qrCodeDMPRepository.selectQRCodeDMPBySceneId(scene.id) != null
                hasFeedback || hasQrCode
            } else {
                hasFeedback || scene.photoCount > 0
            }
        }
    }

    /**
     * Counts templates, not scenes: the break stops at the first scene with an exactly equal name
     * and photos, so each template adds at most 1. A clone named "Shelf #2" does not match the
     * template "Shelf".
     */
    private suspend fun countScenesWithPhoto(
        templates: List<SceneTemplateEntity>,
        state: Int,
        visit: Visit,
    ): Int {
        val scenes = sceneRepository.selectAllScenesWithState(visit.id, state)

        var count = 0
        templates.forEach { template ->
            for (scene in scenes) {
                if (scene.scene_name == template.name && scene.photoCount > 0) {
                    count++
                    break
                }
            }
        }
        return count
    }

    /**
     * Inserts the given scene only when no row with its id exists, so repeated calls do not
     * duplicate it.
     */
    fun checkSceneInDB(scene: Scene) {
        viewModelScope.launch(ioDispatcher) {
            val sceneDB = repository.selectSceneBySceneIdFromDB(scene.id)
            if (sceneDB == null) {
                Log.d(TAG, "scene Inserted " + scene.id)
                sceneRepository.insertNewScene(scene)
            }
        }
    }
}
