/*
 * Gives a spinner an optional hint item at position 0 that cannot be selected and is shown in
 * gray. When firstItemEnabled is true, every row is enabled and drawn in the onSurface theme
 * color. When it is false, position 0 is disabled and grayed both in the closed spinner and in the
 * dropdown.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenrotix.mars_pn_russia_ir.R

/**
 *  Адаптер для спинера
 *  Добавляет возможность сделать нулевой элемент по желанию когда он
 *  будет не активен или активен
 *  Можно в параметре [firstItemEnabled] указать, что первый элемент активен или нет (true, false)
 */
class SpinnerHintAdapter(context: Context,
                         textViewResourceId: Int,
                         items: List<String>,
                         private val firstItemEnabled: Boolean
                        ) : ArrayAdapter<String>(context, textViewResourceId, items) {

    /**
     * With firstItemEnabled every non-negative position is enabled; otherwise only position 0 is
     * disabled, so the user cannot pick the hint from the dropdown.
     */
    override fun isEnabled(position: Int): Boolean {
        return if (firstItemEnabled) position >= 0 else position != 0
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return super.getDropDownView(position, convertView, parent).apply {
            this as TextView
            // The cast above needs the row layout passed as textViewResourceId to be a TextView,
            // or it throws ClassCastException. Both branches set a color because a recycled
            // convertView may still carry the gray from a previous hint row.
            if (position == 0 && !firstItemEnabled) {
                setTextColor(ContextCompat.getColor(this@SpinnerHintAdapter.context, R.color.gray))
            } else {
                setTextColor(ContextCompat.getColor(this@SpinnerHintAdapter.context, R.color.mars_theme_onSurface))
            }
        }
    }

    /**
     * Gets the same coloring as the dropdown so that the hint still looks gray while it is the
     * selected value of the closed spinner.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return super.getView(position, convertView, parent).apply {
            this as TextView
            if (position == 0 && !firstItemEnabled) {
                setTextColor(ContextCompat.getColor(this@SpinnerHintAdapter.context, R.color.gray))
            } else {
                setTextColor(ContextCompat.getColor(this@SpinnerHintAdapter.context, R.color.mars_theme_onSurface))
            }
        }
    }
}
