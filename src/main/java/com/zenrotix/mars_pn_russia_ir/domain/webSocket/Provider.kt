/*
 * Keeps at most one WebSocket open to the visit-status endpoint and gives callers the channel on
 * which its events arrive. startSocket first calls stopSocket, which closes any earlier socket and
 * that socket's channel. It then places a new listener and socket in the two nullable fields.
 * Every socket shares one OkHttp client. A caller must drain the returned channel and should
 * expect it to be closed by the next start or stop, or when the server ends the connection.
 */
package com.zenrotix.mars_pn_russia_ir.domain.webSocket

import kotlinx.coroutines.channels.Channel

import android.util.Log

import com.zenrotix.mars_pn_russia_ir.common.network.NetworkLoggingInterceptor
import com.zenrotix.mars_pn_russia_ir.common.network.RetryingDns
import com.zenrotix.mars_pn_russia_ir.common.network.ServerUrl
import com.zenrotix.mars_pn_russia_ir.common.util.LogLevel
import com.zenrotix.mars_pn_russia_ir.common.util.log
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.ResultFromWebSocket
import com.zenrotix.mars_pn_russia_ir.domain.Result
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics

import okhttp3.logging.HttpLoggingInterceptor

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket

class Provider(
    private val loggerRepository: LoggerRepository
) {

    companion object {
        const val TAG = "Provider"
        const val NORMAL_CLOSURE_STATUS = 1000
        const val READ_TIMEOUT = 10L
        const val PING_TIMEOUT = 20L
        const val CONNECTION_TIMEOUT = 1L
        const val WRITE_TIMEOUT = 5L
    }

    /**
     * The ping constant is used in seconds and the other three in minutes. That gives a ping every
     * 20 s, a 1 min connect timeout, a 10 min read timeout and a 5 min write timeout.
     */
    private val socketOkHttpClient = OkHttpClient.Builder()
        .pingInterval(PING_TIMEOUT, TimeUnit.SECONDS)
        .connectTimeout(CONNECTION_TIMEOUT, TimeUnit.MINUTES)
        .readTimeout(READ_TIMEOUT, TimeUnit.MINUTES)
        .writeTimeout(WRITE_TIMEOUT, TimeUnit.MINUTES)
        .followRedirects(false)
        .retryOnConnectionFailure(true)
        .dns(RetryingDns(loggerRepository))
        .addInterceptor(NetworkLoggingInterceptor(loggerRepository))
        .addInterceptor(HttpLoggingInterceptor())
        .build()

    /**
     * Both are set by startSocket and cleared by stopSocket, so they are either both null or both
     * set.
     */
    private var _webSocket: WebSocket? = null
    private var _webSocketListener: WebSocketListener? = null

    fun startSocket(visitId: String, state: Int): Channel<Result<ResultFromWebSocket>> {
        // Closing first means a repeated start never leaves the old socket, or the old channel,
        // open.
        stopSocket()
        Log.d(TAG, "socket started")
        loggerRepository.log(TAG, "startSocket state=$state", visitId = visitId)
        _webSocketListener = WebSocketListener(loggerRepository = loggerRepository)
        val request = Request.Builder()
            .url(ServerUrl.of("wss://visit-status.example:8443/visit/status/$visitId?state=$state"))
            .build()
        // The connection is made asynchronously, so the returned channel is empty until the
        // listener's callbacks send into it.
        _webSocket = socketOkHttpClient.newWebSocket(request, _webSocketListener!!)
        return _webSocketListener!!.socketEventChannel
    }

    fun stopSocket() {
        try {
            Log.d(TAG, "socket close $_webSocket")
            if (_webSocket != null) {
                loggerRepository.log(TAG, "stopSocket (closing existing socket)")
            }
            // 1000 is the WebSocket normal-closure code; on OkHttp this only starts the close
            // handshake.
            _webSocket?.close(NORMAL_CLOSURE_STATUS, null)
            _webSocket = null
            // Closing with no cause lets receivers drain items already buffered and then finish
            // normally.
            _webSocketListener?.socketEventChannel?.close(null); _webSocketListener = null
        } catch (e: Exception) {
            Log.d(TAG, e.stackTraceToString())
            FirebaseCrashlytics.getInstance().recordException(e)
            loggerRepository.log(TAG, "stopSocket exception: $e", LogLevel.ERROR)
        }
    }
}
