package com.zenrotix.mars_pn_russia_ir.presentation.entry

import android.Manifest
import android.location.Location
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.presentation.MainActivity
import com.zenrotix.mars_pn_russia_ir.presentation.StandIn
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start by hand: MainActivity as the launcher starts it, Login with the seed user as LoginTest does, then the
 * store list, with its permissions granted and the device at the given place (ShadowPlayLocation reports it).
 */
object EntryFlow {
    fun loginToStoreList(latitude: Double, longitude: Double): Pair<MainActivity, NavController> {
        StandIn.start()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
        )
        ShadowPlayLocation.fix = Location("fused").apply { this.latitude = latitude; this.longitude = longitude }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        StandIn.idleUntil { nav.currentDestination?.id == R.id.loginFragment_dest }
        activity.findViewById<EditText>(R.id.username_edit_text).setText("merch@example.com")
        activity.findViewById<EditText>(R.id.password_edit_text).setText("merch123")
        activity.findViewById<View>(R.id.loginButton).performClick()
        StandIn.idleUntil { nav.currentDestination?.id == R.id.storeListFragment_dest }
        return activity to nav
    }

    /** The store rows' names, once the list has [count] of them. */
    fun storeNames(activity: MainActivity, count: Int): List<String> {
        val recycler = activity.findViewById<RecyclerView>(R.id.recyclerStoreList)
        StandIn.idleUntil(20_000) { recycler.adapter?.itemCount == count }
        return (0 until count).map { row(recycler, it).findViewById<TextView>(R.id.storeName).text.toString() }
    }

    /** The row at [position], laid out (scrolled to first). */
    fun row(recycler: RecyclerView, position: Int): View {
        recycler.scrollToPosition(position)
        StandIn.idleUntil { recycler.findViewHolderForAdapterPosition(position) != null }
        return recycler.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps the store named [name] and waits for its visit list. */
    fun openStore(activity: MainActivity, nav: NavController, name: String, count: Int) {
        val recycler = activity.findViewById<RecyclerView>(R.id.recyclerStoreList)
        row(recycler, storeNames(activity, count).indexOf(name)).performClick()
        StandIn.idleUntil { activity.findViewById<View>(R.id.recyclerVisitList) != null }
    }
}
