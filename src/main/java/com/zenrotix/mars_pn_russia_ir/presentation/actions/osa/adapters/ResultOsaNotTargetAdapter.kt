/*
 * Lists ActionObject entries as numbered rows with a fact count, name, colour and image, and
 * forwards name clicks to an OnItemClickListener. setItems replaces the held list and redraws all
 * rows. onBindViewHolder passes the row position, so the holder can number the row and show the
 * column headers only on the first row. Every bind sets both branches of the colour and header
 * visibility, so reused holders carry nothing over from an earlier row.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.osa.adapters

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.util.hide
import com.zenrotix.mars_pn_russia_ir.common.util.show
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.ActionObject
import com.zenrotix.mars_pn_russia_ir.databinding.AccordionItemWithCountBinding

class ResultOsaNotTargetAdapter(
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<ResultOsaNotTargetAdapter.NotTargetListViewHolder>() {

    /**
     * The adapter's own list, cleared and refilled by setItems.
     */
    private val items = ArrayList<ActionObject>()

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(
        actionObject: List<ActionObject>,
    ) {
        this.items.clear()
        this.items.addAll(actionObject)
        // A full refresh is needed because row numbers and header visibility depend on each row's
        // position.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: NotTargetListViewHolder, position: Int) {
        val actionObject = items[position]
        // The bind position is used as it stands; since setItems refreshes every row, the
        // numbering stays in step with the list.
        holder.bind(actionObject, position, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotTargetListViewHolder {
        val binding = AccordionItemWithCountBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return NotTargetListViewHolder(binding)
    }

    class NotTargetListViewHolder(val binding: AccordionItemWithCountBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val noTargetNumber = binding.osaNumberItemAccordionCount
        private val noTargetName = binding.osaMissingProductNameAccordionCount
        private val noTargetCount = binding.osaCount
        private val noTargetPreviewProduct = binding.osaProductPreview
        /**
         * Original colours of name and number, captured once so rows without a color can get them
         * back.
         */
        private val defaultNameColors = noTargetName.textColors
        private val defaultNumberColors = noTargetNumber.textColors

        fun bind(
            actionObject: ActionObject,
            position: Int,
            listener: OnItemClickListener
        ) {
            // Only the row at position 0 shows the name and count headers, so they appear once
            // above the list.
            when (position) {
                FIRST_POSITION -> {
                    show(binding.titleProductName)
                    show(binding.titleProductCount)
                }

                else -> {
                    hide(binding.titleProductName)
                    hide(binding.titleProductCount)
                }
            }

            noTargetCount.text = actionObject.fact.toString()
            // Row numbers are one-based: position 0 shows 1 and position 4 shows 5.
            noTargetNumber.text = (position + 1).toString()
            noTargetName.text = actionObject.value
            // Color.parseColor throws on an unparsable string. Without a color, name and number
            // take their default colours.
            actionObject.color?.let {
                // The colour is parsed once and applied to both the name and the number.
                val color = Color.parseColor(it)
                noTargetName.setTextColor(color)
                noTargetNumber.setTextColor(color)
            } ?: run {
                noTargetName.setTextColor(defaultNameColors)
                noTargetNumber.setTextColor(defaultNumberColors)
            }
            Glide.with(noTargetPreviewProduct.context).load(actionObject.imageUrl)
                .placeholder(R.drawable.ic_image_24dp)
                .error(R.drawable.ic_round_error_outline_24)
                .fitCenter()
                .into(noTargetPreviewProduct)

            // The click handler is set again on every bind, so it reports the value of the row now
            // shown.
            noTargetName.setOnClickListener {
                listener.onProductClick(actionObject.value)
            }
        }

        companion object {
            private const val FIRST_POSITION = 0
        }
    }

    interface OnItemClickListener {
        fun onProductClick(value: String)
    }
}
