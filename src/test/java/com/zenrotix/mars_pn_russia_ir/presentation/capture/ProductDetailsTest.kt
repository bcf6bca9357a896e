/*
 * Robolectric tests of two screens opened through the nav graph. The first loads the StandIn
 * server's product catalog over HTTP, stores it as the start's sync does, opens product details
 * for one EAN, and checks the name, the barcode text and that the view model produces a barcode
 * image. The second opens the representation help for VIRTUAL_BALANCES and checks that only that
 * picture is visible and has a drawable.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.capture

import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.data.entity.products.AvailableProduct
import com.zenrotix.mars_pn_russia_ir.domain.model.productDetail.EventOpenProductDetail
import com.zenrotix.mars_pn_russia_ir.presentation.productDetails.ProductDetailsFragment
import com.zenrotix.mars_pn_russia_ir.presentation.productDetails.ProductDetailsFragmentArgs
import com.zenrotix.mars_pn_russia_ir.presentation.representation.RepresentationInfoFragment
import com.zenrotix.mars_pn_russia_ir.presentation.representation.RepresentationInfoFragmentArgs
import android.view.View
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.zenrotix.mars_pn_russia_ir.presentation.StandIn
import okhttp3.OkHttpClient
import okhttp3.Request
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Product details with its barcode, and the representation help picture. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailsTest {
    @Test
    fun productIsShownWithItsBarcode() {
        // a product of the stand-in's catalog, stored as the start's sync stores it
        val catalog = OkHttpClient().newCall(Request.Builder().url(StandIn.start() + "/api/v1/product/list").build())
            .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["products"] }
        // The fixture is built after the server starts, so the app's activity comes up with the
        // server running.
        val t = CaptureTestSupport()
        // The products array maps straight onto AvailableProduct through Gson.
        runBlocking { t.db.availableProductDao.insertAvailableProductList(Gson().fromJson(catalog, Array<AvailableProduct>::class.java).toList()) }
        val fragment = t.open(
            R.id.productDetailsFragment,
            ProductDetailsFragmentArgs(EventOpenProductDetail(ean = "4600000000039", visitId = t.visit.id)).toBundle()
        ) as ProductDetailsFragment

        // The name is polled, since the product is loaded from the database in the background.
        t.waitFor("the product name") { fragment.binding.nameProduct.text.toString() == "Cat food 85g" }
        assertEquals("4600000000039", fragment.binding.barcodeNumber.text.toString())
        // The sizes are passed explicitly; the test only checks that an image appears.
        fragment.viewModel().createBarcode(600, 200)
        // productBarcode stays null until the generated image is posted.
        t.waitFor("the generated barcode") { fragment.viewModel().productBarcode.value != null }
    }

    @Test
    fun representationHelpShowsTheAskedPicture() {
        val t = CaptureTestSupport()
        val fragment = t.open(
            R.id.representationInfoFragment,
            RepresentationInfoFragmentArgs(RepresentationInfoFragment.VIRTUAL_BALANCES).toBundle()
        ) as RepresentationInfoFragment
        // The VIRTUAL_BALANCES argument must show its own image and hide the representation image
        // below.
        assertEquals(View.VISIBLE, fragment.binding.helpImageVirtualBalances.visibility)
        assertNotNull(fragment.binding.helpImageVirtualBalances.drawable)
        assertEquals(View.GONE, fragment.binding.helpImageRepresentation.visibility)
    }

    /**
     * A fragment-scoped provider returns the same ProductDetailsViewModel the fragment uses.
     */
    private fun ProductDetailsFragment.viewModel() =
        androidx.lifecycle.ViewModelProvider(this)[com.zenrotix.mars_pn_russia_ir.presentation.productDetails.ProductDetailsViewModel::class.java]
}
