/*
 * Holds three tests that share the application context. The first reaches the store list through
 * EntryFlow, with ShadowPlayLocation in place, and uses the theme popup there. The second calls
 * BootReceiver directly against the SETTINGS preferences. The third sends a PUSH_EVENT broadcast
 * from a live MainActivity and reads the result from the shadow NotificationManager. Night mode is
 * static AppCompatDelegate state, so it outlives a single test, and the third test destroys its
 * activity for that reason.
 */
package com.zenrotix.mars_pn_russia_ir.presentation

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import org.robolectric.RuntimeEnvironment
import com.google.android.material.materialswitch.MaterialSwitch
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.presentation.entry.EntryFlow
import com.zenrotix.mars_pn_russia_ir.presentation.entry.ShadowPlayLocation
import com.zenrotix.mars_pn_russia_ir.presentation.receivers.BootReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The theme popup's day/night switch, kept across starts, the boot receiver and the PUSH_EVENT notification. */
@RunWith(RobolectricTestRunner::class)
class DeviceEventsTest {
    private val app: Context = RuntimeEnvironment.getApplication()

    @Test
    @Config(shadows = [ShadowPlayLocation::class])
    fun themePopupSwitchesToNightAndTheNextStartKeepsIt() {
        // The two numbers are the coordinates handed to EntryFlow.loginToStoreList; the second
        // value of the returned pair is not used.
        val (activity, _) = EntryFlow.loginToStoreList(55.7558, 37.6173)
        shadowOf(activity).clickMenuItem(R.id.version)
        // The popup is read from the application shadow's latest PopupWindow, which is the one the
        // version menu item just opened.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        assertEquals(app.getString(R.string.theme_popup_title), popup.findViewById<TextView>(R.id.switchLabel).text.toString())
        // Setting isChecked fires the switch's listener the way a user toggle does. The change to
        // night mode lands through looper work, so idleUntil drives it.
        popup.findViewById<MaterialSwitch>(R.id.icon).isChecked = true
        StandIn.idleUntil { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES }
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())

        // The static mode is reset to NO first, so the next start can only show YES if the app
        // restores the saved choice itself.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        StandIn.idleUntil { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES }
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun bootClearsSavedServerTime() {
        val prefs = app.getSharedPreferences("SETTINGS", Context.MODE_PRIVATE)
        // commit writes synchronously, so the value is there before the receiver runs.
        prefs.edit().putString("savedServerTime", "2026-01-01T00:00:00").commit()
        // onReceive is called directly on the test thread with no broadcast dispatch. The
        // assertion right after it expects the key to be removed synchronously.
        BootReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        assertFalse(prefs.contains("savedServerTime"))
    }

    @Test
    fun pushEventShowsNotification() {
        // The POST_NOTIFICATIONS grant lets the app post its notification; it is a runtime
        // permission on newer API levels.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        // with message_id beside it, the extras' first key need not be action
        activity.sendBroadcast(
            Intent("PUSH_EVENT").setPackage(app.packageName).putExtra("message_id", "42")
                .putExtra("action", "show_message").putExtra("title", "Новое задание").putExtra("sub_title", "Магазин 1")
        )
        // The broadcast is delivered through the main looper, so the looper is driven until a
        // notification exists.
        StandIn.idleUntil { shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isNotEmpty() }
        // single also fails if the broadcast produced more than one notification.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Новое задание", shadowOf(notification).contentTitle)
        // AppCompat keeps live activities in a static list that outlasts the test: a later night-mode change would recreate this one.
        controller.pause().stop().destroy()
    }
}
