/*
 * Provides coroutine plumbing and context-backed helpers. It defines two qualified dispatchers, an
 * application-lifetime scope running on the IO one, and ResourceHolder, StringHolder and
 * NetworkSpeed built from the application context.
 */
package com.zenrotix.mars_pn_russia_ir.di

import android.content.Context
import com.zenrotix.mars_pn_russia_ir.common.ResourceHolder
import com.zenrotix.mars_pn_russia_ir.common.StringHolder
import com.zenrotix.mars_pn_russia_ir.common.implementations.ResourceHolderImpl
import com.zenrotix.mars_pn_russia_ir.common.implementations.StringHolderImpl
import com.zenrotix.mars_pn_russia_ir.common.network.NetworkSpeed
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
@InstallIn(SingletonComponent::class)
object UtilsModule {

    /**
     * Unscoped, but Dispatchers.IO is a shared object, so every injection still gets the same
     * dispatcher.
     */
    @Provides
    @IoDispatcher
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    @DefaultDispatcher
    fun provideDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    /**
     * The SupervisorJob keeps one failing child from cancelling the scope or its siblings. Nothing
     * here cancels the scope, so it lasts as long as the singleton component.
     */
    @Singleton
    @ApplicationScope
    @Provides
    fun provideApplicationScope(
        @IoDispatcher ioDispatcher: CoroutineDispatcher
    ): CoroutineScope = CoroutineScope(SupervisorJob() + ioDispatcher)

    @Provides
    @Singleton
    fun provideResourceHolder(
        @ApplicationContext applicationContext: Context
    ): ResourceHolder = ResourceHolderImpl(applicationContext)

    @Provides
    @Singleton
    fun provideStringHolder(
        @ApplicationContext applicationContext: Context
    ): StringHolder = StringHolderImpl(applicationContext)

    @Provides
    fun provideNetworkSpeed(
        @ApplicationContext context: Context
    ): NetworkSpeed = NetworkSpeed(context)
}
