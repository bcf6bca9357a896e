package com.zenrotix.mars_pn_russia_ir.domain.webSocket

import ak.g_2
import ak.j_2

import com.zenrotix.mars_pn_russia_ir.common.util.LogLevel
import com.zenrotix.mars_pn_russia_ir.common.util.log
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.ResultFromWebSocket
import com.zenrotix.mars_pn_russia_ir.domain.Result
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import com.google.firebase.crashlytics.a_2 as FirebaseCrashlytics

import java.util.concurrent.CancellationException

import ok.v_2

import rk.d0_2
import rk.h0_2
import rk.i0

import yj.e1_2
import yj.i_2
import yj.k0_2
import yj.o0_2
import yj.p0_2
import yj.x2_2

/**
 * Each listener serves one connection: onFailure and onClosing end its channel and scope in their
 * finally blocks.
 */
class WebSocketListener(
    dispatcher: k0_2 = e1_2.b(),
    private val loggerRepository: LoggerRepository? = null,
) : i0() {

    companion object {
        const val TAG = "WebSocketListener"
    }

    private val scope: o0_2 = p0_2.a(
        dispatcher + x2_2.b()
    )

    private val json = v_2.b {
        c(true)
        d(true)
    }

    /**
     * Substrings that mark an HTTP error page instead of a status message;
     * such payloads are logged at WARN level and not parsed.
     */
    private val serverErrors = listOf("HTTP 500", "HTTP 501", "HTTP 502", "HTTP 503")

    val socketEventChannel: g_2<Result<ResultFromWebSocket>> = j_2.b(100)

    override fun onOpen(webSocket: h0_2, response: d0_2) {
        loggerRepository?.log(
            tag = TAG,
            message = "onOpen http=${response.n()} url=${response.A0().j().d()}"
        )
    }

    override fun onMessage(webSocket: h0_2, text: String) {
        i_2.d(scope) {
            try {
                // Any payload that contains one of these substrings is dropped, including a valid
                // message that happens to contain one.
                if (serverErrors.none {
                        text.contains(it)
                    }) {
                    json.c()
                    val data =
                        json.a(ResultFromWebSocket.Companion.serializer(), text)
                    socketEventChannel.b(Result.Success(data))
                } else {
                    loggerRepository?.log(
                        tag = TAG,
                        message = "onMessage server error in payload (len=${text.length}): ${text.take(200)}",
                        level = LogLevel.WARN
                    )
                }
            } catch (c: CancellationException) {
                throw c
            } catch (e: Exception) {
                FirebaseCrashlytics.a().d(e)
                loggerRepository?.log(
                    tag = TAG,
                    message = "onMessage parse failed (len=${text.length}): $e",
                    level = LogLevel.ERROR
                )
            }
        }
    }

    override fun onFailure(webSocket: h0_2, t: Throwable, response: d0_2?) {
        // Logged before launching, so the failure is recorded even if the coroutine never runs.
        loggerRepository?.log(
            tag = TAG,
            message = "onFailure ${t::class.java.simpleName}: ${t.message} httpCode=${response?.n()}",
            level = LogLevel.ERROR
        )
        i_2.d(scope) {
            try {
                socketEventChannel.b(Result.Error(t))
            } catch (c: CancellationException) {
                throw c
            } catch (e: Exception) {
                FirebaseCrashlytics.a().d(e)
                loggerRepository?.log(
                    tag = TAG,
                    message = "onFailure channel send failed: $e",
                    level = LogLevel.ERROR
                )
            } finally {
                socketEventChannel.a(null)
                p0_2.d(scope, null)
            }
        }
    }

    override fun onClosing(webSocket: h0_2, code: Int, reason: String) {
        loggerRepository?.log(
            tag = TAG,
            message = "onClosing code=$code reason='$reason'",
            level = LogLevel.WARN
        )
        i_2.d(scope) {
            try {
                // A close started by the server reaches collectors as an error with no message.
                socketEventChannel.b(Result.Error(Exception()))
            } catch (c: CancellationException) {
                throw c
            } catch (e: Exception) {
                FirebaseCrashlytics.a().d(e)
                loggerRepository?.log(
                    tag = TAG,
                    message = "onClosing channel send failed: $e",
                    level = LogLevel.ERROR
                )
            } finally {
                // Answers the close with the normal status code before ending the channel and
                // scope.
                webSocket.e(1000, null)
                socketEventChannel.a(null)
                p0_2.d(scope, null)
            }
        }
    }
}
