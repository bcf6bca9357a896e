/*
 * Stores the logged-in user locally and restores it. login authenticates through the server API,
 * stamps the returned user with the current database version constant and saves it through the
 * DAO. getUserIdFromDb deletes and rejects any stored user whose version is missing or older than
 * that constant.
 */
package com.zenrotix.mars_pn_russia_ir.domain.loginRepository

import android.util.Log
import com.zenrotix.mars_pn_russia_ir.common.constants.NetworkConstants
import com.zenrotix.mars_pn_russia_ir.data.db.dao.TokenDao
import com.zenrotix.mars_pn_russia_ir.data.entity.User
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.LoginInformation
import com.zenrotix.mars_pn_russia_ir.domain.Result
import java.util.concurrent.CancellationException

import javax.inject.Inject
class LoginRepository @Inject constructor(
    private val api: ServerApi,
    private val tokenDao: TokenDao,
) {

    suspend fun getUserIdFromDb(): User? {
        // The returns inside apply leave getUserIdFromDb itself with null; otherwise apply yields
        // the stored user unchanged. Example: if the stored dbVersion were 2 and VERSION_DB 3, the
        // row is deleted and null is returned.
        return tokenDao.getUserId()?.apply {
            if(this.dbVersion != null && this.dbVersion!! < NetworkConstants.VERSION_DB){
                tokenDao.deleteUserInformation()
                return null
            } else if(this.dbVersion == null){
                tokenDao.deleteUserInformation()
                return null
            }
        }
    }

    suspend fun login(loginInformation: LoginInformation): Result<User> {
        return try {
            // The version is set before inserting so a later getUserIdFromDb accepts this row
            // instead of deleting it.
            val user = api.authUser("3.9.6",loginInformation).apply { this.dbVersion = NetworkConstants.VERSION_DB }
            tokenDao.insertUserId(user)
            Result.Success(data = user)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.d(TAG, e.toString())
            Log.d(TAG, Log.getStackTraceString(e))
            Log.d(TAG, e.cause.toString())
            Result.Error(e)
        }
    }

    companion object {
        const val TAG = "LoginInteractor"
    }
}
