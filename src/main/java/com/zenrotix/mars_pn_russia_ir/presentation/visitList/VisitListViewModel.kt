/*
 * Tracks photo upload progress reported over the WebSocket and fetches the visit list from the
 * server, both on viewModelScope. Completion compares a deduplicated photo count with the reported
 * list size, then saves a status for one or both states and closes the socket. Fetching ends with
 * a database read on both success and error.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.visitList

import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zenrotix.mars_pn_russia_ir.data.entity.Photo
import com.zenrotix.mars_pn_russia_ir.domain.Result

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VisitListViewModel : ViewModel() {



    //-----------------------------------------------------------for Update (WebSocket part)
    fun analysisProcessedPhotos(allPhotosFromDB: List<Photo>, photosFromWebSocket: List<String>, state: Int, visitid: String) {
        viewModelScope.launch {
            // Photos that are copies of another photo in the list are not counted
            var countAllPhotosFromDb = allPhotosFromDB.size
            // Each photo whose originalId matches a photoId in the list lowers the count once per
            // match; for example, photos A, B and C with C.originalId equal to A.photoId give 3 -
            // 1 = 2.
            for (photoFromDBX in allPhotosFromDB) {
                for (photoFromDBY in allPhotosFromDB) {
                    if (photoFromDBX.originalId != "" && photoFromDBX.originalId != null && photoFromDBX.originalId == photoFromDBY.photoId) {
                        countAllPhotosFromDb--
                    }
                }
            }
            // If the subtraction brings the count to exactly zero, the full list size is used
            // instead.
            if (countAllPhotosFromDb == 0){
                countAllPhotosFromDb = allPhotosFromDB.size
            }

            if (countAllPhotosFromDb == photosFromWebSocket.size) {
                delay(1000)
                // State 0 sets the first flag, state 1 the second, and any other value sets both.
                when (state) {
                    0 -> {
                        repository.saveFlagSaveStateOne("Загружены", visitid)
                        closeSocketConnection()
                    }
                    1 -> {
                        repository.saveFlagSaveStateTwo("Загружены", visitid)
                        closeSocketConnection()
                    }
                    else -> {
                        repository.saveFlagSaveStateOne("Загружены", visitid)
                        repository.saveFlagSaveStateTwo("Загружены", visitid)
                        closeSocketConnection()
                    }
                }
            }
        }
    }

    //-----------------------------------------------------------for Update (WebSocket part)



    //------------------Работа с сервером---------------------------------------------------------------------------------------
    fun getVisitList(ifModifiedSince: String, userId: String, storeId: String) {
        viewModelScope.launch {
            Log.d("VisitListViewModel", "ifModifiedSince getVisitList $ifModifiedSince")
            val visitList = repository.getVisitsList(userId, ifModifiedSince, storeId, null)
            Log.d("VisitListViewModel","naw result get(VisitList) $visitList")
            // On success, the timestamp saved for the store is refreshed only after the list has
            // been reread from the database.
            if (visitList is Result.Success) {
                getVisitListFromDb(userId, storeId)
                repository.updateIfModifiedSince(storeId, getRealTimeStamp())
            }
            if (visitList is Result.Error) {
                // Errors are told apart only by their text: a 304 or a socket timeout is not
                // logged as a failure, and the stored list is loaded in every error case.
                if (visitList.toString().contains("HTTP 304 NOT MODIFIED"))
                    Log.d(
                        "VisitListViewModel",
                        "HTTP 304 NOT MODIFIED VISIT LIST"
                    )
                else if (!visitList.toString().contains("java.net.SocketTimeoutException")) {
                    Log.d(
                        "VisitListViewModel",
                        "Zawli v get visit list error"
                    )
                }
                getVisitListFromDb(userId, storeId)
            }
        }
    }


}
