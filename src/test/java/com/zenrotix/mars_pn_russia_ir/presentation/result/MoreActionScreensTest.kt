package com.zenrotix.mars_pn_russia_ir.presentation.result

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.data.entity.products.ProductMWCEntity
import com.zenrotix.mars_pn_russia_ir.databinding.FragmentResultBinding
import com.zenrotix.mars_pn_russia_ir.databinding.MergeActionCardBinding
import com.zenrotix.mars_pn_russia_ir.presentation.actions.adjoinedSection.AdjoinedSectionFragment
import com.zenrotix.mars_pn_russia_ir.presentation.actions.dedicatedSection.DedicatedSectionFragment
import com.zenrotix.mars_pn_russia_ir.presentation.actions.dmp.DMPFragment
import com.zenrotix.mars_pn_russia_ir.presentation.actions.representation.RepresentationFragment
import com.zenrotix.mars_pn_russia_ir.presentation.actionsMWC.osaMWC.OsaMWCFragment
import com.zenrotix.mars_pn_russia_ir.presentation.productDetails.ProductDetailsFragment
import com.zenrotix.mars_pn_russia_ir.presentation.representation.RepresentationInfoFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Job 2 (continued): the other action screens, each opened from its card on the result of a step. The stand-in
 * sees three boxes in the support's photo: two of Cat food 85g (pet food) and one of Choco bar 80g
 * (chocolate), against 2 faces wanted of each category (4 wet at DMP priority 2).
 */
@RunWith(RobolectricTestRunner::class)
class MoreActionScreensTest {
    @Test
    fun dmpCardOpensThePriorities() {
        val f = open<DMPFragment>(0) { it.cardDMPSection }
        t.waitFor("the priority cards") { f.binding.container.childCount == 2 }
        val (one, two) = f.binding.container.children.toList()
        // wet, dry, treats
        assertEquals(listOf("2", "1", "0"), one.counts(R.id.fact, R.id.countFirst, R.id.countSecond, R.id.countThree))
        assertEquals(listOf("0", "1", "2"), one.counts(R.id.toAdd, R.id.countFirst, R.id.countSecond, R.id.countThree))
        // priority 2, wet only: fact, to add, target
        assertEquals(listOf("2", "2", "4"), listOf(R.id.fact, R.id.toAdd, R.id.target).flatMap { two.counts(it, R.id.countFirst) })
    }

    @Test
    fun dedicatedSectionCardOpensItsSections() {
        val f = open<DedicatedSectionFragment>(0) { it.cardDedicatedSection }
        val cards = f.binding.container.cards()
        assertEquals(listOf("CHOCOLATE", "PET FOOD", "GUM"), cards.map { it.text(R.id.title) })
        assertEquals(listOf("50.0%", "100.0%", "0.0%"), cards.map { it.text(R.id.progress) })
        assertEquals(listOf("1", "0", "2"), cards.flatMap { it.counts(R.id.toAdd, R.id.countMain) })
    }

    @Test
    fun adjoinedSectionCardOpensItsSections() {
        val f = open<AdjoinedSectionFragment>(0) { it.cardAdjoinedSection }
        val cards = f.binding.container.cards()
        assertEquals(listOf("CHOCOLATE", "PET FOOD", "GUM"), cards.map { it.text(R.id.title) })
        assertEquals(listOf("1", "2", "0"), cards.flatMap { it.counts(R.id.fact, R.id.countMain) })
        assertEquals(listOf("1", "0", "2"), cards.flatMap { it.counts(R.id.toAdd, R.id.countMain) })
    }

    @Test
    fun representationCardOpensTheFacingsAndItsHelp() {
        val f = open<RepresentationFragment>(0) { it.cardRepresentation }
        with(f.binding.representationInclude) {
            assertEquals(listOf("3", "6", "3"), listOf(fact, target, toAdd).map { it.countMain.text.toString() })
        }
        f.binding.representationHelpInfo.performClick()
        t.idle()
        val help = (t.currentFragment as RepresentationInfoFragment).binding
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(help.helpImageRepresentation.visibility, help.helpImageVirtualBalances.visibility))
        assertNotNull(help.helpImageRepresentation.drawable)
    }

    @Test
    fun mwOsaCardOpensTheListsAndAProduct() {
        // Of the MW catalog, Cat food 85g is seen and Choco bar 50g missing; the app holds the found one's row.
        val f = open<OsaMWCFragment>(5, before = {
            runBlocking {
                it.db.productMWC.insertProductMWCEntityList(
                    listOf(ProductMWCEntity("G2", "4600000000035", 35, "Cat food 85g", "${it.serverUrl}/photos/g2.jpg", "petfood", "BrandB", "pouch"))
                )
            }
        }) { it.cardOsaMWC }
        val res = f.resources
        t.waitFor("the MW lists") { f.binding.titleDescriptionTarget.text.toString() == res.getString(R.string.result_osa_founds_products, "1") }
        assertEquals(res.getString(R.string.result_osa_missing_list_count, "1", "2"), f.binding.titleDescriptionMissing.text.toString())

        val targets = f.binding.targetRecyclerAccordion
        t.waitFor("the found product's row") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            targets.findViewHolderForAdapterPosition(0) != null
        }
        targets.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.osaMissingProductNameAccordionCount).performClick()
        t.waitFor("the product details") { (t.currentFragment as? ProductDetailsFragment)?.binding?.nameProduct?.text?.toString() == "Cat food 85g" }
    }

    private lateinit var t: ResultTestSupport

    /** The result of step [state] on the support's photo, then the action screen its [card] opens. */
    private inline fun <reified F : Fragment> open(
        state: Int,
        before: (ResultTestSupport) -> Unit = {},
        crossinline card: (FragmentResultBinding) -> MergeActionCardBinding
    ): F {
        t = ResultTestSupport(state)
        before(t)
        val result = t.fragment
        t.waitFor("the action card") { card(result.binding).titleDescription.text.isNotEmpty() }
        card(result.binding).actionCard.performClick()
        t.waitFor("the action screen") { t.currentFragment is F }
        return t.currentFragment as F
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The counts [ids] of the [box] (fact, to add, target) of a card. */
    private fun View.counts(box: Int, vararg ids: Int) = findViewById<View>(box).let { b -> ids.map { b.text(it) } }

    private fun ViewGroup.cards() = children.filter { it.findViewById<View>(R.id.toAdd) != null }.toList()
}
