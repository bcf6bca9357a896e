package com.zenrotix.mars_pn_russia_ir.common.util

import android.graphics.drawable.Drawable
import android.view.View
import ba.a_2
import com.bumptech.glide.request.RequestListener
import da.q
import ta.j_2

internal fun imageErrorPlaceholderListener(
    imageView: View,
    errorPlaceholder: View,
) = object : RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: j_2<Drawable>?,
        dataSource: a_2,
        isFirstResource: Boolean
    ): Boolean {
        imageView.visibility = View.VISIBLE
        errorPlaceholder.visibility = View.GONE
        return false
    }

    override fun onLoadFailed(
        glideException: q?,
        model: Any?,
        target: j_2<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        imageView.visibility = View.GONE
        errorPlaceholder.visibility = View.VISIBLE
        return false
    }
}
