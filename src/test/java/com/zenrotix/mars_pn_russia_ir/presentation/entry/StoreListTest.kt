package com.zenrotix.mars_pn_russia_ir.presentation.entry

import android.widget.TextView
import androidx.appcompat.widget.SearchView
import com.google.gson.JsonParser
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.data.db.Db
import com.zenrotix.mars_pn_russia_ir.presentation.StandIn
import com.zenrotix.mars_pn_russia_ir.stubs.server.StandInServer
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The store list after login: the fused location's fix, the server's stores nearest first, the catalogs
 * downloaded, the search by a store's code, and a tapped store opening its visit list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPlayLocation::class])
class StoreListTest {

    @Test
    fun storesNearestFirstCatalogsDownloadedAndStoreOpensItsVisits() {
        // the device stands at store s2 ("Grocer Two"), which the server lists second
        val (activity, nav) = EntryFlow.loginToStoreList(55.76, 37.62)
        assertEquals(listOf("Grocer Two", "Grocer One"), EntryFlow.storeNames(activity, 2))
        assertTrue(StandInServer.received().any { it.method == "GET" && it.path.contains("store/list") && it.headers["x-www-id"] == "u1" })

        val catalogs = listOf("product/classes_mapping", "product/dmp/list", "product/dmp/address_program", "product/list_mwc", "product/list", "product/posm_qr/list")
        val fetched = { c: String -> StandInServer.received().any { it.path.substringBefore('?').trimEnd('/').endsWith(c) } }
        StandIn.idleUntil(20_000) { catalogs.all(fetched) }
        catalogs.forEach { c -> assertTrue(c, fetched(c)) }
        val db = Db.getDatabase(RuntimeEnvironment.getApplication())!!
        val seedProducts = JsonParser.parseString(File("stubs/server/seed.json").readText()).asJsonObject["products"].asJsonArray.size()
        StandIn.idleUntil { runBlocking { db.availableProductDao.getAvailableProductListFromDb().size == seedProducts } }
        assertEquals(seedProducts, runBlocking { db.availableProductDao.getAvailableProductListFromDb().size })

        // the search finds a store by its code as printed
        val search = activity.findViewById<SearchView>(R.id.searchView)
        search.setQuery("CH1001", false)
        assertEquals(listOf("Grocer One"), EntryFlow.storeNames(activity, 1))
        search.setQuery("", false)

        EntryFlow.openStore(activity, nav, "Grocer One", 2)
        assertEquals("Grocer One", activity.findViewById<TextView>(R.id.storeName).text.toString())
    }
}
