/*
 * start resets the state through StandIn, builds MainActivity and waits for the login destination.
 * login types into the two fields and clicks the button. The tests check results through the UI
 * and through counts of user/login requests in StandInServer's log. A count taken before a step
 * and compared after it shows that the step sent no login. The last test builds a second activity
 * with no reset between the two, so the second start sees what the first login left behind.
 */
package com.zenrotix.mars_pn_russia_ir.presentation

import android.view.View
import android.widget.EditText
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.textfield.TextInputLayout
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.stubs.server.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.math.BigInteger
import java.security.MessageDigest

/** Login against the stand-in server (seed user merch@example.com / merch123). */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /**
     * The activity and its NavController come back as a pair so that the tests can destructure
     * them.
     */
    private fun start(): Pair<MainActivity, NavController> {
        StandIn.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        StandIn.idleUntil { nav.currentDestination?.id == R.id.loginFragment_dest }
        return activity to nav
    }

    private fun login(activity: MainActivity, email: String, password: String) {
        // setText runs the field's text watchers just as typing would.
        activity.findViewById<EditText>(R.id.username_edit_text).setText(email)
        activity.findViewById<EditText>(R.id.password_edit_text).setText(password)
        activity.findViewById<View>(R.id.loginButton).performClick()
    }

    @Test
    fun wrongPasswordShowsInvalidLogin() {
        val (activity, nav) = start()
        // the spinner shows only while logging in
        val spinner = activity.findViewById<View>(R.id.loadingProgressBar)
        // The spinner is GONE before the click.
        assertEquals(View.GONE, spinner.visibility)
        login(activity, "merch@example.com", "wrong1")
        // This is checked before the looper is driven, so the click handler itself must show the
        // spinner synchronously.
        assertEquals(View.VISIBLE, spinner.visibility)
        val password = activity.findViewById<TextInputLayout>(R.id.password)
        // idleUntil does not fail on timeout, so if the error never appears the assertEquals below
        // reports it.
        StandIn.idleUntil { password.error != null }
        assertEquals(activity.getString(R.string.invalid_login), password.error)
        assertEquals(View.GONE, spinner.visibility)
        assertEquals(R.id.loginFragment_dest, nav.currentDestination?.id)
    }

    @Test
    fun returnFromDbStateSendsNoLoginWithoutAClick() {
        val (activity, nav) = start()
        login(activity, "merch@example.com", "wrong1")
        val password = activity.findViewById<TextInputLayout>(R.id.password)
        StandIn.idleUntil { password.error != null }
        // The baseline is taken after the failed login has finished, so the final comparison
        // counts only requests caused by the DB state round trip.
        val logins = StandInServer.received().count { it.path.endsWith("user/login") }
        activity.findViewById<View>(R.id.dbStateButton).performClick()
        StandIn.idleUntil { nav.currentDestination?.id == R.id.dbStateFragment }
        // Back goes through the dispatcher, as the system back button does.
        activity.onBackPressedDispatcher.onBackPressed()
        StandIn.idleUntil { nav.currentDestination?.id == R.id.loginFragment_dest }
        // The condition is never true, so this just keeps the main looper running for about 3 s,
        // giving any delayed login request time to reach the server before the count.
        StandIn.idleUntil(3_000) { false }
        assertEquals(logins, StandInServer.received().count { it.path.endsWith("user/login") })
    }

    @Test
    fun loginSendsMd5StoresUserBackClosesAppAndNextStartOpensStoreList() {
        val (activity, nav) = start()
        login(activity, "merch@example.com", "merch123")
        StandIn.idleUntil { nav.currentDestination?.id == R.id.storeListFragment_dest }
        assertEquals(R.id.storeListFragment_dest, nav.currentDestination?.id)
        // BigInteger(1, …) reads the 16 digest bytes as a positive number, and %032x pads it to 32
        // lowercase hex digits. A digest starting with a zero byte therefore still gives a leading
        // "00".
        val md5 = String.format("%032x", BigInteger(1, MessageDigest.getInstance("MD5").digest("merch123".toByteArray())))
        // This checks only that the body contains the hex digest; it does not check that the plain
        // password is absent.
        assertTrue(StandInServer.received().any { it.path.endsWith("user/login") && it.body.contains(md5) })

        // Back on the store list leaves the app: Login and the start screen left the back stack, no new login is sent
        val logins = StandInServer.received().count { it.path.endsWith("user/login") }
        activity.onBackPressedDispatcher.onBackPressed()
        // Looper time for a late login request to appear before the count is repeated.
        StandIn.idleUntil(3_000) { false }
        // isFinishing shows that back closed the activity instead of returning to Login.
        assertTrue(activity.isFinishing)
        assertEquals(logins, StandInServer.received().count { it.path.endsWith("user/login") })

        // No StandIn.start runs here, so the database tables filled by the login stay as they
        // were. This activity must reach the store list without showing Login.
        val next = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nextNav = (next.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        StandIn.idleUntil { nextNav.currentDestination?.id == R.id.storeListFragment_dest }
        assertEquals(R.id.storeListFragment_dest, nextNav.currentDestination?.id)
    }
}
