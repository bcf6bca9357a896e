/*
 * Shows products that met their target as numbered accordion rows, each with an image, a name in
 * an optional custom color and a tap action keyed by productBaseCode. setItems swaps the full list
 * and triggers a complete redraw. Each bind receives the row position, puts the header title on
 * the first row only, shows position plus one as the row number and keeps the count field hidden.
 * If an item has no color, the name and number go back to the text colors captured when the holder
 * was created.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actionsMWC.osaMWC.adapters

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.util.hide
import com.zenrotix.mars_pn_russia_ir.common.util.show
import com.zenrotix.mars_pn_russia_ir.databinding.AccordionItemWithCountBinding
import com.zenrotix.mars_pn_russia_ir.domain.model.OsaMWCItem

class ResultOsaMWCTargetAdapter(
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<ResultOsaMWCTargetAdapter.TargetListViewHolder>() {

    /**
     * Contains the caller's item objects, replaced wholesale by setItems.
     */
    private val items = ArrayList<OsaMWCItem>()

    override fun getItemCount(): Int {

        return items.size

    }

    override fun onBindViewHolder(holder: TargetListViewHolder, position: Int) {

        holder.bind(items[position], position, listener)

    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(actionObject: List<OsaMWCItem>) {

        // Clear-then-add makes each setItems call a full replacement; an empty list leaves the
        // adapter showing no rows.
        items.clear()
        items.addAll(actionObject)

        notifyDataSetChanged()

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TargetListViewHolder {

        val binding = AccordionItemWithCountBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        val glide = Glide.with(parent)

        return TargetListViewHolder(binding, glide)

    }

    /**
     * The only callback for this list is a tap on the product name, which passes the item's
     * productBaseCode.
     */
    interface OnItemClickListener {
        fun onProductClick(productBaseCode: Long)
    }

    class TargetListViewHolder(
        val binding: AccordionItemWithCountBinding,
        private val glide: RequestManager
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            /**
             * Rows at this position get the name header, so the header appears only above the
             * first product.
             */
            private const val FIRST_POSITION = 0
        }

        private val targetNumber: TextView = binding.osaNumberItemAccordionCount
        private val targetName: TextView =
            binding.osaMissingProductNameAccordionCount
        private val targetCount: TextView = binding.osaCount

        /**
         * Captured from the inflated layout before bind runs, so recycled rows can be reset to
         * these colors.
         */
        private val defaultNameColors = targetName.textColors
        private val defaultNumberColors = targetNumber.textColors

        private val targetPreviewProduct: ImageView = binding.osaProductPreview

        fun bind(
            actionObject: OsaMWCItem,
            position: Int,
            listener: OnItemClickListener
        ) {

            // The count title is hidden in both branches; only the visibility of the name title
            // depends on the position.
            if (position == FIRST_POSITION) {
                binding.titleProductName.show()
                binding.titleProductCount.hide()
            } else {
                binding.titleProductName.hide()
                binding.titleProductCount.hide()
            }

            targetCount.hide()

            // Displayed numbering is one-based, so adapter position 2 appears as "3".
            targetNumber.text = java.lang.String.valueOf(position + 1)

            targetName.text = actionObject.name

            // A non-null color string such as "#0000FF" is parsed once and applied to both the
            // name and the number.
            actionObject.color?.let { colorString ->
                val color = Color.parseColor(colorString)
                targetName.setTextColor(color)
                targetNumber.setTextColor(color)
            } ?: run {
                targetName.setTextColor(defaultNameColors)
                targetNumber.setTextColor(defaultNumberColors)
            }

            glide.load(actionObject.imageUrl)
                .placeholder(R.drawable.ic_image_24dp)
                .error(R.drawable.ic_round_error_outline_24)
                .fitCenter()
                .into(targetPreviewProduct)

            // Reattached on every bind so the tap reports the productBaseCode of the item now in
            // this row.
            targetName.setOnClickListener {
                listener.onProductClick(actionObject.productBaseCode)
            }
        }
    }
}
