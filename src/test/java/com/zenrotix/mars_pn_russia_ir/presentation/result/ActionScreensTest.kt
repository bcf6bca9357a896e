/*
 * Checks each action screen reached from a card on the result fragment. It builds a
 * ResultTestSupport for a step, waits for the card and clicks it. It then asserts the screen's
 * rows, cards or Compose texts against counts that follow from three boxes set against four wanted
 * products. View screens are read through RecyclerView rows and container children. Compose
 * screens are read through the semantics nodes of every window, measured and laid out by hand.
 * Most tests go through open(), which also stores the support in t, so helpers using t work only
 * after open has run in the same test.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.data.entity.feedbackReason.FeedbackReasonProductPNEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.products.AvailableProduct
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Planogram
import com.zenrotix.mars_pn_russia_ir.databinding.FragmentResultBinding
import com.zenrotix.mars_pn_russia_ir.databinding.MergeActionCardBinding
import com.zenrotix.mars_pn_russia_ir.presentation.actions.facing.FacingFragment
import com.zenrotix.mars_pn_russia_ir.presentation.actions.hinges.HingesFragment
import com.zenrotix.mars_pn_russia_ir.presentation.actions.hingesSuperPremium.HingesSuperPremiumFragment
import com.zenrotix.mars_pn_russia_ir.presentation.actions.isaosa.IsaOsaFragment
import com.zenrotix.mars_pn_russia_ir.presentation.actions.isaosa.viewmodels.IsaOsaViewModel
import com.zenrotix.mars_pn_russia_ir.presentation.actions.planogram.PlanogramCard
import com.zenrotix.mars_pn_russia_ir.presentation.actions.planogram.PlanogramFragment
import com.zenrotix.mars_pn_russia_ir.presentation.actions.priceMonitoring.PriceMonitoringFragment
import com.zenrotix.mars_pn_russia_ir.presentation.productDetails.ProductDetailsFragment
import com.zenrotix.mars_pn_russia_ir.presentation.screens.isaosa.IsaOsaUiState
import com.zenrotix.mars_pn_russia_ir.presentation.theme.MarsTheme
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The action screens, each opened from its card on the result of a step, with the numbers the
 * stand-in computed. It sees three boxes in the support's photo, two of Cat food 85g and one of Choco bar 80g,
 * against one face wanted of each of the four catalog products (BrandA: the two Choco bars, BrandB: Cat food,
 * BrandC: Chewing gum mint; Cat food is the wet pouch).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // a tall screen: each list shows all its rows at once
class ActionScreensTest {
    @Test
    fun osaCardOpensTheOsaScreen() {
        // Builds a local support instead of calling open, so the field t stays unset in this test.
        val t = ResultTestSupport(state = 0)
        val f = t.fragment
        // Waits for both the card's description and the view model's OSA objects before clicking.
        t.waitFor("the OSA card and its objects") {
            f.binding.cardOsa.titleDescription.text.isNotEmpty() && !f.resultViewModel.osaObjects.value.isNullOrEmpty()
        }

        f.binding.cardOsa.actionCard.performClick()
        // Runs pending main-thread work so the navigation has happened before the destination is
        // read.
        t.idle()

        assertEquals(R.id.osaFragment, t.currentDestination)
    }

    @Test
    fun cardsShowWhenTheResultComesWhileTheScreenIsBusy() {
        val t = ResultTestSupport(state = 0)
        val f = t.fragment
        // Asks for the result again; the main looper is not run while the loop below polls the
        // received requests.
        f.binding.textRefreshGetResult.performClick()
        // the main thread runs nothing until the result has come and been handled
        repeat(500) { if (t.received("visit/result").isEmpty()) Thread.sleep(20) }
        // The polls end when the request is seen, or after 500 tries of 20 ms, about ten seconds.
        // The extra half second gives the response time to arrive, and only then does idle() run
        // the waiting main-thread work.
        Thread.sleep(500)
        t.idle()

        // The OSA card must be visible even though the result came while the main thread was not
        // idling.
        assertTrue(f.binding.cardOsa.actionCard.isVisible)
    }

    @Test
    fun isaOsaCardOpensTheMissingProductsAndTheirReasons() {
        val reason = "Not delivered" // picked earlier for the first product
        // before runs after the support is built but before the catalog insert and the result
        // screen, so the reason stored for this visit is in the database when the screen loads.
        val f = open<IsaOsaFragment>(1, before = {
            runBlocking { it.db.feedbackReasonProductPNDao.insertFeedbackReasonProductPN(FeedbackReasonProductPNEntity(4600000000015, visitId = it.visitId, isaOsaReason = reason)) }
        }) { it.cardDeltaIsaOsa }
        // Uses the field t that open has just assigned.
        t.waitFor("the missing products") { texts().containsAll(listOf("Choco bar 50g", "Chewing gum mint")) }
        // Reads state from the view model obtained through the fragment; the cast to Success holds
        // only because the wait above saw the product names.
        val shown = (ViewModelProvider(f)[IsaOsaViewModel::class.java].screenState.value.uiState as IsaOsaUiState.Success).products
        // Each missing product shows 1, one face wanted with none seen; these are the two catalog
        // products with no box.
        assertEquals(listOf("Choco bar 50g 1", "Chewing gum mint 1"), shown.map { "${it.displayName} ${it.count}" })

        // at the second step of a contract matrix each missing product takes a reason in its field
        assertEquals(listOf(reason, ""), nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text })

        // Clicks the nearest clickable ancestor of the product's text, then waits for its details
        // screen.
        click("Chewing gum mint")
        waitForProductDetails("Chewing gum mint")
    }

    @Test
    fun facingCardOpensTheSkusAndAProduct() {
        val f = open<FacingFragment>(0) { it.cardFacing }
        // 50.0% agrees with the rows below: two of the four products, Choco bar 80g and Cat food
        // 85g, reach their target of 1.
        assertEquals(f.getString(R.string.rate_result) + " 50.0%", f.binding.facingInformation.text.toString())
        // Waits until all four rows have view holders, which the tall-screen qualifier allows at
        // once.
        val rows = f.binding.facingRecycler.rows(4)
        assertEquals(
            listOf("Choco bar 50g 0/1", "Choco bar 80g 1/1", "Cat food 85g 2/1", "Chewing gum mint 0/1"),
            rows.map { "${it.text(R.id.facingName)} ${it.text(R.id.facingFact)}/${it.text(R.id.facingTarget)}" }
        )

        // The third row's name, Cat food 85g, opens its details.
        rows[2].findViewById<View>(R.id.facingName).performClick()
        waitForProductDetails("Cat food 85g")
    }

    @Test
    fun hingesCardOpensTheBrands() {
        val cards = open<HingesFragment>(0) { it.cardHinges }.binding.container.cards()
        assertEquals(listOf("BRANDA", "BRANDB", "BRANDC"), cards.map { it.text(R.id.title) })
        // The expected values agree with fact over target. BRANDA has one of its two Choco bars
        // seen, so 1/2 gives 50.0% and counts fact 1, to add 1, target 2. BRANDB gives 1/1 and
        // BRANDC gives 0/1.
        assertEquals(listOf("50.0%", "100.0%", "0.0%"), cards.map { it.text(R.id.progress) })
        assertEquals(listOf("1 1 2", "1 0 1", "0 1 1"), cards.map { it.counts() })
    }

    @Test
    fun superPremiumHingesCardOpensTheCategories() {
        val cards = open<HingesSuperPremiumFragment>(0) { it.cardHingesSuperPremium }.binding.container.cards()
        // Grouped by category and formatted with a space before the %: CHOCOLATE 1 of 2, GUM 0 of
        // 1, PETFOOD 1 of 1.
        assertEquals(listOf("CHOCOLATE", "GUM", "PETFOOD"), cards.map { it.text(R.id.title) })
        assertEquals(listOf("50 %", "0 %", "100 %"), cards.map { it.text(R.id.progress) })
        assertEquals(listOf("1 1 2", "0 1 1", "1 0 1"), cards.map { it.counts() })
    }

    @Test
    fun planogramCardOpensTheWetAndDryPlanograms() {
        val f = open<PlanogramFragment>(0) { it.cardPlanogram }
        // Waits for the last category's text before reading them all.
        t.waitFor("the planograms") { "GUM" in texts() }
        // The wet and dry headings come from string resources; from the screen's texts only these
        // names and anything ending in % are kept, in order.
        val names = listOf(R.string.planogram_wet_brand, R.string.planogram_dry_brand).map { f.getString(it) } + listOf("PETFOOD", "CHOCOLATE", "GUM")
        assertEquals(
            listOf(names[0], "PETFOOD", "100.0%", names[1], "CHOCOLATE", "50.0%", "GUM", "0.0%"),
            texts().filter { it in names || it.endsWith("%") }
        )
        // the wet planogram counts faces as well as its measure
        assertTrue(f.getString(R.string.information_merge_action_card_planogram) in texts())
    }

    @Test
    fun wetPlanogramWithoutFacesIsCountedInItsMeasure() {
        // A bare ComponentActivity hosting the card alone, with no result or server involved.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { MarsTheme { PlanogramCard(Planogram("Pouches", 2, Planogram.Type.WET, 5, 3, 60f, null, null, null)) } }
        // The name must appear upper-cased and 60f as 60.0%. The integers 3, 2 and 5 and the
        // planogram_samtimeter_parameter string must also be among the texts.
        assertTrue(texts().containsAll(listOf("POUCHES", "60.0%", "3", "2", "5", activity.getString(R.string.planogram_samtimeter_parameter))))
    }

    @Test
    fun priceMonitoringCardOpensThePricesToEnter() {
        val f = open<PriceMonitoringFragment>(0) { it.cardPriceMonitoring }
        // Only two rows, the products the boxes show.
        val rows = f.binding.priceMonitoringRecycler.rows(2)
        assertEquals(listOf("Choco bar 80g", "Cat food 85g"), rows.map { it.text(R.id.priceMonitoringProductName) })

        rows[0].findViewById<EditText>(R.id.priceEditText).setText("89.9")
        rows[0].findViewById<View>(R.id.priceMonitoringConfirm).performClick()
        // Polls the visit's price rows with state 0 until one has the EAN and the 89.9f price
        // written here.
        t.waitFor("the entered price") {
            runBlocking { t.db.price.selectPriceTableByVisitIdAndState(t.visitId, 0) }.any { it.ean == 4600000000022 && it.price == 89.9f }
        }

        // The second row's name opens its details, as on the facing screen.
        rows[1].findViewById<View>(R.id.priceMonitoringProductName).performClick()
        waitForProductDetails("Cat food 85g")
    }

    @Test
    fun priceMonitoringLeavesALoneMinusSignUnconfirmed() {
        val row = open<PriceMonitoringFragment>(0) { it.cardPriceMonitoring }.binding.priceMonitoringRecycler.rows(2)[0]
        // A lone minus sign is typed and confirmed; after idling, the row's priceText must still
        // be enabled.
        row.findViewById<EditText>(R.id.priceEditText).setText("-")
        row.findViewById<View>(R.id.priceMonitoringConfirm).performClick()
        t.idle()
        assertTrue(row.findViewById<View>(R.id.priceText).isEnabled)
    }

    /**
     * Set only by open; reading it before open in a test throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var t: ResultTestSupport

    /**
     * The result of step [state] on the support's photo, with the stand-in's catalog in the database as the
     * start's sync leaves it, then the action screen its [card] opens.
     */
    private inline fun <reified F : Fragment> open(
        state: Int,
        before: (ResultTestSupport) -> Unit = {},
        crossinline card: (FragmentResultBinding) -> MergeActionCardBinding
    ): F {
        // Assigned first, so before, the waits below and every helper share this support.
        t = ResultTestSupport(state)
        before(t)
        // The trailing slash is trimmed so the path is not doubled; the products array is mapped
        // with Gson and inserted.
        val catalog = OkHttpClient().newCall(Request.Builder().url(t.serverUrl.trimEnd('/') + "/api/v1/product/list").build())
            .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["products"] }
        runBlocking { t.db.availableProductDao.insertAvailableProductList(Gson().fromJson(catalog, Array<AvailableProduct>::class.java).toList()) }
        val result = t.fragment
        // Waits for the result to show and for this card to be visible with a title, so a card
        // missing for this step fails here by timeout rather than at the click.
        t.waitFor("the action card") { result.binding.resultReceived.isVisible && card(result.binding).let { it.actionCard.isVisible && it.title.text.isNotEmpty() } }
        card(result.binding).actionCard.performClick()
        // Reified F lets the wait test the fragment's type, so the cast below cannot fail.
        t.waitFor("the action screen") { t.currentFragment is F }
        return t.currentFragment as F
    }

    private fun waitForProductDetails(name: String) =
        t.waitFor("the product details of $name") { (t.currentFragment as? ProductDetailsFragment)?.binding?.nameProduct?.text?.toString() == name }

    /**
     * Each poll advances the main looper by 20 ms so the adapter can bind and lay out. It stops
     * when the count is exactly n and every position has a view holder.
     */
    private fun RecyclerView.rows(n: Int): List<View> {
        t.waitFor("$n rows") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            adapter?.itemCount == n && (0 until n).all { findViewHolderForAdapterPosition(it) != null }
        }
        return (0 until n).map { findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The fact, to add and target counts of an info card. */
    private fun View.counts() = listOf(R.id.fact, R.id.toAdd, R.id.target).joinToString(" ") { findViewById<View>(it).text(R.id.countMain) }

    /**
     * Only children containing a toAdd view count as info cards; other children of the container
     * are skipped.
     */
    private fun ViewGroup.cards() = children.filter { it.findViewById<View>(R.id.toAdd) != null }.toList()

    /**
     * The semantics nodes of every Compose root in the app's windows (the screen's and its pop-ups'), measured
     * and laid out as a device's draw pass does (this host draws nothing).
     */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun nodes(): List<SemanticsNode> {
        // Advances the main looper first so pending main-thread work runs before nodes are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        // WindowManagerGlobal lists every window root, so pop-up windows are searched as well as
        // the activity's.
        return WindowManagerGlobal.getInstance().windowViews.flatMap { composeRoots(it) }
            .onEach { it.measureAndLayoutForTest() }
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false, skipDeactivatedNodes = true) }
    }

    /**
     * Depth-first search for Compose roots; a root found is not searched further.
     */
    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> view.children.flatMap { composeRoots(it) }.toList()
        else -> emptyList()
    }

    /**
     * Flattens every Text value of every node in order; nodes without text add nothing.
     */
    private fun texts() = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Clicks the nearest clickable holder of the [text]. */
    private fun click(text: String) {
        // first throws if no node carries exactly this text.
        var node: SemanticsNode? = nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        // Climbs from the text's node to the nearest ancestor with a click action; node becomes
        // null past the root if none has one, and the !! below then throws.
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Idles so the click's effects have run before the caller waits.
        t.idle()
    }
}
