/*
 * Checks rules of the result screen directly through its view model and database, without going
 * through the action screens. Each test uses a support for step 0 built when the test instance is
 * created, and JUnit creates a new instance for each test. The tests cover how the next step is
 * chosen from a store's scene templates, when missing products count as having reasons, and the
 * new-actions offer snackbar reappearing after it is dismissed.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result

import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import androidx.core.view.children
import com.google.android.material.snackbar.Snackbar
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.constants.visitState.VisitState
import com.zenrotix.mars_pn_russia_ir.data.entity.store.SceneTemplateEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.store.StoreEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.feedbackReason.FeedbackReasonProductPNEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.products.AvailableProduct
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.ActionObject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the result screen rests on, through its own view model and database. */
@RunWith(RobolectricTestRunner::class)
class ResultRulesTest {
    private val t = ResultTestSupport(state = 0)
    /**
     * This is a getter, so each access reads the view model of the support's current fragment.
     */
    private val vm get() = t.fragment.resultViewModel

    @Test
    fun nextStateIsTheStoresNextStepThenFinish() = runBlocking {
        t.db.storeDao.insertStoreList(listOf(StoreEntity("s1", t.store.storeAddress, t.store.storeName, t.store.latitude, t.store.longitude)))
        // Templates are added for states 0, 1 and 5, with ids 1 to 3, so the store has three steps
        // in that order.
        listOf(0, 1, 5).forEachIndexed { i, state ->
            t.db.scenesTemplateDao.insertNewScene(
                SceneTemplateEntity(storeParentId = "s1", id = i + 1, type = "main", name = "Shelf $state", state = state, cloneable = false, required = true)
            )
        }
        assertEquals(VisitState.MARS_AFTER.code, vm.checkNextState("s1", VisitState.MARS_BEFORE.code, t.visitId))
        assertEquals(VisitState.MW_BEFORE.code, vm.checkNextState("s1", VisitState.MARS_AFTER.code, t.visitId))
        // After the last template's state, the next state is finishing the visit.
        assertEquals(VisitState.FINISH_VISIT.code, vm.checkNextState("s1", VisitState.MW_BEFORE.code, t.visitId))
    }

    @Test
    fun isaOsaReasonsAreFilledOnlyOnceEveryMissingProductHasOne() = runBlocking {
        // Registers the EAN for Choco bar 50g so that the reason check can map the missing
        // product's name to an EAN.
        t.db.availableProductDao.insertAvailableProduct(AvailableProduct(null, 4600000000015L, "Choco bar 50g", true))
        val missing = arrayListOf(ActionObject("Choco bar 50g", 0, 1))
        // With no missing products, the reasons count as filled.
        assertTrue(vm.selectIsaOsaReasons(t.visitId, 1, arrayListOf()))
        assertFalse(vm.selectIsaOsaReasons(t.visitId, 1, missing))

        t.db.feedbackReasonProductPNDao.insertFeedbackReasonProductPN(
            FeedbackReasonProductPNEntity(4600000000015L, visitId = t.visitId, isaOsaReason = "out of stock")
        )
        // Once that product has a reason for this visit, the check passes.
        assertTrue(vm.selectIsaOsaReasons(t.visitId, 1, missing))
    }

    @Test
    fun newActionsAreOfferedAgainAfterTheLastOfferWasDismissed() {
        // Setting the event to true is what makes the screen show the new-actions snackbar.
        vm.actionsReadyEvent.value = true
        t.waitFor("the offer to get the new actions") { reloadOffer() != null }
        // dismissed without its get action, as a user does by the dismiss action TalkBack offers
        reloadOffer()!!.performAccessibilityAction(AccessibilityNodeInfo.ACTION_DISMISS, null)
        t.waitFor("the offer gone") { reloadOffer() == null }

        // Setting the event again after the dismissal must bring the offer back.
        vm.actionsReadyEvent.value = true
        t.waitFor("the offer again") { reloadOffer() != null }
    }

    /** The snackbar that offers to get the new actions, while it is shown. */
    private fun reloadOffer(): Snackbar.SnackbarLayout? {
        // Searches the view tree depth-first and returns the first snackbar layout whose text is
        // the new-actions string.
        fun find(v: View): Snackbar.SnackbarLayout? = when {
            v is Snackbar.SnackbarLayout && v.findViewById<TextView>(R.id.snackbar_text)?.text == t.app.getString(R.string.get_another_actions) -> v
            v is ViewGroup -> v.children.firstNotNullOfOrNull { find(it) }
            else -> null
        }
        // The search starts from the activity's decor view because snackbars are added to the
        // window, not to the fragment.
        return find(t.activity.window.decorView)
    }
}
