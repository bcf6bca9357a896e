package com.zenrotix.mars_pn_russia_ir.domain.workers

import android.content.Context
import androidx.concurrent.futures.ResolvableFuture
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import com.zenrotix.mars_pn_russia_ir.App
import com.zenrotix.mars_pn_russia_ir.data.db.Db
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import com.zenrotix.mars_pn_russia_ir.di.RepositoryModule
import com.zenrotix.mars_pn_russia_ir.domain.workManagerRepository.WorkManagerRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import java.util.UUID
import java.util.concurrent.Executors

/**
 * Runs a worker the way WorkManager does (built by the app's HiltWorkerFactory from its class name,
 * with WorkerParameters), on the input the app enqueued; the stand-in server answers.
 */
internal class WorkerTestSupport {
    val app = RuntimeEnvironment.getApplication() as App
    val db: Db get() = Db.getDatabase(app)!!
    val wmr: WorkManagerRepository = RepositoryModule.provideWorkManagerRepository(
        app, app.loggerRepository, RepositoryModule.providePhotoRepository(db.photoDao)
    )

    private val done = object : ProgressUpdater, ForegroundUpdater {
        override fun updateProgress(context: Context, id: UUID, data: Data) = ResolvableFuture.create<Void>().apply { set(null) }
        override fun setForegroundAsync(context: Context, id: UUID, info: ForegroundInfo) = ResolvableFuture.create<Void>().apply { set(null) }
    }

    fun worker(name: String, input: Data, attempt: Int = 0): CoroutineWorker {
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), attempt, 0,
            executor, Dispatchers.Default, WorkManagerTaskExecutor(executor), app.workerFactory, done, done
        )
        return app.workerFactory.createWorker(app, name, params) as CoroutineWorker
    }

    /** Takes the newest request the app enqueued under [tag] (cancelled, so only this run sends) and runs it. */
    fun runEnqueued(tag: String, attempt: Int = 0) = runBlocking { enqueued(tag, attempt).doWork() }

    fun enqueued(tag: String, attempt: Int = 0): CoroutineWorker {
        val wm = WorkManager.getInstance(app)
        val id = wm.getWorkInfosByTag(tag).get().last { !it.state.isFinished }.id
        wm.cancelWorkById(id).result.get()
        // Room refuses the main thread: read the spec on an IO thread.
        val spec = runBlocking(Dispatchers.IO) { WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(id.toString())!! }
        return worker(spec.workerClassName, spec.input, attempt)
    }

    /** A local visit, created on the server by VisitListWorker as the visit list enqueues it. */
    fun createVisit(id: String): Visit {
        val visit = Visit(id = id, idStore = "store-1", start = "2026-12-17T10:00:00", state = 0)
        runBlocking {
            db.visitDao.insertVisit(visit)
            worker(VisitListWorker::class.java.name, workDataOf("arg visitID" to id, "arg userId" to USER)).doWork()
        }
        return visit
    }

    companion object {
        const val USER = "1"
    }
}
