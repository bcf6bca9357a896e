/*
 * Draws one product row: its name, a text colour that marks the selected product, and its picture
 * loaded through Glide. The adapter calls bind for each visible row and reads binding directly to
 * attach its click handler.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.sendErrorRecognition.adapter

import android.graphics.Color
import android.os.Build

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.data.entity.products.AvailableProduct
import com.zenrotix.mars_pn_russia_ir.databinding.ProductListItemBinding

class SendErrorRecognitionViewHolder(
    val binding: ProductListItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    private val recognitionProductName = binding.productName
    private val productImage = binding.productImage

    fun bind(missingProduct: AvailableProduct, nightMode: Boolean) {
        // Selected rows are green in both modes; unselected ones are black by day and white at
        // night.
        val textColorForSelectedItem = Color.GREEN

        if (!nightMode) {
            recognitionProductName.setTextColor(
                if (!missingProduct.isSelected) Color.BLACK else textColorForSelectedItem
            )
        } else {
            recognitionProductName.setTextColor(
                if (!missingProduct.isSelected) Color.WHITE else textColorForSelectedItem
            )
        }

        recognitionProductName.text = missingProduct.displayName

        // Android 8.0 (API 26) and newer get a placeholder while loading and an error icon on
        // failure; older versions get a circle-cropped image with neither.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Glide.with(productImage.context)
                .load(missingProduct.imageUrl)
                .placeholder(R.drawable.ic_image_24dp)
                .error(R.drawable.ic_round_error_outline_24)
                .into(productImage)
        } else {
            Glide.with(productImage.context)
                .load(missingProduct.imageUrl)
                .circleCrop()
                .into(productImage)
        }
    }
}
