/*
 * Loads one visit's scenes and action results for a selected tab state and publishes them through
 * LiveData. setupTabContainerView first reads the visit from the local database and uses it only
 * if it has actions. Otherwise it fetches the visit from the server, fills in derived fields,
 * saves it with saveVisitInDB, and then follows the same path. On that path,
 * countPhotoAndSetAdapterScenesList builds the scene list for the adapter, and processingActions
 * prepares the actions and passes them to setupActionCardView. setupActionCardView cancels any
 * earlier card job, then checks ISA/OSA reasons and submits an ActionCardInput to the interactor.
 * The progress and tab-container flags are posted around each load, and a failure posts a string
 * resource id to error.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.visitDetails

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.StringHolder
import com.zenrotix.mars_pn_russia_ir.common.util.LogLevel
import com.zenrotix.mars_pn_russia_ir.common.util.SingleLiveEvent
import com.zenrotix.mars_pn_russia_ir.common.util.log
import com.zenrotix.mars_pn_russia_ir.common.util.parseUTCtoMS
import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action
import com.zenrotix.mars_pn_russia_ir.data.entity.feedbackReason.FeedbackReasonProductPNEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.products.ProductScenesExists
import com.zenrotix.mars_pn_russia_ir.data.entity.products.ProductScenesMissing
import com.zenrotix.mars_pn_russia_ir.data.entity.room.ActionWithObject
import com.zenrotix.mars_pn_russia_ir.data.entity.room.FeedBackWithEanAndMissing
import com.zenrotix.mars_pn_russia_ir.data.entity.room.PhotoWithBboxes
import com.zenrotix.mars_pn_russia_ir.data.entity.room.SceneWithPhotosAndProducts
import com.zenrotix.mars_pn_russia_ir.data.entity.room.ScenesListWithScenes
import com.zenrotix.mars_pn_russia_ir.data.entity.room.VisitWithScenes
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.ActionObject
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.AverageWidth
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.OsaObject
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.SubSceneEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import com.zenrotix.mars_pn_russia_ir.data.mapper.toEntity
import com.zenrotix.mars_pn_russia_ir.data.mapper.toVisit
import com.zenrotix.mars_pn_russia_ir.di.DefaultDispatcher
import com.zenrotix.mars_pn_russia_ir.di.IoDispatcher
import com.zenrotix.mars_pn_russia_ir.domain.actionCard.ActionCardsInteractor
import com.zenrotix.mars_pn_russia_ir.domain.actionCard.computeMars2024Rate
import com.zenrotix.mars_pn_russia_ir.domain.actionCard.model.ActionCardInput
import com.zenrotix.mars_pn_russia_ir.domain.actionCard.model.ActionType
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import com.zenrotix.mars_pn_russia_ir.domain.sortScenesRepository.SortScenesRepository
import com.zenrotix.mars_pn_russia_ir.domain.usecases.GetUniquePhotoCountUseCase
import com.zenrotix.mars_pn_russia_ir.domain.usecases.isaOsa.CheckIsaOsaReasonsFilledUseCase
import com.zenrotix.mars_pn_russia_ir.domain.visitDetailsRepository.VisitDetailsRepository
import com.zenrotix.mars_pn_russia_ir.presentation.actions.model.EventGetResultReceived
import com.zenrotix.mars_pn_russia_ir.presentation.visitDetails.model.VisitStateTab
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * All LiveData here is written with postValue, so every method can run on the IO or default
 * dispatcher without switching to the main thread.
 */
class VisitDetailsViewModel(
    private val repository: VisitDetailsRepository,
    private val getUniquePhotoCountUseCase: GetUniquePhotoCountUseCase,
    private val checkIsaOsaReasonsFilled: CheckIsaOsaReasonsFilledUseCase,
    private val stringHolder: StringHolder,
    private val cardsInteractor: ActionCardsInteractor,
    private val sortScenesRepository: SortScenesRepository,
    private val loggerRepository: LoggerRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Holds the most recent card-building coroutine so that setupActionCardView can cancel it
     * before starting another one.
     */
    private var setupActionCardJob: Job? = null

    private val progressLiveData = MutableLiveData<Boolean>()
    val progress: LiveData<Boolean> = progressLiveData

    private val tabContainerVisibleLiveData = MutableLiveData<Boolean>()
    val tabContainerVisible: MutableLiveData<Boolean> = tabContainerVisibleLiveData

    /**
     * Maps each scene to its preview photo URL. The insertion order follows the sorted scene
     * order, because both toMap and toMutableMap build a LinkedHashMap.
     */
    private val adapterScenesItemsLiveData = MutableLiveData<Map<Scene, String>>()
    val adapterScenesItems: LiveData<Map<Scene, String>> = adapterScenesItemsLiveData

    /**
     * Carries a string resource id, not a message text, so the observer resolves the text itself.
     */
    private val errorLiveData = MutableLiveData<Int>()
    val error: LiveData<Int> = errorLiveData

    /**
     * Maps a tab state code to its title, and its keys are in ascending state order. As a
     * SingleLiveEvent, each posted map is meant for one delivery.
     */
    private val _tabElements = SingleLiveEvent<Map<Int, String>>()
    val tabElements: SingleLiveEvent<Map<Int, String>> = _tabElements

    /**
     * These streams belong to the interactor, and this view model only re-exposes them. They are
     * filled when cardsInteractor.submit runs in setupActionCardView.
     */
    val cards = cardsInteractor.cards
    val events = cardsInteractor.events
    val dmpList = cardsInteractor.dmpList

    /**
     * Rebuilds each Action from its stored row. Every child ActionObject and AverageWidth gets
     * nameAction set to the parent action's name, and every action gets the visit id. The result
     * replaces the actions produced by toVisit.
     */
    private fun convertVisitFromDbToVisit(scenes: ScenesListWithScenes): Visit {
        val visitsWithScenesList = scenes.visit.actions.orEmpty().map { action ->
            Action(
                name = action.name,
                rate = action.rate,
                fact = action.fact,
                factFaces = action.factFaces,
                target = action.target,
                targetFaces = action.targetFaces,
                state = action.state,
                linear = action.linear,
            ).apply {
                actionObject = action.actionObject.orEmpty().map { object1 ->
                    ActionObject(
                        object1.value,
                        object1.fact,
                        object1.target,
                        object1.color
                    ).apply {
                        nameAction = action.name
                    }
                }.toCollection(ArrayList())
                averageWidth = action.averageWidth.orEmpty().map { width ->
                    AverageWidth(
                        width.name,
                        width.width,
                        width.count
                    ).apply {
                        nameAction = action.name
                    }
                }.toCollection(ArrayList())
                visitId = scenes.visit.id
            }
        }.toCollection(ArrayList())
        val visit = scenes.toVisit(loggerRepository)
        visit.actions = visitsWithScenesList
        return visit
    }

    /**
     * The photo count is written onto every scene before filtering, so scenes in other states are
     * updated as well. For example, with three scenes of which two have state 1, the map gets two
     * entries.
     */
    private suspend fun countPhotoAndSetAdapterScenesList(visit: Visit, state: Int) {
        val scenes = visit.scenesList?.scenes.orEmpty()
        for (i in scenes.indices) {
            val id = scenes[i].id
            scenes[i].photoCount = getUniquePhotoCountUseCase(id).toInt()
        }
        val filteredScenes = scenes.filter {
            it.state == state
        }
        // Only the scenes of the requested state are sorted, and that order becomes the adapter
        // order.
        val sortedScenes: List<Scene> = sortScenesRepository.sortScenesInVisit(ArrayList(filteredScenes))
        // zip pairs the scenes and URLs by position and stops at the shorter list. If fewer URLs
        // come back, the trailing scenes are left out, and scenes that are equal to each other
        // collapse into one key.
        val itemsMap = sortedScenes.zip(
            repository.selectPreviewPhotoUrlForScene(
                sortedScenes
            )
        ).toMap()
        adapterScenesItemsLiveData.postValue(itemsMap.toMutableMap())
    }

    /**
     * Returns null only when the stored visit has neither scene lists nor actions. async followed
     * by an immediate await just runs the query on the IO dispatcher.
     */
    private suspend fun getVisitFromDb(visitId: String): Visit? {
        val scenes = viewModelScope.async(ioDispatcher) {
            repository.getVisitWithScenesFromDb(visitId)
        }.await()
        return if (scenes.scenesList.isNullOrEmpty() && scenes.actionList.isNullOrEmpty()) {
            null
        } else {
            convertVisitFromDbToVisit(scenes)
        }
    }

    /**
     * The visit is saved inside the map of a successful Result. Result.map rethrows exceptions
     * from its transform, so an exception thrown while saving leaves this method as an exception
     * rather than as a failure Result.
     */
    private suspend fun getVisitResultFromServer(
        userId: String?,
        visitId: String,
        userIdMT: String?,
    ): Result<Visit> {
        return withContext(ioDispatcher) {
            repository.getVisitFromServer(userId, visitId, userIdMT)
                .map { visitServer ->
                    visitServer.apply {
                        // Precomputes the start time in milliseconds from the server's UTC start
                        // string before the visit is stored.
                        this.startDateInMilliseconds = parseUTCtoMS(this.start)
                        // Stamps the visit id on the scene list and the feedback containers so the
                        // rows saved below point to this visit.
                        this.scenesList?.let {
                            it.visitId = this.id
                        }
                        this.feedbacks?.let {
                            it.visitId = this.id
                        }
                        this.flagGetResultOk = ""
                        // Takes the state already stored locally for this visit id instead of the
                        // server's value, so the save below does not overwrite it.
                        this.state = repository.selectStateFromVisit(this.id)
                        // Saving before returning means the next setupTabContainerView call can be
                        // served from the database, provided the visit has actions.
                        saveVisitInDB(this)
                    }
                }
        }
    }

    /**
     * Finds the "delta" action for this template. It returns true when there is none or its fact
     * is 0.0f, and false when none of its objects has remains. Otherwise the use case decides, for
     * example with two objects of which only one has remains, it receives a list of that one
     * object. Any exception other than cancellation counts as not filled.
     */
    private suspend fun isIsaOsaReasonsFilled(
        list: List<Action>,
        visitId: String,
        idTemplate: Int,
    ): Boolean {
        val deltaAction =
            list.firstOrNull { it.name == "delta" && it.state == idTemplate }
                ?: return true
        if (deltaAction.fact == 0.0f) return true
        val deltaActionObjects = deltaAction.actionObject.orEmpty().filter {
            !it.remains.isNullOrEmpty()
        }
        if (deltaActionObjects.isEmpty()) return false
        return try {
            checkIsaOsaReasonsFilled(
                visitId,
                idTemplate,
                ArrayList(deltaActionObjects),
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Prepares each action in place and collects them into one list. It uses the embedded
     * osaObject or the stored one, and sets nameAction on the children. The assort type comes from
     * the "assort_type" action whose state matches, and if several match, the last one wins.
     */
    private suspend fun processingActions(visit: Visit, state: Int) {
        var assortType: String? = null
        val actionsList: ArrayList<Action> = ArrayList()
        for (action in visit.actions.orEmpty()) {
            action.visitId = visit.id
            if (action.name.equals("osa", ignoreCase = true)) {
                // If the action carries no osaObject, the one stored for this visit is used.
                // Whichever is used is re-stamped with the visit id and this action's state, then
                // written back.
                val osaObject: OsaObject? =
                    action.osaObject ?: repository.selectOsaObject(
                        visit.id
                    )
                if (osaObject != null) {
                    osaObject.visitId = visit.id
                    osaObject.state = action.state
                    repository.insertOsaObjectDao(osaObject)
                    action.osaObject = osaObject
                }
            }
            action.actionObject?.forEach { o ->
                o.nameAction = action.name
            }
            action.averageWidth?.forEach { w ->
                w.nameAction = action.name
            }
            if (action.name == "assort_type" && action.state == state) {
                assortType = action.value
            }
            actionsList.add(action)
        }
        setupActionCardView(
            event = EventGetResultReceived(
                actions = actionsList,
                assortType = assortType,
                dmpReasonFeedbackRemote = visit.dmpFeedbackRemoteDto,
            ),
            visitId = visit.id,
            state = state,
        )
    }

    /**
     * Turns the visit into Room relation objects on the default dispatcher and inserts them
     * together as one ScenesListWithScenes.
     */
    private suspend fun saveVisitInDB(visit: Visit) {
        withContext(defaultDispatcher) {
            val scenesWithPhotos = ArrayList<SceneWithPhotosAndProducts>()
            val visitWithScenesList = ArrayList<VisitWithScenes>()
            val feedBackWithEanAndMissing = ArrayList<FeedBackWithEanAndMissing>()
            val feedbackReasonProductPNEntity: ArrayList<FeedbackReasonProductPNEntity> =
                ArrayList<FeedbackReasonProductPNEntity>()
            val actionWithObjects = ArrayList<ActionWithObject>()
            visit.actions?.forEach { action ->
                val actionObjectsEntity = ArrayList<ActionObject>()
                val averageWidthEntity = ArrayList<AverageWidth>()
                action.actionObject?.let { actionObjectsEntity.addAll(it) }
                action.averageWidth?.let { averageWidthEntity.addAll(it) }
                // For linear "mars_24" actions, the rate is recomputed from sptLinear,
                // linearAverageWidth and the existing rate. Because this changes the action object
                // itself, the caller's visit also carries the new rate afterwards.
                if (action.name == "mars_24" && action.linear == true) {
                    action.rate = computeMars2024Rate(
                        sptLinear = action.sptLinear,
                        linearAverageWidth = action.linearAverageWidth,
                        rateByResults = action.rate
                    )
                }

                actionWithObjects.add(
                    ActionWithObject(
                        action,
                        actionObjectsEntity,
                        averageWidthEntity
                    )
                )
            }
            visit.feedbacks?.let {
                // When a feedbacks container is present, its inner feedbacks list must not be
                // null, because !! throws otherwise. Each reason is stamped with the visit id.
                feedbackReasonProductPNEntity.addAll(it.feedbacks!!)
                for (element in feedbackReasonProductPNEntity) {
                    element.visitId = visit.id
                }
                feedBackWithEanAndMissing.add(
                    FeedBackWithEanAndMissing(
                        it,
                        feedbackReasonProductPNEntity
                    )
                )
            }
            val scenesList = visit.scenesList
            if (scenesList != null) {
                for (i in scenesList.scenes.orEmpty()) {
                    val productsMissing = ArrayList<ProductScenesMissing>()
                    i.productsMissing?.forEach { ean ->
                        productsMissing.add(ProductScenesMissing(i.id, ean))
                    }
                    val productsExist = ArrayList<ProductScenesExists>()
                    i.productsExist?.forEach { ean ->
                        productsExist.add(ProductScenesExists(i.id, ean))
                    }
                    val photos = ArrayList<PhotoWithBboxes>()
                    i.photos?.forEach { photo ->
                        photos.add(
                            PhotoWithBboxes(
                                photo =  photo,
                                bboxes = photo.bboxes?.map {
                                    it.toEntity()
                                }.orEmpty()
                            )
                        )
                    }
                    // The orientation and the with-photo flag are read from the stored scene so
                    // that local values survive the re-insert. The orientation is only replaced
                    // when a stored value exists.
                    val isVertical = repository.selectIsVertical(i.id)
                    if (isVertical != null) {
                        i.orientation = repository.selectIsVertical(i.id)
                    }
                    i.isSceneWithPhoto = repository.selectIsSceneWithPhoto(i.id)
                    Log.d("VisitDetailsViewModel", "i is scene before ${i.isSceneWithPhoto}")

                    // Sub-scenes are copied field by field into SubSceneEntity rows saved
                    // alongside the scene.
                    val subSceneEntity = i.subScenes.orEmpty().map { ss ->
                        SubSceneEntity(
                            ss.id,
                            ss.idTemplate,
                            ss.cloneNum,
                            ss.sceneId
                        )
                    }
                    scenesWithPhotos.add(
                        SceneWithPhotosAndProducts(
                            scene = i,
                            photos = photos,
                            productsSceneMissing = productsMissing,
                            productsSceneExist = productsExist,
                            subSceneEntity = ArrayList(subSceneEntity)
                        )
                    )
                }
                // A VisitWithScenes entry is added only when the visit has a scene list, so
                // otherwise an empty list is saved.
                visitWithScenesList.add(
                    VisitWithScenes(
                        scenesList = scenesList,
                        scenes = scenesWithPhotos
                    )
                )
            }
        val scenesListWithScenes = ScenesListWithScenes(
            visit = visit,
            scenesList = visitWithScenesList,
            feedbacksList = feedBackWithEanAndMissing,
            actionList = actionWithObjects,
        )
        repository.insertVisitWithScenesInDB(scenesListWithScenes)
        }
    }

    private fun setProgressVisible(isVisible: Boolean) {
        progressLiveData.postValue(isVisible)
    }

    private fun setTabContainerVisible(isVisible: Boolean) {
        tabContainerVisibleLiveData.postValue(isVisible)
    }


    /**
     * Starts with a title for every VisitStateTab code and keeps only the states that appear in
     * this store's scene templates, without duplicates and in ascending order. For example,
     * template states 3, 1 and 3 give the keys 1 and 3, as long as both are known tab codes. If
     * the query returns null, an empty map is posted.
     */
    fun initTabElements(storeId: String) {
        viewModelScope.launch(ioDispatcher) {
            val elements = VisitStateTab.entries.associate { visitState ->
                visitState.code to stringHolder.getString(visitState.titleResId)
            }
            val result = LinkedHashMap<Int, String>()

            repository.selectScenesTemplates(storeId)
                ?.distinctBy { it.state }
                ?.sortedBy { it.state }
                ?.forEach { entity ->
                    elements[entity.state]?.let {
                        result[entity.state] = it
                    }
                }
            _tabElements.postValue(result)
        }
    }

    fun onCardClicked(type: ActionType, visitCode: String) {
        cardsInteractor.onCardClicked(type, visitCode)
    }

    suspend fun selectStoreIdMT(userId: String?): String {
        return repository.selectStoreIdMT(userId)
    }

    suspend fun selectVisitIdMT(userId: String?): String {
        return repository.selectVisitIdMT(userId)
    }

    /**
     * The synchronized block makes cancelling the old job and storing the new one happen together,
     * because callers can run on the IO dispatcher's threads. The new job runs on viewModelScope's
     * default dispatcher.
     */
    fun setupActionCardView(
        event: EventGetResultReceived,
        visitId: String,
        state: Int,
    ) {

        // Because cancellation is cooperative, a job that has already reached submit may still
        // deliver its input before the next one does.
        synchronized(this) {
        setupActionCardJob?.cancel()
        setupActionCardJob = viewModelScope.launch {
            val isIsaOsaFilled = isIsaOsaReasonsFilled(
                list = event.actions.orEmpty(),
                visitId = visitId,
                idTemplate = state,
            )
            val input = ActionCardInput(
                visitId = visitId,
                state = state,
                assortType = event.assortType.orEmpty(),
                actions = event.actions.orEmpty(),
                dmpReasonFeedbackRemote = event.dmpReasonFeedbackRemote,
                isaOsaReasonsFilled = isIsaOsaFilled,
            )
            cardsInteractor.submit(input)
        }
        }
    }

    /**
     * Shows progress and hides the tab container, then loads the data. The two flags are reset on
     * every outcome, and only a successful load shows the container again.
     */
    fun setupTabContainerView(
        visitId: String,
        state: Int,
        userId: String?,
        userIdMT: String?,
    ) {
        viewModelScope.launch(ioDispatcher) {
            setProgressVisible(true)
            setTabContainerVisible(false)
            val visitDb = getVisitFromDb(visitId)
            // A stored visit without actions is treated as a miss, so it is fetched from the
            // server again even if its scenes are stored.
            if (visitDb != null && !visitDb.actions.isNullOrEmpty()) {
                countPhotoAndSetAdapterScenesList(visitDb, state)
                processingActions(visitDb, state)
                setProgressVisible(false)
                setTabContainerVisible(true)
                return@launch
            }
            loggerRepository.log(TAG, "DB miss, fetching visit from server", visitId = visitId)

            // The failure branch only covers errors returned as a failure Result by the
            // repository. It posts a string resource id for the error and keeps the container
            // hidden.
            getVisitResultFromServer(userId, visitId, userIdMT)
                .onSuccess { visitServer ->
                    loggerRepository.log(TAG, "/visit/result success state=$state", visitId = visitId)
                    countPhotoAndSetAdapterScenesList(visitServer, state)
                    processingActions(visitServer, state)
                    setProgressVisible(false)
                    setTabContainerVisible(true)
                }
                .onFailure { error ->
                    loggerRepository.log(TAG, "/visit/result failed state=$state: $error", LogLevel.ERROR, visitId)
                    errorLiveData.postValue(R.string.error_visit_details)
                    setProgressVisible(false)
                    setTabContainerVisible(false)
                }
        }
    }

    companion object {
        const val TAG = "VisitDetailsViewModel"
    }
}
