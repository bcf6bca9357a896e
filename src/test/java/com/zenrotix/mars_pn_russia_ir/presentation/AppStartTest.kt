/*
 * Starts the app fresh through StandIn.start and builds MainActivity. It drives the main looper
 * until the NavHostFragment's controller reaches the login destination, then checks that
 * destination and the login button. Only when the mars.start system property is exactly "true"
 * does the same run walk the window's view tree through visibleTexts and draw the decor view into
 * a PNG; a failed drawing is printed instead of failing the test.
 */
package com.zenrotix.mars_pn_russia_ir.presentation

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.drawToBitmap
import androidx.navigation.fragment.NavHostFragment
import com.zenrotix.mars_pn_russia_ir.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Boots App and MainActivity with no MT extras: the start screen routes to Login.
 * With -Dmars.start=true it is also the start command: it prints the visible text of the screen
 * and saves a screenshot to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @Test
    fun startWithoutMtExtrasShowsLogin() {
        // This runs before the activity is built because it empties the database tables and marks
        // the network validated, so the start screen sees a fresh install.
        StandIn.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // idleUntil returns quietly when its 10 s run out, so the assertEquals below is what fails
        // if Login is never reached.
        StandIn.idleUntil { nav.currentDestination?.id == R.id.loginFragment_dest }
        assertEquals(R.id.loginFragment_dest, nav.currentDestination?.id)
        assertNotNull(activity.findViewById<View>(R.id.loginButton))
        if (System.getProperty("mars.start") == "true") {
            val root = activity.window.decorView
            println("=== Screen: ${nav.currentDestination?.label ?: nav.currentDestination?.displayName}")
            visibleTexts(root).forEach { println(it) }
            File("target").mkdirs()
            // Any exception from drawToBitmap, compress or the file stream is caught here and
            // printed.
            runCatching {
                File("target/start-screen.png").outputStream().use { root.drawToBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
            }.onSuccess { println("=== Screenshot: target/start-screen.png") }
                .onFailure { println("=== No screenshot (native graphics unavailable): $it") }
        }
    }

    /**
     * A depth-first walk: a view that is INVISIBLE or GONE drops its whole subtree. A TextView
     * gives its text, or its hint when the text is blank, or nothing when both are missing. A
     * ViewGroup joins its children's results in child order.
     */
    private fun visibleTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() } ?: view.hint?.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
