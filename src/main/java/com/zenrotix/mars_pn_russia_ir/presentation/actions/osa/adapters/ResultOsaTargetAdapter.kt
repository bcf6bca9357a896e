/*
 * Shows a list of ActionObject rows, each with a 1-based number, name, fact count and preview
 * image, and passes taps on a name to the OnItemClickListener given to the constructor. setItems
 * replaces the whole backing list and redraws every row. onCreateViewHolder inflates an
 * AccordionItemWithCountBinding for each holder, and onBindViewHolder hands the item, its position
 * and the listener to TargetListViewHolder.bind. Only the row at position 0 shows the column
 * titles, so the list reads as one table under a single header.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.osa.adapters

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.c_2
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.util.hide
import com.zenrotix.mars_pn_russia_ir.common.util.show
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.ActionObject
import com.zenrotix.mars_pn_russia_ir.databinding.AccordionItemWithCountBinding

class ResultOsaTargetAdapter(private val listener: OnItemClickListener) :
    RecyclerView.h_2<ResultOsaTargetAdapter.TargetListViewHolder>() {

    interface OnItemClickListener {
        fun onProductClick(value: String)
    }

    class TargetListViewHolder(val binding: AccordionItemWithCountBinding) :
        RecyclerView.e0_2(binding.root) {

        companion object {

            private const val FIRST_POSITION = 0
        }

        private val targetNumber: TextView = binding.osaNumberItemAccordionCount
        private val targetName: TextView = binding.osaMissingProductNameAccordionCount
        private val targetCount: TextView = binding.osaCount
        private val targetPreviewProduct: ImageView = binding.osaProductPreview
        /**
         * These are read once when the holder is created, before bind sets any colour, so a reused
         * holder that earlier got an item colour can be reset to the layout's own colours.
         */
        private val defaultNameColors = targetName.textColors
        private val defaultNumberColors = targetNumber.textColors

        fun bind(
            item: ActionObject,
            position: Int,
            listener: OnItemClickListener
        ) {
            with(binding) {
                // Both branches are needed because holders are reused: a holder that once bound
                // row 0 would otherwise keep its titles visible on a later row.
                if (position == FIRST_POSITION) {
                    titleProductName.show()
                    titleProductCount.show()
                } else {
                    titleProductName.hide()
                    titleProductCount.hide()
                }
                targetCount.text = item.fact.toString()
                // The number shown is 1-based, so position 0 shows "1" and position 4 shows "5".
                targetNumber.text = (position + 1).toString()
                targetName.text = item.value
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse. A
                // null color restores the default text colours.
                item.color?.let {
                    val color: Int = Color.parseColor(it)
                    targetName.setTextColor(color)
                    targetNumber.setTextColor(color)
                } ?: run {
                    targetName.setTextColor(defaultNameColors)
                    targetNumber.setTextColor(defaultNumberColors)
                }
                // Loads item.imageUrl into the preview, centred to fit, with ic_image_24dp while
                // loading and the round error icon if the load fails.
                c_2.C(targetPreviewProduct.context)
                    .load(item.imageUrl)
                    .placeholder(R.drawable.ic_image_24dp)
                    .error(R.drawable.ic_round_error_outline_24)
                    .fitCenter()
                    .into(targetPreviewProduct)

                // The listener is set again on each bind, so a reused view always reports the
                // value of the item it currently shows.
                targetName.setOnClickListener {
                    listener.onProductClick(item.value)
                }
            }
        }
    }

    /**
     * The adapter owns this list, and setItems copies the caller's elements into it, so later
     * changes to the caller's list are not shown until setItems is called again.
     */
    private val items = ArrayList<ActionObject>()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<ActionObject>) {
        this.items.clear()
        this.items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TargetListViewHolder {
        val binding = AccordionItemWithCountBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return TargetListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TargetListViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, position, listener)
    }

    override fun getItemCount(): Int = items.size

}
