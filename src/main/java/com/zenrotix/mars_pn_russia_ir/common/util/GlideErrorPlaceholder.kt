/*
 * Creates a Glide listener that switches between an image view and an error placeholder. A
 * successful load shows the image and hides the placeholder, and a failed load does the reverse.
 */
package com.zenrotix.mars_pn_russia_ir.common.util

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

internal fun imageErrorPlaceholderListener(
    imageView: View,
    errorPlaceholder: View,
) = object : RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        imageView.visibility = View.VISIBLE
        errorPlaceholder.visibility = View.GONE
        // Returning false in both callbacks lets Glide go on to put the loaded or error drawable
        // on the target as usual. The listener only adjusts visibility.
        return false
    }

    override fun onLoadFailed(
        glideException: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        imageView.visibility = View.GONE
        errorPlaceholder.visibility = View.VISIBLE
        return false
    }
}
