package com.zenrotix.mars_pn_russia_ir.presentation

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.NavHostFragment
import com.zenrotix.mars_pn_russia_ir.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The way from Login to the DB state report. */
@RunWith(RobolectricTestRunner::class)
class DbStateTest {

    @Test
    fun loginOpensDbStateReport() {
        StandIn.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val nav = navHost.navController
        StandIn.idleUntil { nav.currentDestination?.id == R.id.loginFragment_dest }
        activity.findViewById<View>(R.id.dbStateButton).performClick()
        StandIn.idleUntil { nav.currentDestination?.id == R.id.dbStateFragment }
        assertEquals(R.id.dbStateFragment, nav.currentDestination?.id)
        val host = navHost.childFragmentManager.primaryNavigationFragment!!.requireView()
        assertTrue(host is ComposeView && host.hasComposition)
    }
}
