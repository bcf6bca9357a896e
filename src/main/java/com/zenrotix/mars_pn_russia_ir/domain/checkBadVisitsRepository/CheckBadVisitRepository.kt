/*
 * Builds, for a set of visits that the server returns for a given date, a list of this device's
 * original photos that the server does not already list for that visit. getCorrectPhotoInVisit
 * fetches the visit ids, then for each visit requests the server's photo list and compares it with
 * photos gathered from the scene and photo DAOs. Outcomes are written to the text log through
 * LoggerRepository or to Logcat. getDateDictionary separately lists every day from a fixed start
 * date up to today as date strings.
 */
package com.zenrotix.mars_pn_russia_ir.domain.checkBadVisitsRepository

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi
import com.zenrotix.mars_pn_russia_ir.data.db.dao.PhotoDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao
import com.zenrotix.mars_pn_russia_ir.data.entity.Photo
import com.zenrotix.mars_pn_russia_ir.domain.Result
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import javax.inject.Inject
class CheckBadVisitRepository @Inject constructor(
    private val api: ServerApi,
    private val photoDao: PhotoDao,
    private val sceneDao: SceneDao,
    private val loggerRepository: LoggerRepository,
) {

    companion object{
        const val TAG = "CheckBadVisits"
    }

    /**
     * Gathers the original photos of every scene in the visit; it does no comparison, and a visit
     * with no scenes yields an empty list.
     */
    private suspend fun checkPhotoFromServerEqualPhotoInDB(visitId: String): ArrayList<Photo> {
        val photoListInDb = ArrayList<Photo>()
        val listOfScene = sceneDao.selectAllScenesForVisit(visitId)
        listOfScene.forEach { scene ->
            photoListInDb.addAll(photoDao.selectAllOriginalPhoto(scene.id))
        }
        return photoListInDb
    }

    private suspend fun getBadVisitsFromServer(
        deviceKey: String,
        humanId: String,
        date: String
    ): Result<ArrayList<String>> {
        // A failed request is returned as Result.Error instead of being thrown.
        val response = try {
            api.getBadVisitList(deviceKey, humanId, "2.8.8", date)
        } catch (e: Exception) {
            return Result.Error(e)
        }

        return try {
            if (response.body().isNullOrEmpty()) {
                return Result.Error(Throwable("null"))
            } else {
                Result.Success(response.body() as ArrayList<String>)
            }
        } catch (e: Exception) {
            return Result.Error(e)
        }
    }

    suspend fun getCorrectPhotoInVisit(
        deviceKey: String,
        humanId: String,
        date: String,
        context: Context
    ): ArrayList<Photo> {
        val correctPhotoListInVisit = ArrayList<Photo>()
        //получаем список VisitId
        val badVisits = getBadVisitsFromServer(deviceKey, humanId, date)
        if (badVisits is Result.Success) {
            // Each visit id makes its own request; an exception from it is not caught here and
            // reaches the caller.
            badVisits.data.forEach { visitId ->
                // получаем список фото для визита
                val photoIdListForVisitResponse = api.getExistedPhotoInVisit(
                    deviceKey, "2.8.8", humanId, visitId
                )

                val isPhotoIdListForVisitResponseEmpty = photoIdListForVisitResponse.body().isNullOrEmpty()
                if (isPhotoIdListForVisitResponseEmpty) {
                    loggerRepository.saveLogsToTxtFile("correctPhotoList empty visitId = $visitId")
                } else {
                    val photoListInDb = checkPhotoFromServerEqualPhotoInDB(visitId)
                    val correctPhotoListFromServer = photoIdListForVisitResponse.body() as ArrayList<Photo>?

                    correctPhotoListInVisit.addAll(photoListInDb)

                    // When the counts match, all DB photos stay in the result and only the two
                    // counts are logged.
                    if (correctPhotoListFromServer != null && photoListInDb.size == correctPhotoListFromServer.size) {
                        loggerRepository.saveLogsToTxtFile("photoIn DB ${photoListInDb.size} " +
                                "== photoInServ ${correctPhotoListFromServer.size}")
                    } else {
                        // Example: the DB holds photos A, B and C, and the server lists
                        // originalIds A and B, so only C stays for this visit.
                        photoListInDb.forEach { photoInDb ->
                            correctPhotoListFromServer?.forEach { photoOnServer ->
                                if (photoInDb.photoId == photoOnServer.originalId) {
                                    correctPhotoListInVisit.remove(photoInDb)
                                }
                            }
                        }
                    }
                }
            }
        }
        if (badVisits is Result.Error) {
            // An Error whose string form contains "null" goes only to Logcat, and any other Error
            // goes to the text log.
            if (badVisits.toString().contains("null")) {
                Log.d(TAG, "Date is empty")
            } else {
                loggerRepository.saveLogsToTxtFile("Error gets bad visits $date")
            }
        }
        return correctPhotoListInVisit
    }

    /**
     * Returns "yyyy-MM-dd" strings for each day from a fixed start date through today, both ends
     * included.
     */
    @SuppressLint("SimpleDateFormat")
    fun getDateDictionary(): ArrayList<String> {
        val datesArrayString = ArrayList<String>()
        val simpleDataFormat = SimpleDateFormat("yyyy-MM-dd")
        val data = Date()
        // Formatting today and parsing it back drops the time of day, so secondDate is today's
        // midnight, like frstDate.
        val currentDate = simpleDataFormat.format(data)
        var frstDate: Date? = null
        var secondDate: Date? = null
        try {
            frstDate = simpleDataFormat.parse("2023-08-14")
            secondDate = simpleDataFormat.parse(currentDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val cal1 = Calendar.getInstance()
        if (frstDate != null)
            cal1.time = frstDate
        val cal2 = Calendar.getInstance()
        if (secondDate != null)
            cal2.time = secondDate
        // The loop is inclusive: if today were three days after the start, four strings would be
        // returned.
        while (!cal1.after(cal2)) {
            datesArrayString.add(simpleDataFormat.format(cal1.time))
            cal1.add(Calendar.DATE, 1)
        }
        return datesArrayString
    }
}
