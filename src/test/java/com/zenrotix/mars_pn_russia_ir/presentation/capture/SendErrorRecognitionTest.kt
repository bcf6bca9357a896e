package com.zenrotix.mars_pn_russia_ir.presentation.capture

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.data.entity.BoundingBoxEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.products.AvailableProduct
import com.zenrotix.mars_pn_russia_ir.data.mapper.toModel
import com.zenrotix.mars_pn_russia_ir.presentation.adjustmentDetail.AdjustmentDetailsFragment
import com.zenrotix.mars_pn_russia_ir.presentation.sendErrorRecognition.SendErrorRecognitionFragmentArgs
import com.zenrotix.mars_pn_russia_ir.databinding.ProductListItemBinding
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 5: a tapped box is reported as wrongly recognised; the product list puts the box's category
 * first, and the adjustment screen stores the error for sending.
 */
@RunWith(RobolectricTestRunner::class)
class SendErrorRecognitionTest {
    @Test
    fun wrongBoxIsReportedWithThePickedProduct() {
        val t = CaptureTestSupport()
        val box = BoundingBoxEntity(bboxId = "bbox-1", photoId = "photo-a", x1 = 0f, y1 = 0f, x2 = 0.5f, y2 = 0.5f, category = "Chocolate")
        runBlocking {
            t.db.boundingBoxDao.insertBoundingBox(box)
            t.db.availableProductDao.insertAvailableProductList(listOf(
                AvailableProduct(sceneId = null, ean = 5000159461122, displayName = "A Whiskas", missing = false, cat = "Pet food"),
                AvailableProduct(sceneId = null, ean = 5000159461139, displayName = "B Mars", missing = false, cat = "Chocolate bars")
            ))
        }
        val fragment = t.open(
            R.id.sendErrorRecognitionFragment,
            SendErrorRecognitionFragmentArgs("user-1", null, t.visit, t.visit.id, t.scene.id, box.toModel()).toBundle()
        )
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.pointProductRecyclerview)
        t.waitFor("the product list") { list.adapter!!.itemCount > 0 }
        val exactly = { px: Int -> View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY) }
        list.measure(exactly(1080), exactly(1920))
        list.layout(0, 0, 1080, 1920)
        val first = ProductListItemBinding.bind(list.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals("B Mars", first.productName.text.toString())

        first.productName.performClick()
        t.waitFor("the adjustment screen") { t.nav.currentDestination?.id == R.id.AdjustmentDetailsFragment }
        t.idle()
        val adjustment = t.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as AdjustmentDetailsFragment
        adjustment.binding.adjustmentConfButton.performClick()

        t.waitFor("the stored recognition error") {
            runBlocking { t.db.SendErrorDao().selectAllRecognitionError(t.scene.id, "photo-a") }.isNotEmpty()
        }
    }
}
