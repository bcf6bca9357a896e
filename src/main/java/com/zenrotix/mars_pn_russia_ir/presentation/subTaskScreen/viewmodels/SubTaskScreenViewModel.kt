/*
 * Holds the state of the sub-scene screen. It loads the sub-scenes of a scene on the IO dispatcher
 * and publishes them through LiveData for the list. On a click, it stores a sub-scene that has no
 * id and schedules its sending work, then emits a one-time event that opens the camera. It also
 * offers a suspend lookup of scenes by state.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.subTaskScreen.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zenrotix.mars_pn_russia_ir.common.util.SingleLiveEvent
import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import com.zenrotix.mars_pn_russia_ir.domain.model.SubScene
import com.zenrotix.mars_pn_russia_ir.domain.subTaskScreenRepository.SubTaskScreenRepository
import com.zenrotix.mars_pn_russia_ir.domain.workManagerRepository.WorkManagerRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SubTaskScreenViewModel(
    private val repository: SubTaskScreenRepository,
    private val workManagerRepository: WorkManagerRepository
) : ViewModel() {

    /**
     * Kept private and mutable; observers get the read-only view declared below.
     */
    private val subSceneAdapterItemsLiveData = MutableLiveData<List<SubScene>>()
    val subSceneAdapterItems: LiveData<List<SubScene>> = subSceneAdapterItemsLiveData
    /**
     * Given to the screen through openCameraFragmentSubScene; onSubSceneClick is its only sender
     * here.
     */
    private val openCameraFragmentSubSceneLiveData = SingleLiveEvent<SubScene>()
    private val openResultFragmentLiveData = SingleLiveEvent<Boolean>()


    fun initSubSceneAdapterItems(sceneId: String) {
        // The query runs off the main thread, so the result must be delivered with postValue;
        // calling setValue from this thread would throw.
        viewModelScope.launch(Dispatchers.IO) {
            val subScene = repository.selectSubSceneWithDependencies(sceneId)
            subSceneAdapterItemsLiveData.postValue(subScene)
        }
    }


    /**
     * Both branches post the clicked subScene exactly as it was passed in, not the inserted
     * entity, so the event's object keeps its original id.
     */
    fun onSubSceneClick(subScene: SubScene, visitId: String, userMTId: String?, userId: String?, sceneId: String) {
        viewModelScope.launch(Dispatchers.IO) {

            // A sub-scene without an id is not stored yet: create it and schedule its sending first
            if (subScene.id.isNullOrEmpty()) {
                val subSceneEntity = repository.insertSubSceneEntity(subScene, sceneId)

                // The worker gets the id created by the insert, so the insert must finish before
                // this call is made.
                workManagerRepository.sendSubSceneWorker(
                    visitId,
                    userId,
                    userMTId,
                    subSceneEntity.id,
                    sceneId
                )
                openCameraFragmentSubSceneLiveData.postValue(subScene)
            } else {
                openCameraFragmentSubSceneLiveData.postValue(subScene)
            }
        }
    }

    fun openCameraFragmentSubScene(): SingleLiveEvent<SubScene> {
        return openCameraFragmentSubSceneLiveData
    }

    fun openResultFragmentSingleEvent(): SingleLiveEvent<Boolean> {
        return openResultFragmentLiveData
    }


    /**
     * Runs in the caller's coroutine and wraps the repository's result in a new ArrayList, so the
     * caller gets its own mutable copy.
     */
    suspend fun selectAllScenesWithState(state: String, tasksId: Int): ArrayList<Scene> {
        return ArrayList(repository.selectAllScenesWithState(state, tasksId))
    }


}
