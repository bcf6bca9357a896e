/*
 * Shows one image file full screen in a zoomable view, taking the file path from the fragment's
 * arguments. create stores the path, onCreateView supplies a PhotoView as the root view, and
 * onViewCreated hides the host's action bar and loads the file with Glide at screen size.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.presentation.MainActivity
import com.github.chrisbanes.photoview.PhotoView
import java.io.File

class PhotoFragment : Fragment() {
    lateinit var imageView: ImageView

    companion object {
        private const val FILE_NAME_KEY = "file_name"

        /**
         * Only the path string goes into the arguments, not the File object, so it can be stored
         * in the Bundle.
         */
        fun create(image: File): PhotoFragment = PhotoFragment().apply {
            arguments = Bundle().apply { putString(FILE_NAME_KEY, image.absolutePath) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).supportActionBar?.hide()
        // Depends on onCreateView returning a PhotoView; giving the root a different view type
        // breaks this cast.
        imageView = view as PhotoView
        // Without arguments the method returns early and the view stays empty.
        val args = arguments ?: return
        // Falls back to a placeholder drawable when no file path was passed
        val imageFile = args.getString(FILE_NAME_KEY)?.let { File(it) } ?: R.drawable.ic_photo
        val displayMetrics = resources.displayMetrics
        // Both Glide caches are bypassed, so each load reads the file again and shows its current
        // contents even if that path was rewritten. The image is requested at the screen's pixel
        // size, for example 1080x2340, instead of its full resolution.
        Glide.with(imageView)
            .load(imageFile)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .override(displayMetrics.widthPixels, displayMetrics.heightPixels)
            .into(imageView)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): PhotoView = PhotoView(context)
}
