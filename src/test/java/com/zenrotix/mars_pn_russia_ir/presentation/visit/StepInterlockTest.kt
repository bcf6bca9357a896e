/*
 * Checks that an MT start with step code 5 stays behind a blocking popup while the visit on the
 * server is half done. It also checks that the same start reaches the task screen once the server
 * marks the visit as finished.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.visit

import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.presentation.dialog.TaskScreenBlockedDialogFragment
import com.zenrotix.mars_pn_russia_ir.presentation.visit.VisitFlowSupport.ServerScene
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The MT step interlock: MW's "before" step opens only once the visit's MARS steps are not half done. */
@RunWith(RobolectricTestRunner::class)
class StepInterlockTest {
    @Test
    fun mwBeforeIsBlockedWhileMarsAfterIsOutstanding() {
        val t = VisitFlowSupport()
        // State 1 with history [0]: the visit is mid-step.
        t.visitOnServer("visit-half", state = 1, history = listOf(0), mtVisitId = "mt-half", ServerScene("Main shelf", 0, 1))
        t.startFromMt(stepCode = 5, visitIdMT = "mt-half")
        t.waitFor("the blocked popup") { t.activity.supportFragmentManager.fragments.any { it is TaskScreenBlockedDialogFragment } }
        // The block keeps navigation on the preloader.
        assertEquals(R.id.preLoaderFragment, t.nav.currentDestination?.id)

        // State 5 with history [0, 1] releases the interlock.
        t.visitOnServer("visit-done", state = 5, history = listOf(0, 1), mtVisitId = "mt-done", ServerScene("Main shelf", 0, 1))
        t.startFromMt(stepCode = 5, visitIdMT = "mt-done")
        t.waitFor("the task screen of the MW step") { t.nav.currentDestination?.id == R.id.taskScreenFragment }
    }
}
