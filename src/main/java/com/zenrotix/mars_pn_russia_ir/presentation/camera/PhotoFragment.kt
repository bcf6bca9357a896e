/*
 * Shows one image file in a zoomable PhotoView. The create factory stores the file's absolute path
 * in the fragment's arguments, and onCreateView builds the PhotoView as the root view.
 * onViewCreated then hides the host activity's action bar, reads the path back and loads the file
 * with Glide. Memory and disk caching are both turned off, so a file rewritten at the same path is
 * decoded again instead of being served from a cache.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.camera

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
    /**
     * Assigned in onViewCreated. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var imageView: ImageView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): PhotoView {
        // Built in code, with no inflater or container. The narrowed return type matches the cast
        // to PhotoView in onViewCreated.
        return PhotoView(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).supportActionBar?.hide()
        imageView = view as PhotoView

        // Get the file name from the arguments
        val arguments = arguments ?: return
        val fileName = arguments.getString(FILE_NAME_KEY)

        // Load the image using Glide
        Glide.with(imageView)
            .load(fileName?.let { File(it) } ?: R.drawable.ic_launcher_background)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(imageView)
    }

    companion object {
        private const val FILE_NAME_KEY = "file_name"

        // Factory method to create a new instance of PhotoFragment
        fun create(image: File): PhotoFragment {
            val fragment = PhotoFragment()

            // Store the file name in the arguments
            val args = Bundle().apply {
                // Only the path string is stored. onViewCreated turns it back into a File.
                putString(FILE_NAME_KEY, image.absolutePath)
            }
            fragment.arguments = args

            return fragment
        }
    }
}
