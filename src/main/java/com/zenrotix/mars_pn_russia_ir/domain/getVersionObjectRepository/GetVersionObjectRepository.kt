/*
 * Decides whether a named data object needs syncing by comparing the version the server reports
 * against the one stored locally, and records the server version afterwards. Both public methods
 * fetch the server version through the same private call, and only insertVersionObjectInDB updates
 * the stored version.
 */
package com.zenrotix.mars_pn_russia_ir.domain.getVersionObjectRepository

import android.util.Log
import com.zenrotix.mars_pn_russia_ir.common.constants.NetworkConstants
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VersionObjectsDao
import com.zenrotix.mars_pn_russia_ir.data.entity.VersionObjects
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi
import com.zenrotix.mars_pn_russia_ir.domain.Result
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.CancellationException

import javax.inject.Inject
class GetVersionObjectRepository @Inject constructor(
    val api: ServerApi,
    private val versionObjectsDao: VersionObjectsDao
)
{
    /**
     * A success status code yields the body's version. Any other status becomes an Error, and
     * thrown exceptions are reported to Crashlytics and returned as an Error.
     */
    private suspend fun getVersionObjectFromServer(code : String, market : String, nameOfSelectionObject : String) : Result<Int> {
        try {
            val serverVersion = api.checkObjectVersion(code, market, "3.9.6", nameOfSelectionObject)

            return if (serverVersion.code()==NetworkConstants.RESPONSE_SUCCESS_CODE)
                Result.Success(serverVersion.body()!!.version)

            else
                Result.Error(Throwable("500"))
        } catch (e : CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being returned as an Error.
            throw e
        }
        catch (e : Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            return Result.Error(e)
        }
    }

    /**
     * Returns true when no sync is needed. For example, server 5 and DB 5 give true, while server
     * 6 with DB 5, or with no DB row, gives false.
     */
    suspend fun checkVersionObject(code : String, market : String, nameOfSelectionObject : String) : Boolean {
        var res = false
        val resServer = getVersionObjectFromServer(code, market, nameOfSelectionObject)

        if (resServer is Result.Success) {
            val resFromDB = versionObjectsDao.selectVersionObject(nameOfSelectionObject)

            if (resFromDB != null && resServer.data <= resFromDB.version){
                res = true} // версия на сервере не изменилась, данные в БД актуальные
            else {
                // The new version is stored by insertVersionObjectInDB once the sync has gone through.
                res = false} // версия на сервере изменилась, надо синхронизироваться в любом случае
        }
        // A failed server check counts as up to date, so a network error does not trigger a sync.
        if (resServer is Result.Error) res = true
        return res
    }

    suspend fun insertVersionObjectInDB(code : String, market : String, nameOfSelectionObject : String) {
        val resServer = getVersionObjectFromServer(code, market, nameOfSelectionObject)

        if (resServer is Result.Success) {
            versionObjectsDao.insertVersionObject(VersionObjects(nameOfSelectionObject, resServer.data))
        }

        if (resServer is Result.Error) {
            Log.d("GetVersionObj", "exception ${resServer.exception}")
        }
    }
}
