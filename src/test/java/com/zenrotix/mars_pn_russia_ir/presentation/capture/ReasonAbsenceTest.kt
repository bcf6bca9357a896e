package com.zenrotix.mars_pn_russia_ir.presentation.capture

import android.widget.Spinner
import androidx.work.WorkManager
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.data.entity.feedbackReason.FeedbackDMPReasonEntity
import com.zenrotix.mars_pn_russia_ir.presentation.selectReasonAbsence.SelectReasonAbsenceFragmentArgs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 4: a reason of absence picked for a DMP scene is stored and queued for sending. */
@RunWith(RobolectricTestRunner::class)
class ReasonAbsenceTest {
    @Test
    fun pickedReasonIsStoredAndSent() {
        val t = CaptureTestSupport()
        val fragment = t.open(
            R.id.selectReasonAbsenceFragment,
            SelectReasonAbsenceFragmentArgs("Mars stand", "4711", "4600000000008", t.scene.id, t.visit.id, "user-1", null, "store-1").toBundle()
        )
        val spinner = fragment.requireView().findViewById<Spinner>(R.id.spinner)
        val reason = spinner.adapter.getItem(1).toString()

        spinner.setSelection(1)

        // The DAO declares a non-null result, but Room answers null until the row exists.
        val stored = { runBlocking { t.db.feedbackDMPReasonDao.selectFeedbackDMPBySceneId(t.scene.id) as FeedbackDMPReasonEntity? } }
        t.waitFor("the stored reason") { stored() != null }
        assertEquals(reason, stored()!!.reason)
        t.waitFor("the feedback work") { WorkManager.getInstance(t.app).getWorkInfosByTag("DMPFeedback").get().isNotEmpty() }
    }
}
