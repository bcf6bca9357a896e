/*
 * Supplies application-wide settings holders built on the application context: a night-mode
 * preference helper, ThemeSettings, and SessionSettings backed by its own Preferences DataStore.
 */
package com.zenrotix.mars_pn_russia_ir.di

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import com.zenrotix.mars_pn_russia_ir.common.util.SharedPreferenceNightMode
import com.zenrotix.mars_pn_russia_ir.data.datastore.SessionSettings
import com.zenrotix.mars_pn_russia_ir.data.datastore.ThemeSettings
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ServicesModule {
    @Provides
    @Singleton
    fun provideSharedPreferenceNightMode(
        @ApplicationContext context: Context
    ): SharedPreferenceNightMode {
        return SharedPreferenceNightMode(context)
    }

    @Singleton
    @Provides
    fun provideThemeSettings(@ApplicationContext context: Context) = ThemeSettings(context)

    @Singleton
    @Provides
    fun provideSessionSettings(
        @ApplicationContext context: Context
    ) = SessionSettings(
        PreferenceDataStoreFactory.create(
            produceFile = { context.preferencesDataStoreFile("session_settings") }
        )
    )
}
