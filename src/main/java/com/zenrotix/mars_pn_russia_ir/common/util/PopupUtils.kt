/*
 * Shows a dropdown popup under an anchor view, holding a theme switch and one text line. Both
 * functions inflate the same layout and set the switch from the stored night-mode state. They then
 * send every toggle through changeTheme to SharedPreferenceNightMode, which saves it in the
 * background.
 */
package com.zenrotix.mars_pn_russia_ir.common.util

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import android.widget.TextView
import com.zenrotix.mars_pn_russia_ir.R
import com.google.android.material.materialswitch.MaterialSwitch

object PopupUtils {
    /**
     * This is the single write path for both popups, and it returns before the value is stored.
     */
    private fun changeTheme(isChecked: Boolean, sharedPrefNight: SharedPreferenceNightMode) {
        sharedPrefNight.setNightModeState(isChecked)
    }

    @SuppressLint("InflateParams")
    fun showThemePopup(
        context: Context,
        anchorView: View,
        sharedPrefNight: SharedPreferenceNightMode,
        versionCode: String
    ) {
        // The layout is inflated without a parent, so the popup's size comes from the WRAP_CONTENT
        // arguments below and not from the layout root's params.
        val popUpThree = LayoutInflater.from(context).inflate(R.layout.menu_item_toggle_theme, null)

        val toggleTheme = popUpThree.findViewById<MaterialSwitch>(R.id.icon)
        val versionApp = popUpThree.findViewById<TextView>(R.id.versionApp)

        // The state is set before the listener is attached, so restoring it does not trigger a
        // write.
        toggleTheme.isChecked = sharedPrefNight.loadNightModeState()
        versionApp.text = "Версия $versionCode"

        toggleTheme.setOnCheckedChangeListener { _, isChecked ->
            Log.d("PopUpUtil", "is cheched $isChecked")
            changeTheme(isChecked, sharedPrefNight)
        }

        // The last argument makes the window focusable, so it takes input and is dismissed by a
        // touch outside it.
        val popupWindow = PopupWindow(
            popUpThree,
            WRAP_CONTENT,
            WRAP_CONTENT,
            true
        ).apply {
            elevation = 10f
        }
        popupWindow.showAsDropDown(anchorView, 0, 0)
    }

    @SuppressLint("InflateParams")
    fun showThemePopupDetail(
        context: Context,
        anchorView: View,
        sharedPrefNight: SharedPreferenceNightMode,
        versionCode: String?,
        onClick: (() -> Unit)?
    ) {
        val popUpThree = LayoutInflater.from(context).inflate(R.layout.menu_item_toggle_theme, null)

        val toggleTheme = popUpThree.findViewById<MaterialSwitch>(R.id.icon)
        toggleTheme.isChecked = sharedPrefNight.loadNightModeState()

        val versionAppTextView = popUpThree.findViewById<TextView>(R.id.versionApp)
        val textView = versionCode

        // A null or empty versionCode hides the label. Any other value shows the fixed
        // history_of_visits string, not the version, and a tap runs onClick if one was given.
        if (textView.isNullOrEmpty()) {
            versionAppTextView.visibility = View.GONE
        } else {
            versionAppTextView.text = context.getString(R.string.history_of_visits)
            versionAppTextView.setOnClickListener {
                onClick?.invoke()
            }
        }

        toggleTheme.setOnCheckedChangeListener { _, isChecked ->
            Log.d("PopUpUtil", "is cheched $isChecked")
            changeTheme(isChecked, sharedPrefNight)
        }

        val popupWindow = PopupWindow(
            popUpThree,
            WRAP_CONTENT,
            WRAP_CONTENT,
            true
        ).apply {
            elevation = 10f
        }
        popupWindow.showAsDropDown(anchorView, 0, 0)
    }
}
