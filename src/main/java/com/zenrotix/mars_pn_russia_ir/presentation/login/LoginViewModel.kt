/*
 * Drives a login screen: it checks typed credentials into a form state, runs the login call on the
 * view model's coroutine scope and reports the outcome through three LiveData streams. The UI
 * calls loginDataChanged on each edit and login on submit, and the two share no state. Success and
 * rejected credentials go to loginResult, while exceptions and other failures go to
 * showSnackbarError. Each attempt and its outcome is logged through the logger repository.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.login

import android.util.Log
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.util.LogLevel
import com.zenrotix.mars_pn_russia_ir.common.util.log
import com.zenrotix.mars_pn_russia_ir.common.util.md5
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.LoginInformation
import com.zenrotix.mars_pn_russia_ir.domain.Result
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import com.zenrotix.mars_pn_russia_ir.domain.loginRepository.LoginRepository
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class LoginViewModel(
    private val loginRepository: LoginRepository,
    private val loggerRepository: LoggerRepository
) : ViewModel() {

    private val _loginForm = MutableLiveData<LoginFormState>()
    val loginFormState: LiveData<LoginFormState> = _loginForm

    private val _loginResult = MutableLiveData<LoginResult>()
    val loginResult: LiveData<LoginResult> = _loginResult

    private val _showSnackbarError = MutableLiveData<LoginResult>()
    val showSnackbarError: LiveData<LoginResult> = _showSnackbarError

    private fun isUserNameValid(username: String): Boolean {
        // Input containing "@" must match the full email pattern, and any other non-blank text
        // passes, so "bob" is valid but "bob@" is not.
        return if (username.contains("@")) {
            Patterns.EMAIL_ADDRESS.matcher(username).matches()
        } else {
            username.isNotBlank()
        }
    }

    private fun isPasswordValid(password: String): Boolean {
        // Three or more characters pass: "ab" fails and "abc" passes.
        return password.length > 2
    }

    fun login(username: String, password: String) {
        viewModelScope.launch {
            loggerRepository.log(TAG, "login attempt user=$username")
            val result = try {
                // The password is sent as its md5 hash; if md5 returns null, the !! throws, and
                // the generic catch below turns that into the snackbar error.
                loginRepository.login(LoginInformation(username, password.md5()!!))
            } catch (cancellationException: CancellationException) {
                // Rethrown so that cancelling the scope, as when the view model is cleared, is not
                // reported as a login error.
                throw cancellationException
            } catch (exception: Exception) {
                loggerRepository.log(TAG, "login exception user=$username: $exception", LogLevel.ERROR)
                _showSnackbarError.value = LoginResult(error = R.string.other_error)
                // Ends the coroutine here, so no value is posted to loginResult for this attempt.
                return@launch
            }
            if (result is Result.Success) {
                _loginResult.value =
                    LoginResult(success = LoggedInUserView(userId = result.data.id))
                Log.d(TAG, result.data.id)
                loggerRepository.log(TAG, "login success user=$username")
            } else {
                // The kind of failure is recognised from text in the result's string form: 400 and
                // 401 both map to invalid_login on loginResult, and any other text goes to the
                // snackbar.
                val errorMessage = result.toString()
                if (errorMessage.contains("HTTP 400 BAD REQUEST")) {
                    loggerRepository.log(TAG, "login http=400 user=$username (invalid credentials)", LogLevel.WARN)
                    _loginResult.value = LoginResult(error = R.string.invalid_login)
                } else if (errorMessage.contains("HTTP 401 UNAUTHORIZED")) {
                    loggerRepository.log(TAG, "login http=401 user=$username (unauthorized)", LogLevel.WARN)
                    _loginResult.value = LoginResult(error = R.string.invalid_login)
                } else {
                    loggerRepository.log(TAG, "login failed user=$username: $errorMessage", LogLevel.ERROR)
                    _showSnackbarError.value = LoginResult(error = R.string.other_error)
                }
            }
        }
    }

    fun loginDataChanged(username: String, password: String) {
        // The username is checked first, and whichever check fails, the same invalid_login message
        // is set.
        if (!isUserNameValid(username)) {
            _loginForm.value = LoginFormState(R.string.invalid_login)
        } else if (!isPasswordValid(password)) {
            _loginForm.value = LoginFormState(R.string.invalid_login)
        } else {
            // isDataValid becomes true only when both checks pass.
            _loginForm.value = LoginFormState(isDataValid = true)
        }
    }

    companion object {
        /**
         * Used both for Log.d and for the logger repository entries.
         */
        const val TAG = "LoginViewModel"
    }
}
