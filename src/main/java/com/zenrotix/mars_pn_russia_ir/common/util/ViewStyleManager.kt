/*
 * Fills and styles card views laid out with fixed child ids. setupCard and setupDmpCard first call
 * applyStyleCard to set the background and recolor text. They then write any non-null title, count
 * and parameter strings into TextViews found by id, and can hide row pairs through
 * setTextViewVisibility. setupCard fills countMain/parameterMain, while setupDmpCard fills
 * countFirst/parameterFirst and may also hide a third row. The row helpers write only the
 * countSecond/parameterSecond or countThree/parameterThree pairs, and setLinearIndicatorProgress
 * drives a bar on a 0–100 scale. The injected application context is used only to resolve color
 * resources.
 */
package com.zenrotix.mars_pn_russia_ir.common.util

import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.zenrotix.mars_pn_russia_ir.R
import com.google.android.material.progressindicator.LinearProgressIndicator
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ViewStyleManager @Inject constructor(@ApplicationContext private val context: Context)  {

    fun setupCard(
        view: View,
        @StringRes titleRes: Int? = null,
        titleText: String? = null,
        countText: String? = null,
        parameterText: String? = null,
        @DrawableRes backgroundRes: Int,
        @ColorRes textColorRes: Int,
        hideSecond: Boolean = false
    ) {
        applyStyleCard(view, backgroundRes, textColorRes)

        // titleRes is applied before titleText, so when both are given the text wins. Each id
        // looked up must exist under view, since findViewById returns null otherwise.
        titleRes?.let { view.findViewById<TextView>(R.id.title).setText(it) }
        titleText?.let { view.findViewById<TextView>(R.id.title).text = it }
        countText?.let { view.findViewById<TextView>(R.id.countMain).text = it }
        parameterText?.let { view.findViewById<TextView>(R.id.parameterMain).text = it }

        // This only hides: passing false leaves the second row's current visibility as it is.
        if (hideSecond) setTextViewVisibility(
            view,
            View.GONE,
           R.id.countSecond,
            R.id.parameterSecond
        )
    }

    fun setupDmpCard(
        view: View,
        @StringRes titleRes: Int? = null,
        titleText: String? = null,
        countText: String? = null,
        parameterText: String? = null,
        @DrawableRes backgroundRes: Int,
        @ColorRes textColorRes: Int,
        hideSecond: Boolean = false,
        hideThree: Boolean = false
    ) {
        applyStyleCard(view, backgroundRes, textColorRes)

        titleRes?.let { view.findViewById<TextView>(R.id.title).setText(it) }
            titleText?.let { view.findViewById<TextView>(R.id.title).text = it }
        countText?.let { view.findViewById<TextView>(R.id.countFirst).text = it }
        parameterText?.let { view.findViewById<TextView>(R.id.parameterFirst).text = it }

        if (hideSecond) setTextViewVisibility(
            view,
            View.GONE,
          R.id.countSecond,
            R.id.parameterSecond
        )


        if (hideThree) setTextViewVisibility(
            view,
            View.GONE,
           R.id.countThree,
            R.id.parameterThree
        )
    }

    fun setupSecondaryText(
        view: View,
        countText: String? = null,
        parameterText: String? = null,
    ) {
        countText?.let { view.findViewById<TextView>(R.id.countSecond).text = it }
        parameterText?.let { view.findViewById<TextView>(R.id.parameterSecond).text = it }
    }

    fun setupSecondRow(
        view: View,
        countText: String? = null,
        parameterText: String? = null,
    ) {
        countText?.let { view.findViewById<TextView>(R.id.countSecond).text = it }
        parameterText?.let { view.findViewById<TextView>(R.id.parameterSecond).text = it }
    }

    fun setupThirdRow(
        view: View,
        countText: String? = null,
        parameterText: String? = null,
    ) {
        countText?.let { view.findViewById<TextView>(R.id.countThree).text = it }
        parameterText?.let { view.findViewById<TextView>(R.id.parameterThree).text = it }
    }

    fun applyStyleCard(
        view: View,
        backgroundRes: Int,
        textColorRes: Int
    ) {
        view.setBackgroundResource(backgroundRes)
        // Only direct children are recolored, so TextViews nested inside child layouts keep their
        // color.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                if (child is TextView) {
                    child.setTextColor(ContextCompat.getColor(context, textColorRes))
                }
            }
        }
    }

    fun setLinearIndicatorProgress(
        progress: Int,
        linearIndicator: LinearProgressIndicator
    ) {
        // Max is set before progress, so a value such as 80 can't be clamped by an earlier smaller
        // max; progress is thus read as a percentage.
        linearIndicator.max = 100

        // Animated setProgress exists from API 24; older devices jump straight to the value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            linearIndicator.setProgress(progress, true)
        } else {
            linearIndicator.progress = progress
        }
    }

    /**
     * container is passed straight through as the visibility value, for example View.GONE.
     */
    fun setTextViewVisibility(view: View, container: Int, vararg textViewIds: Int) {
        textViewIds.forEach { view.findViewById<TextView>(it).visibility = container}
    }
}
