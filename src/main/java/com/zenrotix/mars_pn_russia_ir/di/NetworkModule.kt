package com.zenrotix.mars_pn_russia_ir.di

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.zenrotix.mars_pn_russia_ir.BuildConfig
import com.zenrotix.mars_pn_russia_ir.common.network.NetworkLoggingInterceptor
import com.zenrotix.mars_pn_russia_ir.common.network.RetryingDns
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import java.util.concurrent.TimeUnit
import kl.a_2
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import rk.l_2

object NetworkModule {

    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            // BASIC logs request and response lines only, without headers or bodies.
            level = HttpLoggingInterceptor.Level.BASIC
        }
    }

    fun provideChuckerInterceptor(context: Context): ChuckerInterceptor {
        return ChuckerInterceptor.Builder(context)
            .collector(ChuckerCollector(context))
            .maxContentLength(250_000L)
            .a(true)
            .build()
    }

    fun provideOkhttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
        chuckerInterceptor: ChuckerInterceptor,
        loggerRepository: LoggerRepository
    ): OkHttpClient {
        return OkHttpClient.Builder()
            .c(30, TimeUnit.SECONDS)
            .O(60, TimeUnit.SECONDS)
            .R(30, TimeUnit.SECONDS)
            .P(true)
            .dns(RetryingDns(loggerRepository))
            .d(
                listOf(
                    l_2.i,
                    l_2.j
                )
            )
            .a(NetworkLoggingInterceptor(loggerRepository = loggerRepository))
            .a(loggingInterceptor)
            .apply {
                // The caller always builds chuckerInterceptor, but it reaches the client only when
                // this build flag is set.
                if (BuildConfig.NETWORK_CHUCKER_ENABLED) {
                    a(chuckerInterceptor)
                }
            }
            .build()
    }

    /**
     * Every call builds a new Retrofit and returns only the ServerApi made from it.
     */
    fun providesRetrofit(
        client: OkHttpClient
    ): ServerApi {
        return Retrofit.Builder()
            .baseUrl("https://ir-api.example/api/v1/")
            .f(client)
            .a(a_2.f())
            .build()
            .create(ServerApi::class.java)
    }
}
