/*
 * Shows products that did not meet their target as numbered accordion rows with an image, a name
 * in an optional custom color and a tap action keyed by productBaseCode. setItems replaces the
 * contents and redraws the whole list. onBindViewHolder passes the row position and the listener
 * to bind, which shows the header title only on the first row and numbers rows from one. When an
 * item has no color, the name and number go back to the default colors captured when the holder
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

class ResultOsaMWCNotTargetAdapter(
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<ResultOsaMWCNotTargetAdapter.NotTargetListViewHolder>() {

    /**
     * Refilled only through setItems; the adapter keeps references to the caller's item objects.
     */
    private val items = ArrayList<OsaMWCItem>()

    override fun getItemCount(): Int {

        return items.size

    }

    override fun onBindViewHolder(holder: NotTargetListViewHolder, position: Int) {

        holder.bind(items[position], position, listener)

    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(actionObject: List<OsaMWCItem>) {

        // Clearing before adding means each call fully replaces the list instead of appending to
        // it.
        items.clear()
        items.addAll(actionObject)

        notifyDataSetChanged()

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NotTargetListViewHolder {

        val binding = AccordionItemWithCountBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        val glide = Glide.with(parent)

        return NotTargetListViewHolder(binding, glide)

    }

    class NotTargetListViewHolder(
        val binding: AccordionItemWithCountBinding,
        private val glide: RequestManager
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            /**
             * The row at this adapter position carries the list header above the first product.
             */
            private const val FIRST_POSITION = 0
        }

        private val noTargetNumber: TextView = binding.osaNumberItemAccordionCount
        private val noTargetName: TextView =
            binding.osaMissingProductNameAccordionCount
        private val noTargetCount: TextView = binding.osaCount

        /**
         * Saved before any custom color is applied, so recycled rows can reset when an item has no
         * color.
         */
        private val defaultNameColors = noTargetName.textColors
        private val defaultNumberColors = noTargetNumber.textColors

        private val noTargetPreviewProduct: ImageView = binding.osaProductPreview

        fun bind(
            actionObject: OsaMWCItem,
            position: Int,
            listener: OnItemClickListener
        ) {

            // Only the name title is shown on the first row; the count title stays hidden on every
            // row, like the count field below.
            if (position == FIRST_POSITION) {
                binding.titleProductName.show()
                binding.titleProductCount.hide()
            } else {
                binding.titleProductName.hide()
                binding.titleProductCount.hide()
            }

            noTargetCount.hide()

            // Numbers start at one, so position 0 shows "1" and position 4 shows "5".
            noTargetNumber.text = java.lang.String.valueOf(position + 1)
            noTargetName.text = actionObject.name

            // Both the name and the number take the item's color, for example "#00FF00" turns both
            // green.
            actionObject.color?.let {
                val color = Color.parseColor(actionObject.color)
                noTargetName.setTextColor(color)
                noTargetNumber.setTextColor(color)
            } ?: run {
                noTargetName.setTextColor(defaultNameColors)
                noTargetNumber.setTextColor(defaultNumberColors)
            }

            glide.load(actionObject.imageUrl)
                .placeholder(R.drawable.ic_image_24dp)
                .error(R.drawable.ic_round_error_outline_24)
                .fitCenter()
                .into(noTargetPreviewProduct)

            // The click listener is set on every bind, so it always reports the code of the item
            // currently shown.
            noTargetName.setOnClickListener {
                listener.onProductClick(actionObject.productBaseCode)
            }

        }
    }

    interface OnItemClickListener {
        fun onProductClick(productBaseCode: Long)
    }

}
