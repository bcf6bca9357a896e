package com.zenrotix.mars_pn_russia_ir.presentation

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatDelegate
import org.robolectric.RuntimeEnvironment
import com.zenrotix.mars_pn_russia_ir.data.datastore.ThemeSettings
import com.zenrotix.mars_pn_russia_ir.presentation.receivers.BootReceiver
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Day/night kept across starts, the boot receiver and the PUSH_EVENT notification. */
@RunWith(RobolectricTestRunner::class)
class DeviceEventsTest {
    private val app: Context = RuntimeEnvironment.getApplication()

    @Test
    fun darkModeChosenBeforeIsAppliedOnStart() {
        runBlocking { ThemeSettings(app).setNightModeState(true) }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        StandIn.idleUntil { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES }
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun bootClearsSavedServerTime() {
        val prefs = app.getSharedPreferences("SETTINGS", Context.MODE_PRIVATE)
        prefs.edit().putString("savedServerTime", "2026-01-01T00:00:00").commit()
        BootReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        assertFalse(prefs.contains("savedServerTime"))
    }

    @Test
    fun pushEventShowsNotification() {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        activity.sendBroadcast(
            Intent("PUSH_EVENT").setPackage(app.packageName)
                .putExtra("action", "show_message").putExtra("title", "Новое задание").putExtra("sub_title", "Магазин 1")
        )
        StandIn.idleUntil { shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isNotEmpty() }
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Новое задание", shadowOf(notification).contentTitle)
        // AppCompat keeps live activities in a static list that outlasts the test: a later night-mode change would recreate this one.
        controller.pause().stop().destroy()
    }
}
