/*
 * Hosts the navigation host and sets up app-wide behaviour in onCreate. It installs a Back guard
 * and creates the Play update manager before checking for an update, then enlarges the cursor
 * window limit, registers a receiver for push events and starts collectors for permission results
 * and the dark-mode setting. Permission and theme flows are collected in lifecycleScope with
 * repeatOnLifecycle, so each collector stops and restarts with the lifecycle. The receiver
 * registered in onCreate is unregistered in onDestroy.
 */
package com.zenrotix.mars_pn_russia_ir.presentation

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.CursorWindow
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import com.zenrotix.mars_pn_russia_ir.BuildConfig
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.NotificationHelper
import com.zenrotix.mars_pn_russia_ir.common.PermissionHelper
import com.zenrotix.mars_pn_russia_ir.common.util.isTransitionInProgress
import com.zenrotix.mars_pn_russia_ir.common.util.showModalDialogDS
import com.zenrotix.mars_pn_russia_ir.common.util.showToast
import com.zenrotix.mars_pn_russia_ir.data.datastore.ThemeSettings
import com.zenrotix.mars_pn_russia_ir.databinding.ActivityMainBinding
import com.zenrotix.mars_pn_russia_ir.presentation.dialog.data.BaseDialogBuildData
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.UpdateAvailability
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    /**
     * Assigned in onCreate before checkUpdate runs; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var appUpdateManager: AppUpdateManager
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }
    @Inject
    lateinit var permissionHelper: PermissionHelper
    @Inject
    lateinit var themeSettings: ThemeSettings
    /**
     * Kept so onDestroy can unregister the same instance that was registered; it stays null if
     * registration never happened.
     */
    private var pushBroadcastReceiver: BroadcastReceiver? = null

    private fun checkUpdate() {
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        Log.d(TAG, "Checking for updates")
        // Only a success listener is attached, so a failed lookup shows nothing. Any status other
        // than UPDATE_AVAILABLE, including an update already in progress, takes the else branch.
        appUpdateInfoTask.addOnSuccessListener {
            if (it.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                Log.d(TAG, "Update available")
                createAlertDialog()
            } else {
                Log.d(TAG, "No Update available")
            }
        }
    }

    private fun createAlertDialog() {
        // The Snackbar is anchored to the nav host view and stays until dismissed. The empty
        // action only gives the user a button that closes it.
        Snackbar.make(findViewById(R.id.nav_host_fragment), getString(R.string.update_available), Snackbar.LENGTH_INDEFINITE)
            .setBackgroundTint(Color.parseColor("#0000a0"))
            .setTextColor(Color.WHITE)
            .setActionTextColor(Color.WHITE)
            .setAction("Ok") {}
            .also {
                // Raises the message's line limit to 4 so a long update text wraps instead of
                // being cut short.
                val tvActionText = it.view.findViewById<View>(R.id.snackbar_text) as TextView
                tvActionText.maxLines = 4
            }
            .show()
    }

    /**
     * Swallows the system Back event while a Navigation transition is in progress;
     * otherwise temporarily disables this callback and re-dispatches the press so the
     * remaining callbacks handle it as usual.
     */
    private fun guardSystemBackDuringNavTransition() {
        // The cast throws if the container does not hold a NavHostFragment. This must run after
        // setContentView, which is why onCreate calls it after that line.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (navController.isTransitionInProgress()) return
                try {
                    // Disabling first makes the dispatcher skip this callback on re-dispatch,
                    // avoiding endless recursion. The finally block re-enables it even if another
                    // handler throws.
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                } finally {
                    isEnabled = true
                }
            }
        })
    }

    private fun observePermissions() {
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED, so toasts and dialogs
            // are never raised while it is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                permissionHelper.permissionFlow.collect { result ->
                    when (result) {
                        // A grant needs no feedback, so nothing happens.
                        PermissionHelper.PermissionResult.Granted -> {
                        }

                        PermissionHelper.PermissionResult.Denied -> {
                            showToast(R.string.permission_denied, Toast.LENGTH_SHORT)
                        }

                        PermissionHelper.PermissionResult.DeniedPermanently -> {
                            showModalDialogDS(
                                BaseDialogBuildData(
                                    title = getString(R.string.permission_dialog_denied_title),
                                    content = getString(R.string.permission_dialog_denied_subtitle),
                                    negativeText = getString(R.string.cancel_button),
                                    positiveText = getString(R.string.permission_dialog_denied_positive_btn),
                                    onPositiveAction = { openPermissionSettingsScreen() },
                                ),
                            )
                        }
                    }
                }
            }
        }
    }

    private fun openPermissionSettingsScreen() {
        // This opens this app's details page in system settings, where a permanently denied
        // permission can still be granted by hand.
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", packageName, null)
        )
        startActivity(intent)
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    private fun registerPushReceiver() {
        pushBroadcastReceiver = null
        pushBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // A missing intent or missing extras ends handling silently, without a log entry.
                val intentExtras = intent?.extras ?: return
                // Only a missing "action" key is logged. A present key with any value other than
                // "show_message" is ignored silently.
                if (intentExtras.containsKey("action")) {
                    val action = intentExtras.getString("action")
                    if (action == "show_message") {
                        val title = intentExtras.getString("title")
                        val subTitle = intentExtras.getString("sub_title")
                        // Both strings must be non-empty, otherwise no notification is shown.
                        if (title.isNullOrEmpty() || subTitle.isNullOrEmpty()) return
                        NotificationHelper.showPush(this@MainActivity, title, subTitle)
                    }
                } else {
                    Log.d(TAG, "Message not found")
                }
            }
        }
        val intentFilter = IntentFilter("PUSH_EVENT")
        pushBroadcastReceiver?.let {
            // RECEIVER_NOT_EXPORTED limits delivery of "PUSH_EVENT" broadcasts to ones sent from
            // inside this app.
            ContextCompat.registerReceiver(this, it, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
        }
    }

    private fun requestNotificationPermission() {
        // The request only happens when the NETWORK_CHUCKER_ENABLED build flag is true.
        if (!BuildConfig.NETWORK_CHUCKER_ENABLED) return
        permissionHelper.request(Manifest.permission.POST_NOTIFICATIONS)
    }

    // Raises the CursorWindow size limit to 100 MB via reflection.
    @SuppressLint("DiscouragedPrivateApi")
    private fun upgradeCursorSize() {
        try {
            // This is a private static field, so access can fail where the field is absent or
            // blocked. In that case the exception is printed and the default limit stays in
            // effect. 100 * 1024 * 1024 = 104,857,600 bytes.
            val field = CursorWindow::class.java.getDeclaredField("sCursorWindowSize")
            field.isAccessible = true
            field.set(null, 100 * 1024 * 1024)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        guardSystemBackDuringNavTransition()
        appUpdateManager = AppUpdateManagerFactory.create(this)
        upgradeCursorSize()
        checkUpdate()
        registerPushReceiver()
        observePermissions()
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU). Older versions
        // skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestNotificationPermission()
        }
        lifecycleScope.launch {
            // CREATED keeps the theme collector alive while the activity is in the background,
            // until it is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                themeSettings.isDarkMode.collect { isDarkMode ->
                    val newMode = if (isDarkMode) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
                    // Comparing first avoids re-applying an unchanged mode. Setting a new default
                    // night mode can recreate running AppCompat activities.
                    if (AppCompatDelegate.getDefaultNightMode() != newMode) {
                        AppCompatDelegate.setDefaultNightMode(newMode)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Unregistering before super releases the receiver that was registered in onCreate, so the
        // destroyed activity does not keep receiving broadcasts.
        pushBroadcastReceiver?.let { unregisterReceiver(it) }
        super.onDestroy()
    }

    companion object {
        private val TAG = MainActivity::class.java.simpleName
    }
}
