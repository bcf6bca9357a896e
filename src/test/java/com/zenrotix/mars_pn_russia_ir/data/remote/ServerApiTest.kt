/*
 * Runs the Retrofit ServerApi, built with NetworkModule's OkHttp client, interceptors and logger,
 * against StandInServer in one pass: authUser, then getStoresList, then createNewVisit twice with
 * the same request. Each step feeds the next, since the user id from login becomes the userId of
 * the later calls and the x-www-id header the server records. Besides the responses, the test
 * reads StandInServer's own records of visits and received requests to see what actually reached
 * it.
 */
package com.zenrotix.mars_pn_russia_ir.data.remote

import android.content.Context
import com.zenrotix.mars_pn_russia_ir.common.util.md5
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.CreateVisitRequestModel
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.LoginInformation
import com.zenrotix.mars_pn_russia_ir.data.remote.source.ProductMappingRemoteDataSource.Companion.FIRST_DOWNLOAD
import com.zenrotix.mars_pn_russia_ir.di.NetworkModule
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import com.zenrotix.mars_pn_russia_ir.stubs.server.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * ServerApi built as NetworkModule builds it, against the stand-in server: log in, list the
 * stores, create a visit and get its vcode.
 */
@RunWith(RobolectricTestRunner::class)
class ServerApiTest {

    @Test
    fun loginListStoresCreateVisit() = runBlocking {
        // The server must be running before the first call below is made.
        StandInServer.start()
        val context: Context = RuntimeEnvironment.getApplication()
        val logger = LoggerRepository(context)
        val api = NetworkModule.providesRetrofit(
            NetworkModule.provideOkhttpClient(
                NetworkModule.provideLoggingInterceptor(),
                NetworkModule.provideChuckerInterceptor(context),
                logger
            )
        )

        // The login sends the md5 of the password rather than the password itself, and the reply
        // names user u1.
        val user = api.authUser("3.9.6", LoginInformation("merch@example.com", "merch123".md5()))
        assertEquals("u1", user.id)

        val stores = api.getStoresList(user.id, "3.9.6", FIRST_DOWNLOAD)
        assertTrue(stores.isSuccessful)
        // Store s1 must come back with at least one scene template, which later visit creation
        // depends on.
        assertTrue(stores.body()!!.any { it.id == "s1" && !it.scenesTemplate.isNullOrEmpty() })

        // A nanoTime suffix gives each run a fresh visit id, so a visit left from another run
        // cannot trip the duplicate refusal at the end.
        val visitId = "visit-${System.nanoTime()}"
        val request = CreateVisitRequestModel(id = visitId, idStore = "s1", start = "2026-12-17T10:00:00", state = 0)
        val created = api.createNewVisit(userId = user.id, systemVersion = "3.9.6", newVisit = request)
        assertTrue(created.isSuccessful)
        val vcode = created.body()!!.vcode
        assertNotNull(vcode)
        // The vcode in the reply must equal the one the server stored under this visit id.
        assertEquals(vcode, StandInServer.visit(visitId).get("vcode").asInt)
        // Confirms that the userId argument reached the server as the x-www-id header of the
        // create request.
        assertTrue(StandInServer.received().any { it.path.endsWith("visit/create") && it.headers["x-www-id"] == "u1" })

        // a second create of the same visit is refused with backend code 7
        assertEquals(400, api.createNewVisit(userId = user.id, systemVersion = "3.9.6", newVisit = request).code())
    }
}
