/*
 * Shows the image files in a directory given by navigation arguments as swipeable pages, one page
 * per file, with actions to crop, reshoot or delete the shown photo. onViewCreated lists and
 * filters the files, has the shared view model sort them, then installs the pager adapter, the
 * observers and the button listeners. mediaList is shared state: the inner adapter reads it
 * directly and the deleteFile observer shrinks it. Deletion runs in two steps: the delete button
 * asks the view model, and the file is removed from disk and from the pager only when deleteFile
 * emits it back.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.camera

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.navigation.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.AppBaseFragment
import com.zenrotix.mars_pn_russia_ir.common.util.SharedPreferenceNightMode
import com.zenrotix.mars_pn_russia_ir.common.util.padWithDisplayCutout
import com.zenrotix.mars_pn_russia_ir.common.util.showSnackbar
import com.zenrotix.mars_pn_russia_ir.databinding.FragmentGalleryBinding
import com.zenrotix.mars_pn_russia_ir.presentation.MainActivity
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.runBlocking
import java.io.File
import java.util.Locale

class GalleryFragment : AppBaseFragment(R.layout.fragment_gallery) {
    /**
     * Backing field for galleryBinding, whose getter applies !!, so the binding may only be read
     * once onCreateView has set it.
     */
    private var _galleryBinding: FragmentGalleryBinding? = null
    /**
     * Holds the pages in display order, so a pager index equals a list index; after any change to
     * it the adapter must be told with notifyDataSetChanged.
     */
    private var mediaList: MutableList<File> = mutableListOf()
    /**
     * Assigned in onViewCreated before the listeners and observers are set, since all of them read
     * currentItem from it.
     */
    private lateinit var mediaViewPager: ViewPager2
    private val cameraFragmentViewModel: CameraFragmentViewModel by activityViewModels()
    private val args: GalleryFragmentArgs by navArgs()
    private var nightMode: Boolean = false
    private lateinit var sharedPrefNight: SharedPreferenceNightMode
    private val galleryBinding get() = _galleryBinding!!
    /**
     * The args fill only one of userId and userIdMT, so the other stays null.
     */
    private var userId: String? = null
    private var userIdMT: String? = null
    private var visitId: String? = null
    private var sceneId: String? = null

    /**
     * Builds the target in the same folder as the input path, e.g. "/d/a.jpg" with "b" becomes
     * "/d/b.jpg"; returns null when that target already exists or renameTo fails, otherwise the
     * renamed File.
     */
    private fun fileRename(inputFile: Uri, newFileName: String): File? {
        val newFileNameConfirm = inputFile.path?.substringBeforeLast("/") + "/$newFileName.jpg"
        val file = File(newFileNameConfirm)
        val inFile = File(inputFile.path!!)
        return if (file.exists()) {
            null
        } else if (inFile.renameTo(file)) {
            Log.d(TAG, "file renamed")
            file
        } else {
            // error occurred
            Log.d(TAG, "file not renamed")
            null
        }
    }

    private fun openCropImageFragment(
        uri: String,
        userId: String?,
        userIdMT: String?,
        visitId: String,
        sceneId: String
    ) {
        val direction =
            GalleryFragmentDirections.actionGalleryFragmentDestToCropImageFragment(
                uri = uri,
                visitId = visitId,
                userId = userId,
                userIdMT = userIdMT,
                sceneId = sceneId
            )
        // Navigation goes through uiRouter by action id and argument bundle rather than through
        // the direction object itself.
        uiRouter.navigateById(direction.actionId, direction.arguments)
    }

    private fun setListeners() {
        galleryBinding.apply {
            backButton.setOnClickListener {
                uiRouter.navigateBack()
            }
            // getOrNull returns null for an empty list or a stale index, so a tap then does
            // nothing; visitId and sceneId are non-null here because onViewCreated copied them
            // from the args.
            cropImageButton.setOnClickListener {
                val mediaFile =
                    mediaList.getOrNull(mediaViewPager.currentItem)
                if (mediaFile != null) {
                    val currentUri = Uri.fromFile(mediaFile).toString()
                    openCropImageFragment(
                        uri = currentUri,
                        userId = userId,
                        userIdMT = userIdMT,
                        visitId = visitId!!,
                        sceneId = sceneId!!
                    )
                    Log.d(TAG, "mediaFile.absolutePath ${mediaFile.absolutePath}")
                }
            }

            reshootButton.setOnClickListener {
                val mediaFile =
                    mediaList.getOrNull(mediaViewPager.currentItem)
                if (mediaFile != null) {
                    // Night mode only picks the dialog style; the dialog text is the same in both
                    // branches.
                    val builder = if (nightMode) {
                        AlertDialog.Builder(
                            activity,
                            R.style.AlertDialog_RetakePhotoDark
                        )
                    } else {
                        AlertDialog.Builder(activity)
                    }
                    builder.setTitle("Подтверждение")
                        .setMessage("Вы хотите переснять данный кадр?")
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setPositiveButton(R.string.yes) { _, _ ->
                            Log.d(TAG, "yes, reshoot")
                            // Only records the file for a reshoot; neither the file nor the list
                            // is changed here.
                            cameraFragmentViewModel.saveReShootInfo(mediaFile)
                        }
                        .setNegativeButton(R.string.cancel, null).create().show()
                }
            }

            deleteButton.setOnClickListener {
                val mediaFile =
                    mediaList.getOrNull(mediaViewPager.currentItem)
                if (mediaFile != null) {
                    val builder = if (nightMode) {
                        AlertDialog.Builder(
                            activity,
                            R.style.AlertDialog_RetakePhotoDark
                        )
                    } else {
                        AlertDialog.Builder(activity)
                    }
                    builder.setTitle(getString(R.string.title_delete_photo_dialog))
                        .setMessage(getString(R.string.message_delete_photo_dialog))
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setPositiveButton(R.string.yes) { _, _ ->
                            Log.d(TAG, "absolutePath ${mediaFile.absolutePath}")
                            // Strips every ".jpg" from the name, e.g. "IMG_1.jpg" gives "IMG_1".
                            val selfieFileName = mediaFile.name.replace(".jpg", "")
                            cameraFragmentViewModel.deletePhoto(
                                userId = userId,
                                fileName = selfieFileName,
                                mediaFile = mediaFile,
                                visitId = visitId!!,
                                userIdMT = userIdMT,
                                sceneId = sceneId!!
                            )
                        }
                        .setNegativeButton(R.string.cancel, null).create().show()
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setObservers() {
        cameraFragmentViewModel.apply {
            // Takes a Surface rotation constant: ROTATION_90 and ROTATION_270 turn the pager, and
            // any other value leaves the earlier rotation in place.
            isVertical.observe(viewLifecycleOwner) { orientation ->
                if (orientation == null) return@observe
                when (orientation) {
                    Surface.ROTATION_90 -> {
                        galleryBinding.photoViewPager.rotation = 90f
                    }

                    Surface.ROTATION_270 -> {
                        galleryBinding.photoViewPager.rotation = 270f
                    }

                    else -> {
                        Log.d(TAG, "default")
                    }
                }
                galleryBinding.photoViewPager.requestLayout()
            }
            updateTextCode.observe(viewLifecycleOwner) {
                if (it == null) return@observe
                galleryBinding.visitCodeInProductFragmentGallery.setText(it.toString())
            }
            progress.observe(viewLifecycleOwner) {
                galleryBinding.apply {
                    // The !! throws if the view model ever posts a null progress value.
                    progressGallery?.visibility = if (it!!) {
                        View.VISIBLE
                    } else View.GONE
                }
            }
            error.observe(viewLifecycleOwner) {
                if (it == null) return@observe
                showFailed(it)
            }
            eventNavigateBack.observe(viewLifecycleOwner) {
                uiRouter.navigateBack()
            }
            // Removes the file from disk and rescans its path so the media store drops it;
            // mediaList and the pager are left unchanged.
            deleteProcessedFile.observe(viewLifecycleOwner) { file ->
                if (file.exists()) {
                    file.delete()
                    MediaScannerConnection.scanFile(
                        view?.context, arrayOf(file.absolutePath), null, null
                    )
                }
            }
            // Nothing happens if the file is already gone, so the list is only shortened after a
            // real deletion.
            deleteFile.observe(viewLifecycleOwner) { file ->
                if (file.exists()) {
                    file.delete()
                    MediaScannerConnection.scanFile(
                        view?.context, arrayOf(file.absolutePath), null, null
                    )
                    Log.d(TAG, "mediaViewPager.currentItem ${mediaViewPager.currentItem}")
                    Log.d(TAG, "mediaViewPager $mediaViewPager")
                    // Removes the page at the current index, not the emitted file, so this relies
                    // on the deleted file being the one on screen.
                    mediaList.removeAt(mediaViewPager.currentItem)
                    mediaViewPager.adapter?.notifyDataSetChanged()
                    // With no pages left the gallery closes instead of showing an empty pager.
                    if (mediaList.isEmpty()) {
                        Log.d(TAG, "mediaListEmpty")
                        uiRouter.navigateBack()
                    }
                }
            }
        }
    }

    /**
     * i is a string resource id, resolved through the activity.
     */
    private fun showFailed(i: Int) {
        requireView().showSnackbar(requireActivity().getString(i), Snackbar.LENGTH_SHORT, null) {}
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _galleryBinding = FragmentGalleryBinding.inflate(inflater, container, false)
        return galleryBinding.root
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.visitId = args.visitId
        this.sceneId = args.sceneId

        (activity as MainActivity).supportActionBar?.hide()
        val rootDirectory = args.rootDirectory
        val mediaDirectory = File(rootDirectory)
        // Extensions are compared in upper case, so "a.jpg" matches as "JPG"; listFiles returns
        // null when the path is not a readable directory, and mediaList then stays empty.
        val mediaDirectoryFiles = mediaDirectory.listFiles { file ->
            file.extension.uppercase(Locale.ROOT) in EXTENSION_WHITELIST
        }?.toList()
        Log.d(TAG, "files gallery $mediaDirectoryFiles")
        if (!mediaDirectoryFiles.isNullOrEmpty()) {
            mediaList.apply {
                clear()
                addAll(mediaDirectoryFiles)
            }
        }
        Log.d(TAG, "mediaList $mediaList")
        if (mediaList.isNotEmpty()) {
            // runBlocking holds the calling thread until the sorted list is returned, so the
            // adapter set below is built from the final order.
            runBlocking {
                mediaList = cameraFragmentViewModel.sortPhotoGallery(mediaList, args.sceneId)
                    .toMutableList()
            }
        }
        sharedPrefNight = SharedPreferenceNightMode(context?.applicationContext!!)
        // Only an exact true from the stored state turns night mode on; null counts as off.
        nightMode = sharedPrefNight.loadNightModeState() == true
        // userId wins when both args are present; userIdMT is read only when userId is null.
        if (args.userId != null) {
            userId = args.userId
        } else {
            userIdMT = args.userIdMt
        }

        // These calls feed updateTextCode and isVertical; observers added later in setObservers
        // still receive the latest value.
        cameraFragmentViewModel.updateCode(visitId!!)
        cameraFragmentViewModel.selectIsVertical(sceneId!!)
        galleryBinding.photoViewPager.apply {
            Log.d(TAG, "adapter changed ${mediaList.size}")
            // The adapter stays null if the fragment has no activity at this point.
            adapter = activity?.let {
                MediaPagerAdapter(it)
            }
            mediaViewPager = this
        }
        setObservers()
        setListeners()
        // With no photos the action buttons are disabled, so their listeners cannot act on an
        // empty list.
        if (mediaList.isEmpty()) {
            galleryBinding.apply {
                deleteButton.isEnabled = false
                reshootButton.isEnabled = false
                cropImageButton.isEnabled = false
            }

        }

        // Display cutout padding applies only from Android P upward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            padWithDisplayCutout(galleryBinding.cutoutSafeArea)
        }
    }

    /**
     * Inner class, so it reads the fragment's current mediaList rather than a copy, and sees
     * removals once notified.
     */
    inner class MediaPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {

        /**
         * Ids come from each File's hashCode, which follows its path, and are computed from the
         * current list on each read, so they follow removals from it.
         */
        private val mediaId: List<Long> get() = mediaList.map { it.hashCode().toLong() }

        /**
         * Together with getItemId this lets FragmentStateAdapter discard the fragment of a deleted
         * file after notifyDataSetChanged instead of reusing it for the next page.
         */
        override fun containsItem(itemId: Long): Boolean = mediaId.contains(itemId)

        /**
         * position indexes mediaList directly, so it must be within 0 until getItemCount.
         */
        override fun createFragment(position: Int): Fragment = PhotoFragment.create(mediaList[position])

        override fun getItemCount(): Int = mediaList.size

        override fun getItemId(position: Int): Long = mediaId[position]

    }
    companion object {
        const val TAG = "GalleryFragment"

    }
}
