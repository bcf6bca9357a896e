/*
 * Opens each of the other action screens from its card on the result screen and checks the counts,
 * titles and rows it shows against the support's photo and catalog. Each test builds a
 * ResultTestSupport for one step, either through open or directly, and stores it in t. Every
 * helper that follows reads t, so a test must set it before calling any of them. All checks poll
 * through t.waitFor rather than asserting at once, because data reaches the screens asynchronously
 * from the server and the database. RecyclerView rows are read only after the main looper has been
 * idled long enough to bind them.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.constants.mt.MARSIRDeepLinkConst
import com.zenrotix.mars_pn_russia_ir.data.mapper.toEntity
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.ProductMWCListDto
import com.zenrotix.mars_pn_russia_ir.databinding.FragmentResultBinding
import com.zenrotix.mars_pn_russia_ir.databinding.MergeActionCardBinding
import com.zenrotix.mars_pn_russia_ir.presentation.actions.adjoinedSection.AdjoinedSectionFragment
import com.zenrotix.mars_pn_russia_ir.presentation.actions.dedicatedSection.DedicatedSectionFragment
import com.zenrotix.mars_pn_russia_ir.presentation.actions.dmp.DMPFragment
import com.zenrotix.mars_pn_russia_ir.presentation.actions.representation.RepresentationFragment
import com.zenrotix.mars_pn_russia_ir.presentation.actionsMWC.osaMWC.OsaMWCFragment
import com.zenrotix.mars_pn_russia_ir.presentation.productDetails.ProductDetailsFragment
import com.zenrotix.mars_pn_russia_ir.presentation.result.actions.goldenShelf.GoldenShelfFragment
import com.zenrotix.mars_pn_russia_ir.presentation.result.actions.osaTSP.OsaTSPFragment
import com.zenrotix.mars_pn_russia_ir.presentation.result.actions.productAvailability.ProductAvailabilityFragment
import com.zenrotix.mars_pn_russia_ir.presentation.representation.RepresentationInfoFragment
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The other action screens, each opened from its card on the result of a step. The stand-in
 * sees three boxes in the support's photo: two of Cat food 85g (pet food) and one of Choco bar 80g
 * (chocolate), against 2 faces wanted of each category (4 wet at DMP priority 2).
 */
@RunWith(RobolectricTestRunner::class)
class MoreActionScreensTest {
    @Test
    fun dmpCardOpensThePriorities() {
        val f = open<DMPFragment>(0) { it.cardDMPSection }
        // The priority cards appear only after the DMP data arrives. Two children are expected,
        // one for priority 1 and one for priority 2, and the next line takes them in that order.
        t.waitFor("the priority cards") { f.binding.container.childCount == 2 }
        val (one, two) = f.binding.container.children.toList()
        // wet, dry, treats
        assertEquals(listOf("2", "1", "0"), one.counts(R.id.fact, R.id.countFirst, R.id.countSecond, R.id.countThree))
        // Fact plus to-add gives 2 for each category: wet 2+0, dry 1+1, treats 0+2. This matches
        // the 2 faces wanted per category.
        assertEquals(listOf("0", "1", "2"), one.counts(R.id.toAdd, R.id.countFirst, R.id.countSecond, R.id.countThree))
        // priority 2, wet only: fact, to add, target
        assertEquals(listOf("2", "2", "4"), listOf(R.id.fact, R.id.toAdd, R.id.target).flatMap { two.counts(it, R.id.countFirst) })
    }

    @Test
    fun dedicatedSectionCardOpensItsSections() {
        val f = open<DedicatedSectionFragment>(0) { it.cardDedicatedSection }
        val cards = f.binding.container.cards()
        // Cards keep the container's order: chocolate, then pet food, then gum.
        assertEquals(listOf("CHOCOLATE", "PET FOOD", "GUM"), cards.map { it.text(R.id.title) })
        // Each progress is fact over 2 wanted faces. Chocolate has 1 box, giving 50.0%; pet food
        // has 2, giving 100.0%; gum has none, giving 0.0%.
        assertEquals(listOf("50.0%", "100.0%", "0.0%"), cards.map { it.text(R.id.progress) })
        // To-add is 2 minus the faces found: chocolate 2-1, pet food 2-2, gum 2-0.
        assertEquals(listOf("1", "0", "2"), cards.flatMap { it.counts(R.id.toAdd, R.id.countMain) })
    }

    @Test
    fun adjoinedSectionCardOpensItsSections() {
        val f = open<AdjoinedSectionFragment>(0) { it.cardAdjoinedSection }
        val cards = f.binding.container.cards()
        assertEquals(listOf("CHOCOLATE", "PET FOOD", "GUM"), cards.map { it.text(R.id.title) })
        // The facts are the photo's boxes per category: one chocolate, two pet food, no gum.
        assertEquals(listOf("1", "2", "0"), cards.flatMap { it.counts(R.id.fact, R.id.countMain) })
        assertEquals(listOf("1", "0", "2"), cards.flatMap { it.counts(R.id.toAdd, R.id.countMain) })
    }

    @Test
    fun representationCardOpensTheFacingsAndItsHelp() {
        val f = open<RepresentationFragment>(0) { it.cardRepresentation }
        with(f.binding.representationInclude) {
            // The fact is the photo's 3 boxes. The target is 6, which is 2 faces for each of the
            // three categories, so 3 remain to add.
            assertEquals(listOf("3", "6", "3"), listOf(fact, target, toAdd).map { it.countMain.text.toString() })
        }
        f.binding.representationHelpInfo.performClick()
        // Idling lets the navigation that the help click posted actually run before the current
        // fragment is read.
        t.idle()
        val help = (t.currentFragment as RepresentationInfoFragment).binding
        // Only the representation picture shows on this help screen. The virtual-balances picture
        // stays gone.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(help.helpImageRepresentation.visibility, help.helpImageVirtualBalances.visibility))
        assertNotNull(help.helpImageRepresentation.drawable)
    }

    @Test
    fun mwOsaCardOpensTheListsAndAProduct() {
        // Of the MW catalog, Cat food 85g is seen and Choco bar 50g missing; the app holds the catalog as its sync stores it.
        val f = open<OsaMWCFragment>(5, before = {
            val catalog = OkHttpClient().newCall(Request.Builder().url("${it.serverUrl}/api/v1/product/list_mwc").build()).execute().use { r -> r.body!!.string() }
            runBlocking { it.db.productMWC.insertProductMWCEntityList(Gson().fromJson(catalog, ProductMWCListDto::class.java).productsMWC.map { p -> p.toEntity() }) }
        }) { it.cardOsaMWC }
        val res = f.resources
        // Waiting for the found-products line confirms that the MW lists are filled. One catalog
        // product, Cat food 85g, is seen.
        t.waitFor("the MW lists") { f.binding.titleDescriptionTarget.text.toString() == res.getString(R.string.result_osa_founds_products, "1") }
        // The missing line reads 1 of 2, since only Choco bar 50g of the two MW products is
        // absent.
        assertEquals(res.getString(R.string.result_osa_missing_list_count, "1", "2"), f.binding.titleDescriptionMissing.text.toString())

        val targets = f.binding.targetRecyclerAccordion
        t.waitFor("the found product's row") {
            // Each poll advances the main looper by 20 ms so that the accordion adapter can bind
            // its first row.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            targets.findViewHolderForAdapterPosition(0) != null
        }
        val headings = listOf(f.binding.titleMissing, f.binding.titleNoTarget, targets.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.titleProductName))
        // Only headings that are actually shown are compared, so any hidden heading would drop out
        // of the list.
        assertEquals(listOf("Missing products", "Non-target products", "Product"), headings.filter { it.isShown }.map { it.text.toString() })
        // Clicking the count view of the found product's row navigates to that product's details.
        targets.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.osaMissingProductNameAccordionCount).performClick()
        t.waitFor("the product details") { (t.currentFragment as? ProductDetailsFragment)?.binding?.nameProduct?.text?.toString() == "Cat food 85g" }
        val details = (t.currentFragment as ProductDetailsFragment).binding
        // The picture counts as loaded only when a bitmap is set and the error overlay is hidden.
        t.waitFor("the product's picture") { details.imagePicture.drawable is BitmapDrawable && !details.imagePictureError.root.isVisible }
    }

    @Test
    fun tspCardsOfAnMtStartOpenTheGoldenShelfOsaTspAndProductAvailability() {
        // MT opens the result of the store's last visit, at TSP step 3: of its photo's three boxes the middle one,
        // the Choco bar 80g, stands on the golden shelf; two of the four catalog products are seen.
        t = ResultTestSupport(3, mtStart = Intent(Intent.ACTION_MAIN).setClassName(MARSIRDeepLinkConst.MARS_IR_PACKAGE, MARSIRDeepLinkConst.MARS_IR_ACTIVITY)
            .putExtra(MARSIRDeepLinkConst.MARS_IR_TOKEN, "mt-token-1").putExtra(MARSIRDeepLinkConst.MARS_IR_USER_ID, "mt-user-1")
            .putExtra(MARSIRDeepLinkConst.MARS_IR_STORE_ID, "1001").putExtra(MARSIRDeepLinkConst.MARS_REVIEW_LAST_VISIT, true))
        // A non-empty golden shelf progress marks the point where the step 3 result has reached
        // the cards.
        t.waitFor("the result of step 3") { (t.currentFragment as? ResultFragment)?.binding?.cardGoldenShelf?.progressBefore?.text?.isNotEmpty() == true }
        // This re-reads the current fragment on each call, so after navigating back, checks use
        // the binding that is showing at that moment instead of one captured earlier.
        fun result() = (t.currentFragment as ResultFragment).binding
        val res = t.activity.resources
        // the cards are laid out once the result came: a card of no action in it (MW OSA) is hidden then
        t.waitFor("the result's cards laid out") { !result().cardOsaMWC.actionCard.isVisible }
        with(result()) {
            // the product availability card shows with the others, as soon as the result does
            assertTrue(cardProductAvailability.actionCard.isVisible)
            assertEquals(res.getString(R.string.result_osa_action_title, "TR"), cardOsa.title.text.toString())
            // OSA TSP progress is 50.0 because 2 of the 4 catalog products are seen.
            assertEquals(listOf("OSA TSP", "TR", "50.0"), listOf(cardOsaTSP.title, cardOsaTSP.titleAnnotation, cardOsaTSP.progressBefore).map { it.text.toString() })
            // One of the photo's three boxes is on the golden shelf, and 1/3 as a float prints as
            // 33.333332.
            assertEquals("33.333332%", cardGoldenShelf.progressBefore.text.toString())
            cardGoldenShelf.actionCard.performClick()
        }
        t.waitFor("the golden shelf") { t.currentFragment is GoldenShelfFragment }
        val golden = (t.currentFragment as GoldenShelfFragment).binding
        t.waitFor("the golden shelf's faces") { golden.sumInText.text.toString() == res.getString(R.string.gold_shelf_sum_in, "1") }
        assertEquals(res.getString(R.string.gold_shelf_sum_out, "2"), golden.sumOutText.text.toString())
        // Each row reads name, in-shelf, out-shelf. Choco bar 80g has 1 in and Cat food 85g has 2
        // out, which together account for all three boxes.
        assertEquals(listOf("Choco bar 80g 1 0", "Cat food 85g 0 2"), golden.goldenShelfRecycler.rows(2).map { "${it.text(R.id.productName)} ${it.text(R.id.productInShelf)} ${it.text(R.id.productOutShelf)}" })

        t.activity.onBackPressedDispatcher.onBackPressed()
        // A non-empty OSA TSP description shows that the result screen has been rebuilt after
        // back.
        t.waitFor("the result again") { (t.currentFragment as? ResultFragment)?.binding?.cardOsaTSP?.titleDescription?.text?.isNotEmpty() == true }
        result().cardOsaTSP.actionCard.performClick()
        t.waitFor("the OSA TSP screen") { t.currentFragment is OsaTSPFragment }
        val tsp = (t.currentFragment as OsaTSPFragment).binding
        // The information text ends with the missing count: 2 of the 4 catalog products.
        t.waitFor("the missing products") { tsp.osaInformation.text.endsWith(res.getString(R.string.result_osa_missing_list_count, "2", "4")) }
        assertEquals(listOf("Choco bar 50g", "Chewing gum mint"), tsp.osaRecycler.rows(2).map { it.text(R.id.osaMissingProductNameAccordion) })

        // the products seen (the OSA TSP's targets) make the product availability
        t.activity.onBackPressedDispatcher.onBackPressed()
        t.waitFor("the product availability card") { (t.currentFragment as? ResultFragment)?.binding?.cardProductAvailability?.actionCard?.isVisible == true }
        // The subtitle counts the 2 products that OSA TSP saw.
        assertEquals(res.getString(R.string.product_availability_product_subtitle, "2"), result().cardProductAvailability.titleDescription.text.toString())
        result().cardProductAvailability.actionCard.performClick()
        t.waitFor("the product availability") { t.currentFragment is ProductAvailabilityFragment }
        val available = (t.currentFragment as ProductAvailabilityFragment).binding.productsFoundRecycler
        assertEquals(listOf("Choco bar 80g", "Cat food 85g"), available.rows(2).map { it.text(R.id.productName) })
    }

    /**
     * This is set by open or by a test directly. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var t: ResultTestSupport

    /**
     * Returns the item views of the first n rows once exactly n items exist and each one has a
     * bound view holder.
     */
    private fun RecyclerView.rows(n: Int): List<View> {
        t.waitFor("$n rows") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // An item count other than n keeps the wait going, so a list that is longer or shorter
            // than expected times out in waitFor.
            adapter?.itemCount == n && (0 until n).all { findViewHolderForAdapterPosition(it) != null }
        }
        return (0 until n).map { findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /** The result of step [state] on the support's photo, then the action screen its [card] opens. */
    private inline fun <reified F : Fragment> open(
        state: Int,
        before: (ResultTestSupport) -> Unit = {},
        crossinline card: (FragmentResultBinding) -> MergeActionCardBinding
    ): F {
        // A fresh support is built for the given step, which replaces any earlier t.
        t = ResultTestSupport(state)
        // The before hook runs before the fragment is first taken from the support.
        before(t)
        val result = t.fragment
        // The card is clicked only after its description has text. card is crossinline because it
        // is called inside the waitFor lambda.
        t.waitFor("the action card") { card(result.binding).titleDescription.text.isNotEmpty() }
        card(result.binding).actionCard.performClick()
        // Reified F lets the wait check the current fragment's type until navigation lands on the
        // expected screen.
        t.waitFor("the action screen") { t.currentFragment is F }
        return t.currentFragment as F
    }

    /**
     * Throws if id is absent under this view, because findViewById then returns null.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The counts [ids] of the [box] (fact, to add, target) of a card. */
    private fun View.counts(box: Int, vararg ids: Int) = findViewById<View>(box).let { b -> ids.map { b.text(it) } }

    /**
     * Only children that hold a toAdd box count as section cards. Any other child of the container
     * is skipped.
     */
    private fun ViewGroup.cards() = children.filter { it.findViewById<View>(R.id.toAdd) != null }.toList()
}
