/*
 * Spinner adapter whose first entry acts as a placeholder hint: it is drawn grey in both the
 * closed view and the dropdown, and it cannot be picked. Every other entry is white in night mode
 * and black otherwise.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zenrotix.mars_pn_russia_ir.R

class HintAdapter(
    context: Context,
    resource: Int,
    private val items: List<String>,
    private val nightMode: Boolean
) : ArrayAdapter<String>(context, resource, items) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The cast needs the resource layout to be a TextView. getView and getDropDownView apply
        // the same colour rule, so changing one without the other makes the two views look
        // different.
        val view = super.getDropDownView(position, convertView, parent) as TextView
        view.apply {
            setTextColor(ContextCompat.getColor(this@HintAdapter.context, if (position == 0) R.color.grey_background else if (nightMode) R.color.white_normal else R.color.black_normal))
        }
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        (view as TextView).apply {
            setTextColor(ContextCompat.getColor(this@HintAdapter.context, if (position == 0) R.color.grey_background else if (nightMode) R.color.white_normal else R.color.black_normal))
        }
        return view
    }

    // The first item is a hint and cannot be selected
    override fun isEnabled(position: Int): Boolean {
        return position != 0
    }
}
