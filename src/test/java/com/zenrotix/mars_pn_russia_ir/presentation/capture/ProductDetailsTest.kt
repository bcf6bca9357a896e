package com.zenrotix.mars_pn_russia_ir.presentation.capture

import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.data.entity.products.AvailableProduct
import com.zenrotix.mars_pn_russia_ir.domain.model.productDetail.EventOpenProductDetail
import com.zenrotix.mars_pn_russia_ir.presentation.productDetails.ProductDetailsFragment
import com.zenrotix.mars_pn_russia_ir.presentation.productDetails.ProductDetailsFragmentArgs
import com.zenrotix.mars_pn_russia_ir.presentation.representation.RepresentationInfoFragment
import com.zenrotix.mars_pn_russia_ir.presentation.representation.RepresentationInfoFragmentArgs
import android.view.View
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 6 and 7: product details with its barcode, and the representation help picture. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailsTest {
    @Test
    fun productIsShownWithItsBarcode() {
        val t = CaptureTestSupport()
        runBlocking {
            t.db.availableProductDao.insertAvailableProduct(
                AvailableProduct(sceneId = null, ean = 5000159461139, displayName = "Mars 50 g", missing = false)
            )
        }
        val fragment = t.open(
            R.id.productDetailsFragment,
            ProductDetailsFragmentArgs(EventOpenProductDetail(ean = "5000159461139", visitId = t.visit.id)).toBundle()
        ) as ProductDetailsFragment

        t.waitFor("the product name") { fragment.binding.nameProduct.text.toString() == "Mars 50 g" }
        assertEquals("5000159461139", fragment.binding.barcodeNumber.text.toString())
        fragment.viewModel().createBarcode(600, 200)
        t.waitFor("the generated barcode") { fragment.viewModel().productBarcode.value != null }
    }

    @Test
    fun representationHelpShowsTheAskedPicture() {
        val t = CaptureTestSupport()
        val fragment = t.open(
            R.id.representationInfoFragment,
            RepresentationInfoFragmentArgs(RepresentationInfoFragment.VIRTUAL_BALANCES).toBundle()
        ) as RepresentationInfoFragment
        assertEquals(View.VISIBLE, fragment.binding.helpImageVirtualBalances.visibility)
        assertNotNull(fragment.binding.helpImageVirtualBalances.drawable)
        assertEquals(View.GONE, fragment.binding.helpImageRepresentation.visibility)
    }

    private fun ProductDetailsFragment.viewModel() =
        androidx.lifecycle.ViewModelProvider(this)[com.zenrotix.mars_pn_russia_ir.presentation.productDetails.ProductDetailsViewModel::class.java]
}
