/*
 * Shows missing products as accordion rows, each with a name, an image and, depending on a state
 * code, a checkbox, a reason dropdown or a read-only reason text. setItems replaces the whole list
 * and stores the state and feedback flag, and onBindViewHolder hands both to every holder's bind.
 * bind first resets the shared row views, then picks which controls are visible through
 * setupViewState, then attaches listeners. Those listeners change the bound OsaMWCItem in place
 * (isChecked, reason) and report to OnItemClickListener, so a row that is scrolled away and
 * rebound shows the toggled checkbox or the chosen reason again.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actionsMWC.osaMWC.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.util.hide
import com.zenrotix.mars_pn_russia_ir.databinding.AccordionItemBinding
import com.zenrotix.mars_pn_russia_ir.domain.model.OsaMWCItem
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout

class ResultOsaMWCMissingAdapter(
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<ResultOsaMWCMissingAdapter.MissingListViewHolder>() {

    /**
     * Holds the same item objects the caller passed to setItems, not copies, so changes the
     * listeners make to isChecked and reason are visible to the caller's list too.
     */
    private val items = ArrayList<OsaMWCItem>()

    /**
     * Starts at 0, which matches neither STATE_BEFORE_MWC nor STATE_AFTER_MWC, so rows fall into
     * the read-only branch until setItems supplies a state.
     */
    private var state: Int = 0
    private var showFeedbackReason: Boolean = true

    override fun getItemCount(): Int {

        return items.size

    }

    override fun onBindViewHolder(holder: MissingListViewHolder, position: Int) {

        holder.bind(items[position], state, showFeedbackReason)

    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(products: List<OsaMWCItem>, state: Int, showFeedbackReason: Boolean) {

        this.showFeedbackReason = showFeedbackReason

        this.state = state
        items.clear()
        items.addAll(products)

        notifyDataSetChanged()

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MissingListViewHolder {

        val binding = AccordionItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        val context = parent.context
        // One RequestManager is created per holder from the parent view and reused for every image
        // this holder loads.
        val glide = Glide.with(parent)
        return MissingListViewHolder(binding, listener, context, glide)

    }

    class MissingListViewHolder(
        binding: AccordionItemBinding,
        private val listener: OnItemClickListener,
        private val context: Context,
        private val glide: RequestManager,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Only these two values select interactive layouts; any other state value gives the
         * read-only layout.
         */
        companion object {
            const val STATE_BEFORE_MWC = 5
            const val STATE_AFTER_MWC = 6
        }

        private val osaMissingProductName: TextView =
            binding.osaMissingProductNameAccordion
        private val osaItemCount: TextView =
            binding.osaMissingItemCount
        private val osaProductMenuItem: MaterialAutoCompleteTextView =
            binding.reasonMissingResultAfter
        private val osaMenuProductMenu: TextInputLayout =
            binding.missingProductMenuResultAfter
        private val osaOnMatching: TextView = binding.osaMissingProductOnMatching
        private val osaCheckBoxBefore: CheckBox =
            binding.checkboxResultBeforeItem
        private val osaPreviewProduct: ImageView =
            binding.accordionProductPreview
        /**
         * Captured at construction, before bind ever sets a color, so a recycled row that showed a
         * colored item can go back to the layout's original colors.
         */
        private val defaultNameColors = osaMissingProductName.textColors

        /**
         * Listeners are replaced on every bind, so each lambda captures the item currently shown,
         * not one from an earlier binding.
         */
        private fun setupListeners(item: OsaMWCItem) {

            osaMissingProductName.setOnClickListener {
                listener.onProductClick(item.productBaseCode)
            }

            osaCheckBoxBefore.setOnClickListener {
                // The model flag is flipped rather than read from the checkbox, and it is flipped
                // before the callback, so the listener already sees the new value.
                item.isChecked = !item.isChecked
                listener.onCheckBoxClick(item)

            }

            osaProductMenuItem.setOnItemClickListener { parent, _, position, _ ->
                val selectedItem = parent.getItemAtPosition(position).toString()
                // The listener runs before item.reason is assigned, so inside the callback the
                // item still holds the old reason while selectedItem holds the new one.
                listener.onMenuReasonMissingClick(item, this.position, selectedItem)
                item.reason = selectedItem

            }

        }

        private fun setupViewState(item: OsaMWCItem, state: Int, showFeedbackReason: Boolean) {
            when (state) {
                // Before the action, only the checkbox is shown, checked from the stored item
                // flag.
                STATE_BEFORE_MWC -> {

                    osaProductMenuItem.visibility = View.GONE
                    osaMenuProductMenu.visibility = View.GONE
                    osaCheckBoxBefore.visibility = View.VISIBLE
                    osaCheckBoxBefore.isChecked = item.isChecked

                }

                STATE_AFTER_MWC -> {

                    // The reason dropdown is shown only when feedback is enabled; otherwise this
                    // state looks the same as STATE_BEFORE_MWC.
                    if (showFeedbackReason) {
                        osaCheckBoxBefore.visibility = View.GONE
                        osaProductMenuItem.visibility = View.VISIBLE
                        osaMenuProductMenu.visibility = View.VISIBLE
                        // This local list shadows the adapter's items field and holds the reason
                        // strings offered in the dropdown.
                        val items = context.resources.getStringArray(
                            R.array.osa_mw_reasons
                        )

                        val reasonsAdapter =
                            ArrayAdapter(
                                osaMenuProductMenu.context,
                                R.layout.result_after_dropdown_menu_list_item,
                                items
                            )

                        if (item.reason != null) {
                            osaProductMenuItem.setText(
                                item.reason.toString()
                            )
                        } else {
                            // Clearing the text is needed because a recycled row may still show
                            // the reason chosen for a different item.
                            osaProductMenuItem.setText(
                                ""
                            )
                        }

                        osaProductMenuItem.setAdapter(reasonsAdapter)
                    } else {
                        osaProductMenuItem.visibility = View.GONE
                        osaMenuProductMenu.visibility = View.GONE
                        osaCheckBoxBefore.visibility = View.VISIBLE
                        osaCheckBoxBefore.isChecked = item.isChecked
                    }

                }

                else -> {
                    osaProductMenuItem.visibility = View.GONE
                    osaMenuProductMenu.visibility = View.GONE
                    osaCheckBoxBefore.visibility = View.GONE

                    if (item.reason != null) {
                        osaOnMatching.visibility = View.VISIBLE
                        osaOnMatching.text = item.reason.toString()
                    }

                }
            }
        }

        /**
         * Order matters here: osaOnMatching is hidden before setupViewState so the read-only
         * branch is the only place that can reveal it again.
         */
        fun bind(product: OsaMWCItem, state: Int, showFeedbackReason: Boolean) {

            osaMissingProductName.text = product.name

            // The color string goes through Color.parseColor, for example "#FF0000" gives red; a
            // null color restores the captured default colors.
            product.color?.let {
                osaMissingProductName.setTextColor(Color.parseColor(it))
            } ?: osaMissingProductName.setTextColor(defaultNameColors)

            // The count field is part of the shared layout but is always hidden in this list.
            osaItemCount.hide()
            osaOnMatching.visibility = View.GONE

            // A placeholder is shown while the image loads, and the error icon replaces it if the
            // load fails.
            glide.load(product.imageUrl)
                .placeholder(R.drawable.ic_image_24dp)
                .error(R.drawable.ic_round_error_outline_24)
                .fitCenter()
                .into(osaPreviewProduct)

            setupViewState(product, state, showFeedbackReason)

            setupListeners(product)

        }

    }

    interface OnItemClickListener {

        fun onCheckBoxClick(productItem: OsaMWCItem)

        /**
         * Has a default empty body, so implementers that do not use the reason dropdown need not
         * override it.
         */
        fun onMenuReasonMissingClick(
            productItem: OsaMWCItem,
            position: Int,
            textReason: String
        ) {
            // No-op by default
        }

        fun onProductClick(productBaseCode: Long)

    }

}
