/*
 * Runs the login screen: the button strips every whitespace character from the username, hands
 * both fields to loginDataChanged and hides the keyboard. The view model replies through three
 * LiveData streams. A valid form state shows the progress bar and calls login. A login result
 * hides the bar and either shows field errors or navigates to the shop list with the user id. A
 * snackbar error stream shows long messages. setObservers runs before setListeners so it can
 * snapshot values already held, and it ignores those values when LiveData replays them on a
 * recreated view.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.login

import android.content.Context.INPUT_METHOD_SERVICE
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.util.showSnackbar
import com.zenrotix.mars_pn_russia_ir.databinding.FragmentLoginBinding
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout.END_ICON_NONE
import com.google.android.material.textfield.TextInputLayout.END_ICON_PASSWORD_TOGGLE
import dagger.hilt.android.AndroidEntryPoint

/**
 * Фрагмент экрана авторизации
 */
@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment<FragmentLoginBinding>(R.layout.fragment_login) {

    private val loginViewModel: LoginViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setObservers()
        setListeners()
    }

    private fun setListeners() {
        binding.loginButton.setOnClickListener {
            // This removes all whitespace, not only at the ends, so " iv an " becomes "ivan"; the
            // login call in setObservers applies the same filter so both calls receive the same
            // name.
            val login = binding.usernameEditText.text.toString().filter { !it.isWhitespace() }
            loginViewModel.loginDataChanged(
                login,
                binding.passwordEditText.text.toString()
            )
            with(requireActivity().getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager) {
                hideSoftInputFromWindow(requireView().windowToken, 0)
            }
        }

        binding.dbStateButton.setOnClickListener {
            uiRouter.navigateByDirection(
                LoginFragmentDirections.actionLoginFragmentToDbStateFragment()
            )
        }

        binding.usernameEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // The error appears as soon as the field becomes empty and clears on the first typed
            // character, independent of the view model's validation.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s == null || s.isEmpty()) {
                    binding.username.error = "Поле не может быть пустым"
                } else {
                    binding.username.error = null
                }
            }
        })

        binding.passwordEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s == null || s.isEmpty()) {
                    binding.password.error = "Поле не может быть пустым"
                    // The visibility toggle is hidden while there is nothing to reveal and
                    // restored once any character is typed.
                    binding.password.endIconMode = END_ICON_NONE
                } else {
                    binding.password.endIconMode = END_ICON_PASSWORD_TOGGLE
                    binding.password.error = null
                }
            }
        })
    }

    private fun setObservers() {
        // LiveData delivers its current value to a new observer immediately. The value held before
        // observing is remembered so that first delivery can be recognised by identity (===), and
        // a fresh but equal state object still counts as new.
        var staleFormState = loginViewModel.loginFormState.value
        loginViewModel.loginFormState.observe(viewLifecycleOwner) { loginFormState ->
            val replayed = loginFormState === staleFormState
            // Only the first delivery can be a replay, and a non-null state never matches null
            // afterwards.
            staleFormState = null
            if (loginFormState == null) {
                return@observe
            }
            // A valid state replayed after returning to this screen must not start a second login.
            if (loginFormState.isDataValid && !replayed) {
                binding.loadingProgressBar.visibility = VISIBLE
                loginViewModel.login(
                    binding.usernameEditText.text.toString().filter { !it.isWhitespace() },
                    binding.passwordEditText.text.toString()
                )
            }
            // The single space marks the username field as errored without text, and the message
            // goes under the password.
            loginFormState.error?.let { error ->
                binding.username.error = " "
                binding.password.error = error.let(::getString)
            }

        }

        var staleSnackbarError = loginViewModel.showSnackbarError.value
        loginViewModel.showSnackbarError.observe(viewLifecycleOwner) { loginResult ->
            val replayed = loginResult === staleSnackbarError
            staleSnackbarError = null
            // A replayed error is skipped so the snackbar is not shown again when the view is
            // recreated.
            if (loginResult == null || replayed) {
                return@observe
            }
            loginResult.error?.let(::showLoginFailed)
        }

        loginViewModel.loginResult.observe(viewLifecycleOwner) { loginResult ->
            if (loginResult == null) {
                return@observe
            }
            // This is null when there is no error, which clears an earlier password message.
            binding.password.error = loginResult.error?.let {
                binding.username.error = " "
                getString(it)
            }
            binding.loadingProgressBar.visibility = GONE
            loginResult.success?.let(::authSuccessful)
        }
    }

    private fun authSuccessful(model: LoggedInUserView) {
        uiRouter.navigateByDirection(
            LoginFragmentDirections.actionLoginFragmentToShopListFragment(
                model.userId
            )
        )
    }

    private fun showLoginFailed(@StringRes errorString: Int) {
        requireView().showSnackbar(
            msg = requireActivity().getString(errorString),
            length = Snackbar.LENGTH_LONG,
            actionMessage = null,
            action = {}
        )
    }

    /**
     * The view is inflated unattached, with attachToRoot false, and returned as the fragment's
     * root.
     */
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLoginBinding {
        return FragmentLoginBinding.inflate(inflater, container, false)
    }
}
