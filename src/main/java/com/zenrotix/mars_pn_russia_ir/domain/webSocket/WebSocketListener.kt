/*
 * Turns OkHttp WebSocket callbacks into a buffered coroutine channel of Result values. Text frames
 * are decoded from JSON and sent as Success. A failure or a server-started close sends one Error,
 * then closes the channel and cancels the scope, so nothing more is delivered. Each send is
 * launched UNDISPATCHED on the callback thread. It therefore runs at once and only leaves that
 * thread if it suspends, which happens when the buffer is full.
 */
package com.zenrotix.mars_pn_russia_ir.domain.webSocket

import kotlinx.coroutines.channels.Channel

import com.zenrotix.mars_pn_russia_ir.common.util.LogLevel
import com.zenrotix.mars_pn_russia_ir.common.util.log
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.ResultFromWebSocket
import com.zenrotix.mars_pn_russia_ir.domain.Result
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.concurrent.CancellationException

import kotlinx.serialization.json.Json

import okhttp3.Response
import okhttp3.WebSocket

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class WebSocketListener(
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val loggerRepository: LoggerRepository? = null,
) : okhttp3.WebSocketListener() {

    companion object {
        const val TAG = "WebSocketListener"
    }

    /**
     * SupervisorJob keeps one failed launch from cancelling the others. The dispatcher is used
     * only once an undispatched coroutine has suspended.
     */
    private val scope: CoroutineScope = CoroutineScope(
        dispatcher + SupervisorJob()
    )

    /**
     * Extra fields are ignored, and lenient mode accepts loosely formatted JSON such as unquoted
     * strings.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }

    /**
     * Substrings that mark an HTTP error page instead of a status message;
     * such payloads are logged at WARN level and not parsed.
     */
    private val serverErrors = listOf("HTTP 500", "HTTP 501", "HTTP 502", "HTTP 503")

    /**
     * Holds up to 100 undelivered results; once it is full, each send suspends until a receiver
     * takes one.
     */
    val socketEventChannel: Channel<Result<ResultFromWebSocket>> = Channel(100)

    override fun onOpen(webSocket: WebSocket, response: Response) {
        loggerRepository?.log(
            tag = TAG,
            message = "onOpen http=${response.code} url=${response.request.url}"
        )
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            try {
                // The match looks for a substring anywhere in the text. So any frame containing,
                // say, "HTTP 503" is logged rather than decoded, even if it is otherwise valid
                // JSON.
                if (serverErrors.none {
                        text.contains(it)
                    }) {
                    val data = json.decodeFromString<ResultFromWebSocket>(text)
                    socketEventChannel.send(Result.Success(data))
                } else {
                    // Only the first 200 characters are logged, which keeps long error pages
                    // short.
                    loggerRepository?.log(
                        tag = TAG,
                        message = "onMessage server error in payload (len=${text.length}): ${text.take(200)}",
                        level = LogLevel.WARN
                    )
                }
            } catch (c: CancellationException) {
                // Rethrown so that coroutine cancellation still propagates instead of being logged
                // as a parse failure.
                throw c
            } catch (e: Exception) {
                // Decode errors, and sends to an already closed channel, end up here. That frame
                // is dropped, but the channel stays open.
                FirebaseCrashlytics.getInstance().recordException(e)
                loggerRepository?.log(
                    tag = TAG,
                    message = "onMessage parse failed (len=${text.length}): $e",
                    level = LogLevel.ERROR
                )
            }
        }
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        loggerRepository?.log(
            tag = TAG,
            message = "onFailure ${t::class.java.simpleName}: ${t.message} httpCode=${response?.code}",
            level = LogLevel.ERROR
        )
        // The error is logged first, so the failure is recorded even if the send below never
        // finishes.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            try {
                socketEventChannel.send(Result.Error(t))
            } catch (c: CancellationException) {
                throw c
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                loggerRepository?.log(
                    tag = TAG,
                    message = "onFailure channel send failed: $e",
                    level = LogLevel.ERROR
                )
            } finally {
                // This runs even when the send fails. Cancelling the scope also stops any
                // onMessage coroutines still waiting on a full channel.
                socketEventChannel.close(null)
                scope.cancel(null)
            }
        }
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        loggerRepository?.log(
            tag = TAG,
            message = "onClosing code=$code reason='$reason'",
            level = LogLevel.WARN
        )
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            try {
                // A server close reaches receivers as an Error with no message, so they handle it
                // the same way as a failure.
                socketEventChannel.send(Result.Error(Exception()))
            } catch (c: CancellationException) {
                throw c
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                loggerRepository?.log(
                    tag = TAG,
                    message = "onClosing channel send failed: $e",
                    level = LogLevel.ERROR
                )
            } finally {
                // Replies with the normal-closure code, which completes the close handshake the
                // server started.
                webSocket.close(1000, null)
                socketEventChannel.close(null)
                scope.cancel(null)
            }
        }
    }
}
