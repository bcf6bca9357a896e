/*
 * Checks the retry and give-up rules shared by the workers, each through one worker. A visit
 * without a vcode makes DeletePhoto wait MAX_WAIT_TIME and then retry. A 404 from the server makes
 * AddScreenScene retry. An attempt count past the cap fails UpdateState. An event dated over 30
 * days back fails, while a recent one is retried. The first test runs under runTest, so the wait
 * passes on virtual time, and testScheduler.currentTime shows how long it lasted.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers

import androidx.work.ListenableWorker.Result
import com.zenrotix.mars_pn_russia_ir.common.util.parseMStoUTC
import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import com.zenrotix.mars_pn_russia_ir.domain.usecases.WaitForVCodeUseCase
import com.zenrotix.mars_pn_russia_ir.domain.workManagerRepository.WorkManagerRepository
import com.zenrotix.mars_pn_russia_ir.stubs.server.StandInServer
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules every chain rests on: the vcode wait, retry on a server error, the run cap, the 30-day give-up. */
@RunWith(RobolectricTestRunner::class)
class WorkerRulesTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            StandInServer.start()
        }
    }

    private val t = WorkerTestSupport()

    @Test
    fun withoutAVcodeTheWorkerWaits180sThenRetries() = runTest {
        // Known locally only: the server never gave it a vcode.
        t.db.visitDao.insertVisit(Visit(id = "wr-novcode", idStore = "store-1", start = "2026-12-17T10:00:00", state = 0))
        // enqueued hands back the worker without running it, so doWork is called here under
        // runTest's scheduler.
        t.wmr.deleteFileWorker(WorkerTestSupport.USER, "wr-photo", "wr-novcode", "", planDelete = true)
        val worker = t.enqueued("DeletePhoto")

        assertTrue(worker.doWork() is Result.Retry)
        // Virtual time reached at least MAX_WAIT_TIME, so the whole wait elapsed before Retry came
        // back.
        assertTrue(testScheduler.currentTime >= WaitForVCodeUseCase.MAX_WAIT_TIME)
    }

    @Test
    fun aServerErrorIsRetried() = runBlocking {
        // The visit has its vcode locally, but the server never heard of it: POST scene_v2 gets 404.
        t.db.visitDao.insertVisit(Visit(id = "wr-unknown", idStore = "store-1", start = "2026-12-17T10:00:00", state = 0, vcode = 77))
        t.db.sceneDao.insertNewScene(Scene(id = "wr-unknown-s", scene_name = "Main shelf", visit_id = "wr-unknown", state = 0))
        t.wmr.createWorkerForAddScene("wr-unknown", null, WorkerTestSupport.USER, "wr-unknown-s")

        assertTrue(t.runEnqueued("AddScreenScene") is Result.Retry)
    }

    @Test
    fun pastTheRunCapTheWorkGivesUp() {
        t.wmr.updateStateWorker("wr-cap", WorkerTestSupport.USER, "1", "2026-12-17T11:00:00", null)
        // attempt = 2001 presents the run as its 2001st try, past the cap, so the result is
        // Failure and not Retry.
        assertTrue(t.runEnqueued("UpdateState 1", attempt = 2001) is Result.Failure)
    }

    @Test
    fun anEventForAVisitGoneForOver30DaysIsDropped() {
        // Thirty-one days of DAY_MS back is one day past the 30-day limit.
        val old = parseMStoUTC(System.currentTimeMillis() - 31 * VisitMissingPolicy.DAY_MS)
        val recent = parseMStoUTC(System.currentTimeMillis())
        t.wmr.postEventNotificationWorker(null, WorkerTestSupport.USER, "wr-gone", "step_start", "0", old)
        assertTrue(t.runEnqueued(WorkManagerRepository.POST_EVENT_TAG) is Result.Failure)
        // The same visit with a current timestamp is retried instead, so the event's age alone
        // decides between Failure and Retry.
        t.wmr.postEventNotificationWorker(null, WorkerTestSupport.USER, "wr-gone", "step_start", "1", recent)
        assertTrue(t.runEnqueued(WorkManagerRepository.POST_EVENT_TAG) is Result.Retry)
    }
}
