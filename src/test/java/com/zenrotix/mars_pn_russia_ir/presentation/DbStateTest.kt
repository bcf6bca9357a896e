/*
 * Goes from Login to the DB state destination and finds the ComposeView that hosts the report. It
 * then works through that view's semantics tree rather than through Android views. nodes lays out
 * the composition and lists its unmerged semantics nodes. texts and click build on nodes to read
 * strings and to run the click action of a matching node. The result of the log upload is checked
 * only in StandInServer's record of received requests.
 */
package com.zenrotix.mars_pn_russia_ir.presentation

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.stubs.server.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The way from Login to the DB state report: its title, back icon and the button that uploads the logs. */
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
        // The nav host's primary navigation fragment is the one now shown, and its root view is
        // expected to be a ComposeView that already holds a composition.
        val host = navHost.childFragmentManager.primaryNavigationFragment!!.requireView()
        assertTrue(host is ComposeView && host.hasComposition)

        val logs = activity.getString(R.string.db_state_logs_button)
        // waitFor is used instead of idleUntil because it moves the main looper's clock on by 25
        // ms a round, so Compose frames run. It also fails the test after 30 s.
        StandIn.waitFor("the report") { texts(host).contains(logs) }
        assertTrue(texts(host).contains(activity.getString(R.string.db_state_title)))
        // This matches on a node's own Text list. With merging off, a button's label usually sits
        // on a child node, so click climbs to the clickable holder.
        click(host) { logs in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        // This passes on any POST whose path ends in panel/mp_logs, whatever its body.
        StandIn.waitFor("the logs upload") { StandInServer.received().any { it.method == "POST" && it.path.endsWith("panel/mp_logs") } }

        // The back icon is found by its content description, not by text.
        click(host) { activity.getString(R.string.accessibility_back_button) in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        StandIn.waitFor("Login again") { nav.currentDestination?.id == R.id.loginFragment_dest }
    }

    @OptIn(ExperimentalComposeUiApi::class)
    private fun nodes(host: View): List<SemanticsNode> = ((host as ViewGroup).getChildAt(0) as ViewRootForTest).let {
        it.measureAndLayoutForTest()
        // With mergingEnabled false, each text keeps its own node, so texts sees every string.
        // Deactivated nodes are left out.
        it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false, skipDeactivatedNodes = true)
    }

    private fun texts(host: View) = nodes(host).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Clicks the nearest clickable holder of the first node that matches. */
    private fun click(host: View, match: (SemanticsNode) -> Boolean) {
        // first throws if no node matches. The loop climbs parents until one carries OnClick; if
        // it passes the root, node becomes null and the !! below throws.
        var node: SemanticsNode? = nodes(host).first(match)
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        // The action is nullable in the semantics API; invoking it runs the node's click handler
        // the way a tap would.
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
