/*
 * Sorts a list of scenes through the sort repository on a background coroutine and publishes the
 * result as read-only LiveData for an adapter, while the photo lookup by shelf passes straight
 * through to the result repository. Observers of adapterScenesItems receive each new sorted list
 * once sortScenes finishes.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.resultScenesList.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zenrotix.mars_pn_russia_ir.data.entity.Photo
import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import com.zenrotix.mars_pn_russia_ir.domain.resultScenesListRepository.ResultScenesListRepository
import com.zenrotix.mars_pn_russia_ir.domain.sortScenesRepository.SortScenesRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ResultScenesListViewModel(
    val repository: ResultScenesListRepository,
    private val sortScenesRepository: SortScenesRepository
) : ViewModel() {

    private val adapterScenesItemsLiveData = MutableLiveData<ArrayList<Scene>>()
    val adapterScenesItems: LiveData<ArrayList<Scene>> get() = adapterScenesItemsLiveData

    companion object {
        val TAG: String = "ResultScenesViewModel"
    }

    suspend fun getPhotoFromShelf(shelf: String): List<Photo> {
       return repository.getPhotoFromShelf(shelf)
    }

    fun sortScenes(sceneList: ArrayList<Scene>, storeId:String,  state: Int) {
        // The sort runs on the IO dispatcher, so the result has to be delivered with postValue,
        // because setValue is only allowed on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val sorterScenes = sortScenesRepository.sortedByMainShelf(sceneList, storeId, state)
            adapterScenesItemsLiveData.postValue(sorterScenes as ArrayList<Scene>)
        }
    }
}
