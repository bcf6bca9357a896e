/*
 * Binds the add-scene row. A toggle button opens or closes a panel holding a template spinner, and
 * confirming passes the chosen entry's text to the listener. Each bind call replaces the spinner
 * adapter and all three click listeners, so a reused holder never keeps listeners from an earlier
 * bind.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.adapters.viewHolders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.util.hide
import com.zenrotix.mars_pn_russia_ir.common.util.show
import com.zenrotix.mars_pn_russia_ir.databinding.ItemAddNewSceneBinding
import com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.adapters.SpinnerHintAdapter
import com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.adapters.TaskScreenAdapter

class AddNewSceneViewHolder(val binding: ItemAddNewSceneBinding):
    RecyclerView.ViewHolder(binding.root) {

        fun bind(
            sceneTemplates: List<String> = emptyList(),
            listener: TaskScreenAdapter.OnSceneClickListener
        ) {
            setupSpinner(sceneTemplates)
            setupListeners(listener)
        }

        private fun setupListeners(listener: TaskScreenAdapter.OnSceneClickListener) {
            binding.addSceneButton.setOnClickListener {
                // Checks only for VISIBLE, so a visible panel is hidden and a panel in any other
                // visibility state is shown.
                if (binding.newSceneListConstraint.visibility == View.VISIBLE) {
                    binding.newSceneListConstraint.hide()
                } else {
                    binding.newSceneListConstraint.show()
                }
            }

            binding.addSceneButtonConfirm.setOnClickListener {
                // Sends the text of the currently selected spinner item to the listener. This
                // handler does not hide the panel.
                listener.onAddSceneConfirmed(binding.spinnerAddNewScene.selectedItem.toString())
            }

            binding.addSceneButtonDecline.setOnClickListener {
                binding.newSceneListConstraint.hide()
            }
        }

        private fun setupSpinner(list: List<String>) {
            // Prepends a fixed hint entry, so templates start at position 1. With an empty
            // template list, the spinner holds only the hint.
            val scenes = listOf("Сцена") + list

            // A new adapter is built on every bind. The firstItemEnabled = false argument refers
            // to the prepended hint at position 0.
            binding.spinnerAddNewScene.adapter = SpinnerHintAdapter(
                context = binding.spinnerAddNewScene.context,
                textViewResourceId = R.layout.result_after_dropdown_menu_list_item,
                items = scenes,
                firstItemEnabled = false
            )
        }
}
