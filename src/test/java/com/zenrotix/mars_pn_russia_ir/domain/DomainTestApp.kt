/*
 * Holds one set of app-level objects per instance: a Robolectric context, an in-memory Room Db, a
 * LoggerRepository, a StringHolderImpl, a lazily built ServerApi, and the unique-photo-count use
 * case over the Db's photoDao. Tests pass these to _Factory.newInstance and the DI module's
 * provide methods to build repositories and use cases by hand.
 */
package com.zenrotix.mars_pn_russia_ir.domain

import android.content.Context
import androidx.room.Room
import com.zenrotix.mars_pn_russia_ir.common.implementations.StringHolderImpl
import com.zenrotix.mars_pn_russia_ir.data.db.Db
import com.zenrotix.mars_pn_russia_ir.di.NetworkModule
import com.zenrotix.mars_pn_russia_ir.di.RepositoryModule
import com.zenrotix.mars_pn_russia_ir.di.UseCaseModule
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import com.zenrotix.mars_pn_russia_ir.stubs.server.StandInServer
import org.robolectric.RuntimeEnvironment

/** The app's singletons for the domain tests: an in-memory Db and the ServerApi on the stand-in server. */
class DomainTestApp {
    val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Being in memory, every DomainTestApp starts with an empty database. Main-thread queries are
     * allowed because tests call the DAOs from runBlocking on the test thread.
     */
    val db: Db = Room.inMemoryDatabaseBuilder(context, Db::class.java).allowMainThreadQueries().build()
    val logger = LoggerRepository(context)
    val strings = StringHolderImpl(context)
    /**
     * Lazy, so StandInServer starts only for tests that actually reach the api.
     */
    val api by lazy {
        StandInServer.start()
        NetworkModule.providesRetrofit(
            NetworkModule.provideOkhttpClient(
                NetworkModule.provideLoggingInterceptor(),
                NetworkModule.provideChuckerInterceptor(context),
                logger
            )
        )
    }
    val uniquePhotoCount = UseCaseModule.provideUniquePhotoCountUseCase(RepositoryModule.providePhotoRepository(db.photoDao))
}
