/*
 * Shows a list of ActionObject rows, each with a name, fact and target counts, and a product
 * image. Rows whose fact falls short of the target are marked in red. Clicking a row's name passes
 * that item's value to the listener. setItems replaces the whole list, and the context used for
 * colours is taken from the parent when a holder is created.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.facing.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.ActionObject
import com.zenrotix.mars_pn_russia_ir.databinding.RecyclerMarsFacingBinding

class ResultFacingAdapter (private var listener: OnItemClickListener) : RecyclerView.Adapter<ResultFacingAdapter.FacingListViewHolder>() {

    /**
     * Assigned in onCreateViewHolder, which always runs for a holder before it is bound, so bind
     * receives an initialised context.
     */
    lateinit var context: Context
    private val items: ArrayList<ActionObject> = ArrayList()

    override fun getItemCount(): Int = items.size

    /**
     * The whole list is swapped and fully redrawn, with no per-item diff.
     */
    fun setItems(actionObject: List<ActionObject>) {
        items.clear()
        items.addAll(actionObject)
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: FacingListViewHolder, position: Int) {
        val currentItem = items[position]
        holder.bind(currentItem, context)
        // Only the name view is clickable. The listener gets the same value string that is shown
        // as the name.
        holder.binding.facingName.setOnClickListener {
            listener.onProductClick(currentItem.value)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacingListViewHolder {
        val binding =
            RecyclerMarsFacingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        context = parent.context
        return FacingListViewHolder(binding)
    }

    class FacingListViewHolder(val binding: RecyclerMarsFacingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val facingName: TextView = binding.facingName
        private val facingFact: TextView = binding.facingFact
        private val facingTarget: TextView = binding.facingTarget
        private val facingProductPreview: ImageView = binding.facingImage
        /**
         * Captured once, before any colour override, so a recycled row that showed a custom colour
         * can be reset to the layout's original colours.
         */
        private val defaultNameColors = facingName.textColors

        fun bind(actionObject: ActionObject, context: Context) {
            facingFact.text = actionObject.fact.toString()
            facingTarget.text = actionObject.target.toString()
            // For example, fact 3 with target 3 uses the theme colour, while fact 2 with target 3
            // falls through to the fixed red.
            if (actionObject.fact >= actionObject.target) {
                facingFact.setTextColor(ContextCompat.getColor(context, R.color.mars_theme_onSurface))
            } else {
                facingFact.setTextColor(Color.parseColor("#F42A43"))
            }
            facingName.text = actionObject.value
            // When the item supplies a colour string, it is parsed as a colour. Otherwise the
            // saved default is restored, so a recycled row keeps no colour from a previous item.
            if (actionObject.color != null) {
                facingName.setTextColor(Color.parseColor(actionObject.color))
            } else {
                facingName.setTextColor(defaultNameColors)
            }
            // Shows the placeholder while loading and the error icon if the load fails. Binding
            // into the same ImageView again replaces the earlier request for a recycled row.
            Glide.with(facingProductPreview)
                .load(actionObject.imageUrl)
                .placeholder(R.drawable.ic_image_24dp)
                .error(R.drawable.ic_round_error_outline_24)
                .fitCenter()
                .into(facingProductPreview)
        }
    }

    interface OnItemClickListener {
        fun onProductClick(value: String)
    }

}
