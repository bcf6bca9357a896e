/*
 * Resolves a color resource through a Context into a "#RRGGBB" string, dropping the alpha channel.
 */
package com.zenrotix.mars_pn_russia_ir.common.implementations

import android.content.Context
import androidx.core.content.ContextCompat
import com.zenrotix.mars_pn_russia_ir.common.ResourceHolder

class ResourceHolderImpl(
    private val context: Context) : ResourceHolder {

    private fun toHexString(value: Int): String {
        // Masking with 0xFFFFFF clears the alpha byte, so 0xFF112233 becomes "112233"; %06X pads
        // to six uppercase digits.
        return String.format("%06X", 0xFFFFFF and value)
    }

    override fun getColorHex(resId: Int): String {
        return toHexString(ContextCompat.getColor(context, resId)).let { "#$it" }
    }
}
