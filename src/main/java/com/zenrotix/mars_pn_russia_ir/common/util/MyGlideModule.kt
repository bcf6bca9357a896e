/*
 * Configures app-wide Glide. It sets RGB_565 as the default decode format and adds a global
 * listener that logs each failed URL once. It also routes GlideUrl loads through an OkHttp client
 * with 15-second timeouts, a trust manager that forwards to the platform default, and Chucker when
 * the build flag allows it. Dependencies come from the Hilt singleton component through an entry
 * point, because Glide creates this module itself.
 */
package com.zenrotix.mars_pn_russia_ir.common.util

import android.annotation.SuppressLint
import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.zenrotix.mars_pn_russia_ir.BuildConfig
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.io.InputStream
import java.security.cert.X509Certificate
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.target.Target
import com.chuckerteam.chucker.api.ChuckerInterceptor
import dagger.hilt.android.EntryPointAccessors
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@GlideModule
class MyGlideModule : AppGlideModule() {

    /**
     * Exposes the Chucker interceptor and the logger from the Hilt singleton graph. The
     * application behind the given context must be Hilt-enabled for the lookup to work.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface MyGlideEntryPoint {
        fun provideChuckerInterceptor(): ChuckerInterceptor
        fun provideLoggerRepository(): LoggerRepository
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        val entryPoint = EntryPointAccessors.fromApplication(context, MyGlideEntryPoint::class.java)
        // A single GlideFailureLogger is built here, so its set of already-logged URLs lasts as
        // long as the Glide instance.
        val loggerRepository = entryPoint.provideLoggerRepository()

        // Формат 565 экономит память в 2 раза
        builder.setDefaultRequestOptions(RequestOptions().format(DecodeFormat.PREFER_RGB_565))
        // Логируем неудачные загрузки через LoggerRepository
        builder.addGlobalRequestListener(GlideFailureLogger(loggerRepository))
    }

    /**
     * Each callback receives only a Context, so the entry point is looked up again here.
     */
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val entryPoint = EntryPointAccessors.fromApplication(context, MyGlideEntryPoint::class.java)
        val chucker = entryPoint.provideChuckerInterceptor()

        // Встраиваем кастомный OkHttp клиент с Chucker
        registry.replace(
            GlideUrl::class.java,
            InputStream::class.java,
            OkHttpUrlLoader.Factory(okHttpClient(chucker))
        )
    }

    // ───────────────────────────────────────────── OkHttp
    private fun okHttpClient(chuckerInterceptor: ChuckerInterceptor): OkHttpClient {
        // The same trust manager goes to both the SSLContext and the OkHttp builder, so the socket
        // factory and OkHttp use one trust source.
        val trustManager = createTrustManager()
        val sslContext = SSLContext.getInstance("SSL").apply {
            init(null, arrayOf<TrustManager>(trustManager), null)
        }

        return OkHttpClient.Builder()
            .sslSocketFactory(sslContext.socketFactory, trustManager)
            .readTimeout(TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
            .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
            .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE })
            .apply { if (BuildConfig.NETWORK_CHUCKER_ENABLED) this.addInterceptor(chuckerInterceptor) }
            .build()
    }

    /**
     * Wraps the platform default X509TrustManager, taken from a factory initialised with a null
     * KeyStore, which selects the system default store. All three methods forward to it unchanged.
     */
    private fun createTrustManager() = @SuppressLint("CustomX509TrustManager")
    object : X509TrustManager {
        private val delegate = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(null as KeyStore?) }
            .trustManagers.filterIsInstance<X509TrustManager>().first()

        override fun checkClientTrusted(chain: Array<out X509Certificate?>?, authType: String?) {
            delegate.checkClientTrusted(chain, authType)
        }

        override fun checkServerTrusted(chain: Array<out X509Certificate?>?, authType: String?) {
            delegate.checkServerTrusted(chain, authType)
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> = delegate.acceptedIssuers
    }

    /**
     * Пишет в лог неудачные загрузки Glide, не повторяя один и тот же URL.
     */
    private class GlideFailureLogger(
        private val logger: LoggerRepository,
    ) : RequestListener<Any> {

        /**
         * A concurrent set, because Glide may report failures from more than one thread.
         */
        private val loggedUrls = ConcurrentHashMap.newKeySet<String>()

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Any>,
            isFirstResource: Boolean,
        ): Boolean {
            val url = modelToUrl(model) ?: return false
            // Ограничиваем размер набора уже залогированных URL
            if (loggedUrls.size >= MAX_LOGGED_URLS) loggedUrls.clear()
            // add returns false for a URL already in the set, so a repeated failure is skipped.
            if (!loggedUrls.add(url)) return false

            // Root-cause messages are joined with ", ", using the class name for a cause without a
            // message. A blank result falls back to the exception message, then to "unknown".
            val reason = e?.rootCauses?.joinToString { cause -> cause.message ?: cause.javaClass.simpleName }
                ?.ifBlank { null }
                ?: e?.message
                ?: "unknown"
            logger.log("Glide", "load failed url=$url reason=$reason", level = LogLevel.WARN)
            // Returning false leaves Glide's own error handling in place.
            return false
        }

        override fun onResourceReady(
            resource: Any,
            model: Any,
            target: Target<Any>?,
            dataSource: DataSource,
            isFirstResource: Boolean,
        ): Boolean = false

        /**
         * Only String and GlideUrl models carry a URL here; any other model type is never logged.
         */
        private fun modelToUrl(model: Any?): String? {
            return when (model) {
                is String -> model
                is GlideUrl -> model.toStringUrl()
                else -> null
            }
        }

        companion object {
            private const val MAX_LOGGED_URLS = 2000
        }
    }

    // ───────────────────────────────────────────── Const
    companion object {
        /**
         * Used in seconds for the read, write and connect timeouts.
         */
        const val TIMEOUT = 15L
    }
}
