package com.zenrotix.mars_pn_russia_ir.presentation.result

import com.zenrotix.mars_pn_russia_ir.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 2: the OSA card of the result opens the OSA screen of the visit's action. */
@RunWith(RobolectricTestRunner::class)
class ActionScreensTest {
    @Test
    fun osaCardOpensTheOsaScreen() {
        val t = ResultTestSupport(state = 0)
        val f = t.fragment
        t.waitFor("the OSA card and its objects") {
            f.binding.cardOsa.titleDescription.text.isNotEmpty() && !f.resultViewModel.osaObjects.value.isNullOrEmpty()
        }

        f.binding.cardOsa.actionCard.performClick()
        t.idle()

        assertEquals(R.id.osaFragment, t.currentDestination)
    }
}
