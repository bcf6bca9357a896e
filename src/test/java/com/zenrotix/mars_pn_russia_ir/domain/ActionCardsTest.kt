/*
 * Builds BuildActionCardUiUseCase by hand from the three specs that ActionCardSpecsModule
 * provides, keyed by their type, and feeds it a visit's actions. The two osa rows differ in their
 * last field, 0 or 1, and end up as one card's before and after figures. The test then checks
 * which card types come out, their order, the title filled from the context, and the alert each
 * card carries.
 */
package com.zenrotix.mars_pn_russia_ir.domain

import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action
import com.zenrotix.mars_pn_russia_ir.di.ActionCardSpecsModule
import com.zenrotix.mars_pn_russia_ir.domain.actionCard.BuildActionCardUiUseCase
import com.zenrotix.mars_pn_russia_ir.domain.actionCard.BuildActionCardUiUseCase_Factory
import com.zenrotix.mars_pn_russia_ir.domain.actionCard.model.ActionType
import com.zenrotix.mars_pn_russia_ir.domain.model.actionCard.ActionCardContext
import com.zenrotix.mars_pn_russia_ir.presentation.actionCard.model.AlertSpec
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The result cards built from a visit's actions through the spec map ActionCardSpecsModule contributes. */
@RunWith(RobolectricTestRunner::class)
class ActionCardsTest {

    @Test
    fun cardsAreBuiltFromTheBeforeAndAfterActions() = runBlocking {
        val app = DomainTestApp()
        // the map Dagger collects from the module's @IntoMap @ActionTypeKey methods
        val specs = listOf(ActionCardSpecsModule.osa(), ActionCardSpecsModule.isaOsa(), ActionCardSpecsModule.planogram())
            .associateBy { it.type }
        // newInstance takes the map directly, so the use case sees only these three specs.
        val useCase = BuildActionCardUiUseCase_Factory.newInstance(specs, app.strings, app.logger)
        // Worked case: the osa rows with last field 0 and 1 give progressBefore 100.0% and
        // progressAfter 80.0%, while the delta and unknown_action rows add no card type to the
        // result.
        val actions = listOf(
            Action("osa", 100f, 10f, null, 10f, null, 0),
            Action("osa", 80f, 8f, null, 10f, null, 1),
            Action("delta", 0f, 0f, null, 0f, null, 1),
            Action("unknown_action", 50f, 1f, null, 2f, null, 1),
        )

        val cards = useCase.execute(
            BuildActionCardUiUseCase.RequestParams(actions, ActionCardContext(state = 1, assortType = "KA"))
        )!!

        // Four rows in, two cards out, with ISA_OSA ahead of OSA.
        assertEquals(listOf(ActionType.ISA_OSA, ActionType.OSA), cards.map { it.type })
        val osa = cards.single { it.type == ActionType.OSA }
        assertTrue(osa.visible)
        // The title is the resource string filled with the context's assortType, KA.
        assertEquals(app.strings.getString(R.string.result_osa_action_title, "KA"), osa.title)
        assertEquals("100.0%" to "80.0%", osa.progressBefore to osa.progressAfter)
        // OSA, whose after figure is below its before figure, carries WARNING, and ISA_OSA carries
        // DONE.
        assertEquals(AlertSpec.WARNING, osa.alert)
        assertEquals(AlertSpec.DONE, cards.single { it.type == ActionType.ISA_OSA }.alert)
    }
}
