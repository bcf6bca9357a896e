/*
 * Tests WebSocketListener, which turns socket callbacks into Result items on socketEventChannel,
 * and Provider, which opens a socket and hands back such a channel. A JSON status becomes
 * Result.Success holding readyPhotoIds and actionsReady, and unknown keys are ignored. A non-JSON
 * page produces nothing. onClosing yields a Result.Error, after which the channel closes. The
 * dispatcher given to the listener decides where that work runs, and the second test uses this to
 * check ordering.
 */
package com.zenrotix.mars_pn_russia_ir.data.remote

import com.zenrotix.mars_pn_russia_ir.data.remote.dto.ResultFromWebSocket
import com.zenrotix.mars_pn_russia_ir.domain.Result
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import com.zenrotix.mars_pn_russia_ir.domain.webSocket.Provider
import com.zenrotix.mars_pn_russia_ir.domain.webSocket.WebSocketListener
import com.zenrotix.mars_pn_russia_ir.stubs.server.StandInServer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.WebSocket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy
import kotlin.coroutines.CoroutineContext

/** visit/status messages {"ready_ids","actions_ready"} as the Result screen's socket reads them. */
@RunWith(RobolectricTestRunner::class)
class WebSocketMessageTest {

    /**
     * The handler answers false to every call, and the tests pass this object to the callbacks
     * without opening any connection.
     */
    private val socket = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WebSocket::class.java)) { _, _, _ -> false } as WebSocket

    @Test
    fun statusIsParsedAndErrorPagesAreDropped() = runBlocking {
        // Unconfined runs the dispatched work inside each callback, so items are already in the
        // channel when receive is called.
        val listener = WebSocketListener(Dispatchers.Unconfined)
        // The HTML page sent first must leave no item, so the first receive gets the JSON status.
        listener.onMessage(socket, "<html>HTTP 502 Bad Gateway</html>")
        // The extra key shows that unknown fields do not break the parse.
        listener.onMessage(socket, """{"ready_ids":["p1","p2"],"actions_ready":true,"extra":1}""")
        val first = listener.socketEventChannel.receive() as Result.Success<ResultFromWebSocket>
        assertEquals(listOf("p1", "p2"), first.data.readyPhotoIds)
        assertTrue(first.data.actionsReady)

        // a close from the server reaches the reader as an error, then the channel ends
        listener.onClosing(socket, 1001, "going away")
        assertTrue(listener.socketEventChannel.receive() is Result.Error)
        assertTrue(listener.socketEventChannel.receiveCatching().isClosed)
    }

    @Test
    fun statusesReachTheReaderInTheOrderTheSocketGaveThemBeforeTheClose() = runBlocking {
        // A thread pool may run queued work in any order: here the last queued runs first.
        val queued = ArrayList<Runnable>()
        // This dispatcher only queues blocks, so nothing runs until the test runs them by hand.
        val listener = WebSocketListener(object : CoroutineDispatcher() {
            override fun dispatch(context: CoroutineContext, block: Runnable) { queued.add(block) }
        })
        listener.onMessage(socket, """{"ready_ids":["p1"],"actions_ready":false}""")
        listener.onMessage(socket, """{"ready_ids":["p1","p2"],"actions_ready":true}""")
        listener.onClosing(socket, 1001, "going away")
        // Running the queue backwards makes the close and the second message run before the first,
        // yet the reads below still expect p1, then p1 and p2, then the error.
        queued.reversed().forEach { it.run() }

        assertEquals(listOf("p1"), (listener.socketEventChannel.receive() as Result.Success<ResultFromWebSocket>).data.readyPhotoIds)
        assertTrue((listener.socketEventChannel.receive() as Result.Success<ResultFromWebSocket>).data.actionsReady)
        assertTrue(listener.socketEventChannel.receive() is Result.Error)
    }

    @Test
    fun providerReadsTheStatusOfTheStandInSocket() = runBlocking {
        // Provider connects to StandInServer, so the server is started first.
        StandInServer.start()
        val provider = Provider(LoggerRepository(RuntimeEnvironment.getApplication()))
        // For a visit without photos, the first status should list no ready ids and report actions
        // as not ready.
        val channel = provider.startSocket("visit-without-photos", 0)
        // The 10-second timeout makes a socket that never answers fail the test instead of hanging
        // it.
        val status = withTimeout(10_000) { channel.receive() } as Result.Success<ResultFromWebSocket>
        assertTrue(status.data.readyPhotoIds.isEmpty())
        assertFalse(status.data.actionsReady)
        // Stops the socket so it does not outlive the test.
        provider.stopSocket()
    }
}
