/*
 * Shows the photos of one scene as a large image plus a horizontal thumbnail strip, and lets the
 * user crop, reshoot, delete or swipe between them. onViewCreated reads the JPG files from the
 * root directory, has the view model sort them, and picks a start photo. The galleryPhotoView
 * LiveData then drives loadPhotoInImageView. mediaList, the adapter positions and the view model's
 * gallerySelectedIndex must stay aligned, and the deleteFile collector keeps them so. The view
 * model is activity-scoped, so the selected index outlives this screen. initRecyclerGallery has to
 * run before setItems and before any deletion event reaches the adapter.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.gallery

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.util.hide
import com.zenrotix.mars_pn_russia_ir.common.util.show
import com.zenrotix.mars_pn_russia_ir.common.util.showSnackbar
import com.zenrotix.mars_pn_russia_ir.databinding.FragmentGalleryBinding
import com.zenrotix.mars_pn_russia_ir.databinding.TextButtonYesNoDialogFragmentBinding
import com.zenrotix.mars_pn_russia_ir.presentation.MainActivity
import com.zenrotix.mars_pn_russia_ir.presentation.camera.CameraFragmentViewModel
import com.zenrotix.mars_pn_russia_ir.presentation.dialog.BaseCustomDialog
import com.zenrotix.mars_pn_russia_ir.presentation.dialog.YesOrNoDialogFragment
import com.zenrotix.mars_pn_russia_ir.presentation.dialog.data.BaseDialogBuildData
import com.zenrotix.mars_pn_russia_ir.presentation.gallery.adapters.GalleryHorizontalAdapter
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The fragment is also the menu provider, which lets it show the visit code as a toolbar menu
 * item.
 */
@AndroidEntryPoint
class GalleryFragment :
    Hilt_GalleryFragment<FragmentGalleryBinding>(R.layout.fragment_gallery),
    MenuProvider {

    private val args: GalleryFragmentArgs by navArgs()
    /**
     * It is scoped to the activity, so the selection index and shown photo are shared with other
     * fragments of the same activity.
     */
    private val cameraFragmentViewModel: CameraFragmentViewModel by activityViewModels()
    private lateinit var galleryHorizontalAdapter: GalleryHorizontalAdapter
    /**
     * This is assigned only in onPrepareMenu, so readers must check isInitialized first.
     */
    private lateinit var visitCodeMenuItem: MenuItem
    /**
     * This is the file the crop, reshoot, delete and swipe actions act on. It is null until the
     * first photo is shown.
     */
    private var galleryPhotoViewFile: File? = null
    /**
     * This holds the list in sorted order. An index here equals the adapter position and the value
     * stored in gallerySelectedIndex.
     */
    private var mediaList: MutableList<File> = mutableListOf()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentGalleryBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val subSceneId = args.subSceneId
        (activity as MainActivity).setSupportActionBar(binding.toolbar)
        activity?.addMenuProvider(this, viewLifecycleOwner)
        // The callback clears the stored selection, turns itself off and dispatches back again so
        // the default navigation runs. Without isEnabled = false the new dispatch would come
        // straight back into this callback.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            cameraFragmentViewModel.clearSelectedIndex()
            isEnabled = false
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        mediaList.clear()
        // listFiles returns null when the path is not a readable directory, and the list then
        // stays empty. The extension is uppercased before the check, so "a.jpg" and "a.JPG" both
        // pass but "a.jpeg" does not.
        File(args.rootDirectory).listFiles { file ->
            EXTENSION_WHITELIST.contains(file.extension.uppercase(Locale.ROOT))
        }
            ?.toList()
            ?.let { matchedFiles ->
                if (matchedFiles.isNotEmpty()) {
                    mediaList.clear()
                    mediaList.addAll(matchedFiles)
                }
            }
        if (mediaList.isNotEmpty()){
            // runBlocking makes the main thread wait for the sort, so the list is already ordered
            // when the adapter and the start index use it.
            mediaList = runBlocking { cameraFragmentViewModel.sortPhotoGallery(mediaList, args.sceneId, subSceneId) }.toMutableList()
        }

        binding.toolbarTitle.text = args.nameShelf
        cameraFragmentViewModel.updateCode(args.visitId)
        cameraFragmentViewModel.selectIsVertical(args.sceneId)
        setObservers()
        setListeners()

        // With no photos there is nothing to delete, reshoot or crop, so those buttons are
        // disabled.
        if (mediaList.isEmpty()) {
            binding.deleteButton.isEnabled = false
            binding.reshootButton.isEnabled = false
            binding.resizeButton.isEnabled = false
        }

        if (mediaList.isNotEmpty()) {
            // The stored index can be out of range for this list. For example, index 5 with three
            // files gives null from getOrNull, and the first file is shown.
            val initialFile = mediaList.getOrNull(cameraFragmentViewModel.gallerySelectedIndex.get())
                ?: mediaList.first()
            cameraFragmentViewModel.setGalleryPhotoView(initialFile)
        }

        setupSwipeListener()
        // The stored index is passed so the adapter highlights the same thumbnail that is shown
        // large.
        initRecyclerGallery(cameraFragmentViewModel.gallerySelectedIndex.get())
        galleryHorizontalAdapter.setItems(mediaList)
    }

    private fun initRecyclerGallery(index: Int) {
        binding.recyclerGallery.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        galleryHorizontalAdapter = GalleryHorizontalAdapter(
            object : GalleryHorizontalAdapter.OnSceneClickListener {
                // A tap updates both the shown photo and the stored index, keeping the two in
                // step.
                override fun onPhotoClick(file: File, position: Int) {
                    cameraFragmentViewModel.setGalleryPhotoView(file)
                    cameraFragmentViewModel.gallerySelectedIndex.set(position)
                }
            },
            index
        ).apply {
            // Scroll state is restored only once the adapter has items, which happens after
            // setItems in onViewCreated.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }

        binding.recyclerGallery.adapter = galleryHorizontalAdapter
    }

    private fun loadPhotoInImageView(galleryPhotoViewFile: File) {
        // The radius is null when the fragment has no context. In that case only CenterCrop is applied.
        val radius = context?.resources?.getDimensionPixelSize(R.dimen.corner_radius_7dp)

        this.galleryPhotoViewFile = galleryPhotoViewFile
        // The image is sized to the screen, and CENTER_OUTSIDE decodes it at least large enough to
        // fill that size before CenterCrop trims it.
        val displayMetrics = resources.displayMetrics
        Glide.with(binding.photo.context)
            .load(galleryPhotoViewFile.absolutePath)
            .placeholder(R.drawable.ic_image_24dp)
            .override(
                displayMetrics.widthPixels,
                displayMetrics.heightPixels
            ).downsample(DownsampleStrategy.CENTER_OUTSIDE)
            .transform(
                MultiTransformation(
                    buildList {
                        add(CenterCrop())
                        radius?.let { add(RoundedCorners(it)) }
                    }
                )
            )
            .error(R.drawable.ic_round_error_outline_24)
            .into(binding.photo)
    }

    private fun openCropImageFragment(
        stringUri: String,
        userId: String?,
        userIdMt: String?,
        visitId: String,
        sceneId: String
    ) {
        val directions = GalleryFragmentDirections.actionGalleryFragmentDestToCropImageFragment(
            uri = stringUri,
            userId = userId,
            userIdMT = userIdMt,
            visitId = visitId,
            sceneId = sceneId
        )
        // Navigation goes through uiRouter with the generated action id and argument bundle.
        uiRouter.navigateById(directions.actionId, directions.arguments)
    }

    private fun setListeners() {
        binding.resizeButton.setOnClickListener {
            // With no photo shown, the crop button does nothing.
            galleryPhotoViewFile?.let {
                val uri = Uri.fromFile(it).toString()
                val userId = args.userId
                val userIdMt = args.userIdMt
                val visitId = args.visitId
                val subSceneId = args.sceneId
                openCropImageFragment(
                    stringUri = uri,
                    userId = userId,
                    userIdMt = userIdMt,
                    visitId = visitId,
                    sceneId = subSceneId
                )
            }
        }
        binding.reshootButton.setOnClickListener {
            val dialog: BaseCustomDialog<TextButtonYesNoDialogFragmentBinding, BaseDialogBuildData> = YesOrNoDialogFragment()
            dialog.setDialogData(
                BaseDialogBuildData(
                    title = getString(R.string.delete_title),
                    content = getString(R.string.gallery_fragment_reshoot_notification_description),
                    negativeText = getString(R.string.cancel_button),
                    positiveText = getString(R.string.yes),
                    onPositiveAction = {
                        galleryPhotoViewFile?.let { file ->
                            cameraFragmentViewModel.saveReShootInfo(file)
                        }
                    }
                )
            )
            dialog.showCustomDialog(requireActivity())
        }

        binding.deleteButton.setOnClickListener {
            val dialog: BaseCustomDialog<TextButtonYesNoDialogFragmentBinding, BaseDialogBuildData> = YesOrNoDialogFragment()
            dialog.setDialogData(
                BaseDialogBuildData(
                    title = getString(R.string.delete_title),
                    content = getString(R.string.delete_dialog),
                    negativeText = getString(R.string.cancel_button),
                    positiveText = getString(R.string.yes),
                    onPositiveAction = {
                        galleryPhotoViewFile?.let { file ->
                            cameraFragmentViewModel.deletePhoto(
                                userId = args.userId,
                                idPhoto = file.name.replace(".jpg", "", ignoreCase = true),
                                photo = file,
                                visitId = args.visitId,
                                userIdMt = args.userIdMt,
                                sceneId = args.sceneId
                            )
                        }
                    }
                )
            )
            dialog.showCustomDialog(requireActivity())
        }
    }

    private fun setObservers() {
        cameraFragmentViewModel.updateTextCode.observe(viewLifecycleOwner) {
            // The menu item is only set in onPrepareMenu, which can run after the first code
            // arrives; onPrepareMenu then sets the title.
            if (::visitCodeMenuItem.isInitialized) {
                // The title is the numero sign followed by the code, for example "№ 42".
                visitCodeMenuItem.title = "\u2116 $it"
            }
        }
        cameraFragmentViewModel.eventNavigateBack.observe(viewLifecycleOwner) {
            uiRouter.navigateBack()
        }
        cameraFragmentViewModel.galleryPhotoView.observe(viewLifecycleOwner) {
            galleryPhotoViewFile = it
            loadPhotoInImageView(it)
        }
        cameraFragmentViewModel.progress.observe(viewLifecycleOwner) {
            // The progress indicator follows the boolean value: true shows it and false hides it.
            binding.progressGallery.apply { if (it) show() else hide() }
        }
        cameraFragmentViewModel.error.observe(viewLifecycleOwner) { resId ->
            resId?.let { showFailed(it) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Deletion events are collected only while the view is at least STARTED, and
            // collection restarts each time it starts again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                cameraFragmentViewModel.deleteFile.collect { fileToDelete ->
                    val photoIndex = mediaList.indexOf(fileToDelete)
                    // An index of -1 means the deleted file is not in this list, so nothing is
                    // removed. If the shown photo is still in the list, its position is stored
                    // again. Otherwise the old index is clamped into range; for example, 7 with
                    // four files becomes 3, and any index becomes 0 when the list is empty.
                    if (photoIndex == -1) {
                        // The deleted file is not in this list: keep the current selection.
                        val currentPhotoInView = galleryPhotoViewFile
                        val currentPhotoIndex = currentPhotoInView?.let { mediaList.indexOf(it) } ?: -1

                        if (currentPhotoIndex != -1) {
                            cameraFragmentViewModel.gallerySelectedIndex.set(currentPhotoIndex)
                            currentPhotoInView?.let {
                                galleryHorizontalAdapter.updateSelectedPosition(it)
                            }
                        } else {
                            cameraFragmentViewModel.gallerySelectedIndex.set(
                                cameraFragmentViewModel.gallerySelectedIndex.get().coerceIn(
                                    0,
                                    (mediaList.size - 1).coerceAtLeast(0)
                                )
                            )
                        }
                        return@collect
                    }

                    // The file is removed at the same index from the list and the adapter so
                    // positions stay aligned.
                    mediaList.removeAt(photoIndex)
                    galleryHorizontalAdapter.removeItem(photoIndex)

                    // Once the last photo is deleted there is nothing left to show, so the screen
                    // closes.
                    if (mediaList.isEmpty()) {
                        Log.d(TAG, "mediaListEmpty")
                        uiRouter.navigateBack()
                    } else {
                        val currentIndex = cameraFragmentViewModel.gallerySelectedIndex.get()
                        // The index moves back one only when the deleted item was at or before it.
                        // Take [A,B,C,D] with C (2) selected. Deleting B (1) gives 1, which still
                        // points to C. Deleting D (3) while D is selected gives 2, which is C.
                        // Deleting A (0) while A is selected stays at 0, which is now B.
                        val newIndex = if (currentIndex >= photoIndex) {
                            (currentIndex - 1).coerceAtLeast(0)
                        } else {
                            currentIndex
                        }.coerceAtMost(mediaList.lastIndex)

                        cameraFragmentViewModel.gallerySelectedIndex.set(newIndex)
                        val newPhoto = mediaList[newIndex]
                        // The field is set here directly, and setting it through the view model
                        // also triggers the observer, which loads the image.
                        galleryPhotoViewFile = newPhoto
                        cameraFragmentViewModel.setGalleryPhotoView(newPhoto)
                        galleryHorizontalAdapter.updateSelectedPosition(newPhoto)
                    }
                }
            }
        }
    }

    private fun setupSwipeListener() {
        val gestureDetector = GestureDetector(
            requireContext(),
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onFling(
                    motionEvent1: MotionEvent?,
                    motionEvent2: MotionEvent,
                    velocityX: Float,
                    velocityY: Float
                ): Boolean {
                    // A fling without a start event cannot be measured, so it is consumed and
                    // ignored.
                    if (motionEvent1 == null) {
                        return true
                    }

                    // The shown file is read again after the swap, which may have changed it.
                    when {
                        // A horizontal move of more than 100 pixels counts as a swipe; vertical
                        // movement and velocity are ignored. Start x 500 and end x 350 gives 150,
                        // which is a left swipe and passes true. A move of 100 or less does
                        // nothing.
                        motionEvent1.x - motionEvent2.x > 100.0 -> {
                            galleryPhotoViewFile?.let {
                                cameraFragmentViewModel.swapPhoto(
                                    it,
                                    true,
                                    mediaList
                                )
                            }
                            galleryPhotoViewFile?.let {
                                galleryHorizontalAdapter.changeSelectedPositionColor(it, true)
                            }
                        }
                        motionEvent2.x - motionEvent1.x > 100.0 -> {
                            galleryPhotoViewFile?.let {
                                cameraFragmentViewModel.swapPhoto(
                                    it,
                                    false,
                                    mediaList
                                )
                            }
                            galleryPhotoViewFile?.let {
                                galleryHorizontalAdapter.changeSelectedPositionColor(it, false)
                            }
                        }
                    }
                    return true
                }
            }
        )

        binding.photo.apply {
            setOnTouchListener { _, motionEvent ->
                gestureDetector.onTouchEvent(motionEvent)
                true
            }
        }
    }

    /**
     * The message is a string resource id, shown as a short snackbar on this fragment's view.
     */
    private fun showFailed(message: Int) =
        requireView().showSnackbar(requireActivity().getString(message), Snackbar.LENGTH_SHORT, null) {}

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_visit_code, menu)
    }

    /**
     * Only the home button is handled. The method returns true for every item, so a tap on the
     * visit code item is consumed too.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            android.R.id.home -> {
                cameraFragmentViewModel.clearSelectedIndex()
                uiRouter.navigateBack()
            }
        }
        return true
    }

    override fun onPrepareMenu(menu: Menu) {
        super.onPrepareMenu(menu)
        // This is the point where the menu item reference becomes available. The latest code is
        // applied at once so a value that arrived earlier is not lost.
        visitCodeMenuItem = menu.findItem(R.id.visitCode)
        cameraFragmentViewModel.updateTextCode.value?.let { visitCodeMenuItem.title = "\u2116 $it" }
    }

    companion object {
        const val TAG = "GalleryFragment"
        /**
         * The entries are uppercase because file extensions are uppercased before the check.
         */
        private val EXTENSION_WHITELIST = arrayOf("JPG")
    }
}
