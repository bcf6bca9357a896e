/*
 * Builds the HTTP stack for ServerApi: interceptors, then an OkHttpClient, then a Retrofit-created
 * API proxy. The object carries no Dagger annotations, unlike the other modules. Callers therefore
 * invoke these functions directly, in dependency order. Each interceptor function's result goes
 * into provideOkhttpClient, whose client goes into providesRetrofit.
 */
package com.zenrotix.mars_pn_russia_ir.di

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.zenrotix.mars_pn_russia_ir.BuildConfig
import com.zenrotix.mars_pn_russia_ir.common.constants.NetworkConstants
import com.zenrotix.mars_pn_russia_ir.common.network.NetworkLoggingInterceptor
import com.zenrotix.mars_pn_russia_ir.common.network.RetryingDns
import com.zenrotix.mars_pn_russia_ir.common.network.ServerUrl
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetworkModule {

    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            // BASIC logs only request and response lines, without headers or bodies.
            level = HttpLoggingInterceptor.Level.BASIC
        }
    }

    /**
     * Bodies captured for inspection are capped at 250,000 bytes. alwaysReadResponseBody makes
     * Chucker read response bodies even when the caller does not consume them.
     */
    fun provideChuckerInterceptor(context: Context): ChuckerInterceptor {
        return ChuckerInterceptor.Builder(context)
            .collector(ChuckerCollector(context))
            .maxContentLength(250_000L)
            .alwaysReadResponseBody(true)
            .build()
    }

    fun provideOkhttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
        chuckerInterceptor: ChuckerInterceptor,
        loggerRepository: LoggerRepository
    ): OkHttpClient {
        // Timeouts come from NetworkConstants and are read as seconds. Connection specs are tried
        // as MODERN_TLS, then COMPATIBLE_TLS, then whatever ServerUrl.cleartextSpecs() returns.
        // Application interceptors see the request in the order added: NetworkLoggingInterceptor,
        // HttpLoggingInterceptor, then Chucker if enabled.
        return OkHttpClient.Builder()
            .connectTimeout(NetworkConstants.CONNECTION_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(NetworkConstants.READ_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(NetworkConstants.WRITE_TIMEOUT, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .dns(RetryingDns(loggerRepository))
            .connectionSpecs(
                listOf(
                    ConnectionSpec.MODERN_TLS,
                    ConnectionSpec.COMPATIBLE_TLS
                ) + ServerUrl.cleartextSpecs()
            )
            .addInterceptor(NetworkLoggingInterceptor(loggerRepository = loggerRepository))
            .addInterceptor(loggingInterceptor)
            .apply {
                // The Chucker interceptor is always passed in, but the build flag decides whether
                // it is attached.
                if (BuildConfig.NETWORK_CHUCKER_ENABLED) {
                    addInterceptor(chuckerInterceptor)
                }
            }
            .build()
    }

    fun providesRetrofit(
        client: OkHttpClient
    ): ServerApi {
        // The base URL goes through ServerUrl.of, and Retrofit requires it to end with a slash so
        // relative endpoint paths resolve beneath it. The function returns the ServerApi proxy,
        // not the Retrofit instance.
        return Retrofit.Builder()
            .baseUrl(ServerUrl.of("https://ir-api.example/api/v1/"))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ServerApi::class.java)
    }
}
