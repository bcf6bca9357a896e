/*
 * Application entry point that sets up WorkManager with Hilt-injected workers, installs the
 * default Coil image loader, and writes diagnostics to the injected logger. At process start,
 * onCreate logs the build and device, cancels old upload work once, and starts logging network and
 * DNS changes. It then logs the Firebase token to Logcat and applies the saved night mode.
 * WorkManager scheduling failures arrive in onSchedulingError, which shares two atomic fields so
 * that file logging is throttled and only one Crashlytics report is sent per process.
 */
package com.zenrotix.mars_pn_russia_ir

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import androidx.work.WorkManager
import coil3.ImageLoader
import coil3.SingletonImageLoader
import com.zenrotix.mars_pn_russia_ir.common.util.LogLevel
import com.zenrotix.mars_pn_russia_ir.common.util.SharedPreferenceNightMode
import com.zenrotix.mars_pn_russia_ir.common.util.log
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.HiltAndroidApp
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject

@HiltAndroidApp
open class App : Hilt_App(), Configuration.Provider, SingletonImageLoader.Factory {

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var loggerRepository: LoggerRepository

    /** Флаг: первую ошибку планирования уже отправили в Crashlytics (одиночный non-fatal). */
    private val schedulingErrorReported = AtomicBoolean(false)

    /** Когда в последний раз писали ошибку планирования в файловый лог (для rate-limit). */
    private val lastSchedulingErrorLogMs = AtomicLong(0L)
    /**
     * The compareAndSet lets only one thread claim a time slot. Example: last log at 10,000 ms, so
     * an error at 50,000 ms is skipped (40,000 < 60,000), while one at 71,000 ms is logged.
     * Because the field starts at 0, the first error always qualifies.
     */
    private fun onSchedulingError(throwable: Throwable) {
        // 1) В файловый лог — rate-limited: не чаще одной записи
        // в SCHEDULING_ERROR_LOG_INTERVAL_MS.
        val nowMs = System.currentTimeMillis()
        val lastMs = lastSchedulingErrorLogMs.get()
        if (nowMs - lastMs >= SCHEDULING_ERROR_LOG_INTERVAL_MS &&
            lastSchedulingErrorLogMs.compareAndSet(lastMs, nowMs)
        ) {
            runCatching {
                // Prefers the wrapped cause, and only its first line goes into the log, to keep
                // the entry short.
                val cause = (throwable.cause ?: throwable).toString()
                loggerRepository.log(
                    TAG_APP,
                    "WorkManager scheduling failed: ${cause.lineSequence().first()}",
                    LogLevel.ERROR
                )
            }
        }
        // 2) В Crashlytics — ровно один non-fatal за запуск.
        if (schedulingErrorReported.compareAndSet(false, true)) {
            // runCatching keeps a Crashlytics failure from escaping the scheduling-error handler.
            runCatching {
                FirebaseCrashlytics.getInstance().recordException(throwable)
            }
        }
    }

    /**
     * A new Configuration is built on each read. The lateinit workerFactory must already be
     * injected, or the read throws.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .setMinimumLoggingLevel(Log.DEBUG)
            .setSchedulingExceptionHandler(::onSchedulingError)
            .build()

    override fun newImageLoader(context: Context): ImageLoader =
        ImageLoader.Builder(context)
            .build()

    override fun onCreate() {
        // Must come first: the Hilt base injects loggerRepository here, and each step below uses
        // it.
        super.onCreate()
        // Makes App.instance readable. Any read before this line throws
        // UninitializedPropertyAccessException.
        instance = this
        logProcessStarted()
        cancelLegacyUploadChains()
        registerNetworkCallback()

        // The token is only written to Logcat, and a failed task is ignored.
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) return@addOnCompleteListener
                val token = task.result
                Log.d("tokenFirebase", "firebase token $token")
            }

        // Comparing with true sends both null and false to MODE_NIGHT_NO.
        if (SharedPreferenceNightMode(applicationContext).loadNightModeState() == true) {
            AppCompatDelegate.setDefaultNightMode(
                AppCompatDelegate.MODE_NIGHT_YES
            )
        } else {
            AppCompatDelegate.setDefaultNightMode(
                AppCompatDelegate.MODE_NIGHT_NO
            )
        }
    }

    /**
     * Один раз отменяет upload-цепочки прежней архитектуры «фото + метаданные»
     * (теги upload_photo_metadata и upload_photo) и запоминает это в настройках.
     */
    private fun cancelLegacyUploadChains() {
        val prefs = getSharedPreferences(MIGRATION_PREFS, MODE_PRIVATE)
        // The flag is written only after both cancels, so a crash partway through repeats the
        // cancellation on the next start.
        if (prefs.getBoolean(KEY_LEGACY_UPLOAD_CHAINS_CANCELLED, false)) return
        val workManager = WorkManager.getInstance(this)
        workManager.cancelAllWorkByTag("upload_photo_metadata")
        workManager.cancelAllWorkByTag("upload_photo")
        prefs.edit().putBoolean(KEY_LEGACY_UPLOAD_CHAINS_CANCELLED, true).apply()
        loggerRepository.log(
            TAG_APP,
            "legacy upload chains cancelled (single-endpoint migration)",
        )
    }

    private fun registerNetworkCallback() {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        if (connectivityManager == null) return
        // registerDefaultNetworkCallback and activeNetwork need API 24 (N), so older devices get
        // no network logging.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return

        connectivityManager.registerDefaultNetworkCallback(object :
            ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                loggerRepository.log(
                    TAG_NETWORK,
                    "available: ${describeDnsEnvironment(connectivityManager, network)}"
                )
            }

            override fun onLost(network: Network) {
                loggerRepository.log(TAG_NETWORK, "lost", LogLevel.WARN)
            }

            override fun onLinkPropertiesChanged(
                network: Network,
                linkProperties: LinkProperties
            ) {
                // Uses the LinkProperties passed in, but reads the capabilities fresh, since the
                // callback does not supply them.
                val capabilities = connectivityManager.getNetworkCapabilities(network)
                loggerRepository.log(
                    TAG_NETWORK,
                    "linkChanged: ${describeDnsEnvironment(capabilities, linkProperties)}"
                )
            }
        })
        // Logs one snapshot of the active network at registration, which can be "no active
        // network".
        loggerRepository.log(
            TAG_NETWORK,
            "initial: ${describeDnsEnvironment(connectivityManager, connectivityManager.activeNetwork)}"
        )
    }

    private fun describeDnsEnvironment(
        connectivityManager: ConnectivityManager,
        network: Network?,
    ): String {
        if (network == null) return "no active network"
        val capabilities = connectivityManager.getNetworkCapabilities(network)
        val linkProperties = connectivityManager.getLinkProperties(network)
        return describeDnsEnvironment(capabilities, linkProperties)
    }

    private fun describeDnsEnvironment(
        capabilities: NetworkCapabilities?,
        linkProperties: LinkProperties?,
    ): String {
        val transport = describeTransport(capabilities)
        val dnsServers = linkProperties?.dnsServers
            ?.joinToString(prefix = "[", postfix = "]") { it.hostAddress ?: "" }
            ?: "[]"
        return "transport=$transport dnsServers=$dnsServers privateDns=${describePrivateDns(linkProperties)}"
    }

    private fun describePrivateDns(linkProperties: LinkProperties?): String {
        if (linkProperties == null) return "unknown"
        // isPrivateDnsActive and privateDnsServerName need API 28 (P).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return "n/a"
        if (!linkProperties.isPrivateDnsActive) return "off"
        val serverName = linkProperties.privateDnsServerName
        return if (serverName.isNullOrEmpty()) "active" else "active($serverName)"
    }

    /**
     * The first matching branch wins, so a network with both Wi-Fi and VPN transports is reported
     * as "WiFi".
     */
    private fun describeTransport(capabilities: NetworkCapabilities?): String =
        when {
            capabilities == null -> "unknown"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WiFi"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "Mobile"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "Ethernet"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> "VPN"
            else -> "other"
        }

    private fun logProcessStarted() {
        loggerRepository.log(
            TAG_APP,
            "process started, version=${BuildConfig.VERSION_NAME}(${BuildConfig.VERSION_CODE})" +
                ", device=${Build.BRAND}/${Build.MODEL}" +
                ", android=${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})"
        )
    }

    companion object {
        const val TAG_APP = "App"
        const val TAG_NETWORK = "Network"
        /**
         * The preferences file that holds the one-time cancellation flag.
         */
        private const val MIGRATION_PREFS = "work_manager_migrations"
        private const val KEY_LEGACY_UPLOAD_CHAINS_CANCELLED =
            "legacy_upload_chains_cancelled"
        /**
         * Minimum gap between scheduling-error log entries, in milliseconds: 60,000, or one
         * minute.
         */
        private const val SCHEDULING_ERROR_LOG_INTERVAL_MS = 60_000L

        lateinit var instance: App
            private set
    }
}
