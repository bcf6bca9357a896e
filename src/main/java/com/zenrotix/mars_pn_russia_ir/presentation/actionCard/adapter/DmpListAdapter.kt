/*
 * Shows a list of DMP item states as RecyclerView rows. ListAdapter diffs each submitted list
 * through Diff: rows are matched by title, and a row is rebound when any field of its state
 * changes. ViewHolder.bind sets every view it touches on each call, both text and styling, so a
 * recycled row never keeps the look of an earlier item.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actionCard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.databinding.ItemDmpListBinding
import com.zenrotix.mars_pn_russia_ir.presentation.actionCard.model.AlertSpec
import com.zenrotix.mars_pn_russia_ir.presentation.actionCard.model.DmpListItemUiState
import com.zenrotix.mars_pn_russia_ir.presentation.actionCard.model.ReasonStyle

//Адаптер для списка DMP в карточке
class DmpListAdapter :
    ListAdapter<DmpListItemUiState, DmpListAdapter.ViewHolder>(Diff) {

    class ViewHolder(private val binding: ItemDmpListBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Saves the layout's own description colors before any bind changes them, so the NONE
         * style can restore them on a reused row.
         */
        private val defaultDescriptionColors = binding.description.textColors

        fun bind(model: DmpListItemUiState) {
            binding.title.text = model.title
            binding.description.text = model.description.orEmpty()
            // A null, empty or whitespace-only description hides the view; for example "  " gives
            // an empty, hidden line.
            binding.description.isVisible = !model.description.isNullOrBlank()

            // Each branch sets the icon's visibility, so a reused row that showed an icon before
            // hides it when the new item is HIDDEN.
            when (model.alert) {
                AlertSpec.DONE -> {
                    binding.imageAlert.isVisible = true
                    binding.imageAlert.setImageResource(R.drawable.done)
                }
                AlertSpec.WARNING -> {
                    binding.imageAlert.isVisible = true
                    binding.imageAlert.setImageResource(R.drawable.warningrounded)
                }
                AlertSpec.HIDDEN -> binding.imageAlert.isGone = true
            }

            // Both the text color and the background are set in every branch, so yellow or red
            // styling from an earlier item can't stay on a NONE row.
            when (model.reasonStyle) {
                ReasonStyle.NONE -> {
                    binding.description.setTextColor(defaultDescriptionColors)
                    binding.description.background = null
                }
                ReasonStyle.YELLOW -> {
                    binding.description.setTextColor(ContextCompat.getColor(binding.root.context, R.color.dmp_not_recognized))
                    binding.description.background = ContextCompat.getDrawable(binding.root.context, R.drawable.bg_rounded_yellow)
                }
                ReasonStyle.RED -> {
                    binding.description.setTextColor(ContextCompat.getColor(binding.root.context, R.color.dmp_not_delivered))
                    binding.description.background = ContextCompat.getDrawable(binding.root.context, R.drawable.bg_rounded_red)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the row view itself.
        val binding = com.zenrotix.mars_pn_russia_ir.databinding.ItemDmpListBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    object Diff : DiffUtil.ItemCallback<DmpListItemUiState>() {
        /**
         * Because items are matched by title, two items with the same title count as the same row
         * during diffing.
         */
        override fun areItemsTheSame(old: DmpListItemUiState, new: DmpListItemUiState): Boolean =
            old.title == new.title

        /**
         * Data class equality compares all four fields, so a change in any one of them rebinds the
         * row.
         */
        override fun areContentsTheSame(old: DmpListItemUiState, new: DmpListItemUiState): Boolean =
            old == new
    }
}
