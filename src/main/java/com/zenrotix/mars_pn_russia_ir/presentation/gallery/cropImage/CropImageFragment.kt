/*
 * Shows the image at the URI passed in the navigation arguments inside a cropping view, and lets
 * the user confirm the crop or reset it through yes/no dialogs. When the user confirms, the
 * cropped bitmap and the ids from the navigation arguments go to the activity-scoped
 * CameraFragmentViewModel. After that, the fragment leaves the screen only when that view model's
 * navigateBackAfterImageCrop flow emits, or when cropping throws. The close dialog either reloads
 * the URI, which discards the user's edits, or navigates back. The toolbar becomes the activity's
 * action bar, and its home button also navigates back.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.gallery.cropImage

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.net.toUri
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.canhub.cropper.CropImageView
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.databinding.CropImageFragmentBinding
import com.zenrotix.mars_pn_russia_ir.databinding.TextButtonYesNoDialogFragmentBinding
import com.zenrotix.mars_pn_russia_ir.presentation.MainActivity
import com.zenrotix.mars_pn_russia_ir.presentation.camera.CameraFragmentViewModel
import com.zenrotix.mars_pn_russia_ir.presentation.dialog.BaseCustomDialog
import com.zenrotix.mars_pn_russia_ir.presentation.dialog.YesOrNoDialogFragment
import com.zenrotix.mars_pn_russia_ir.presentation.dialog.data.BaseDialogBuildData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CropImageFragment:
    Hilt_CropImageFragment<CropImageFragmentBinding>(R.layout.crop_image_fragment),
    MenuProvider {

    /**
     * This view model comes from the activity's store, so it is the same instance other fragments
     * of this activity receive, and the upload call and the navigation signal both go through it.
     */
    private val cameraFragmentViewModel: CameraFragmentViewModel by activityViewModels()

    /**
     * Holds the image URI as a string plus the user, scene and visit ids, which are passed
     * unchanged to both the upload call and the error-log call.
     */
    val safeArgs: CropImageFragmentArgs by navArgs()

    private fun setListeners() {
        // confirm button
        binding.confirmButton.setOnClickListener {

            val dialogBuild = BaseDialogBuildData(
                getString(R.string.delete_title),
                getString(R.string.crop_image_confirm),
                positiveText = getString(R.string.Ok),
                negativeText = getString(R.string.cancel_button),
                onPositiveAction = {
                    try {
                        val bitmap = binding.cropImageView.getCroppedImage()
                        // If the crop returns null, nothing is uploaded, no message is shown and
                        // the screen stays open.
                        bitmap?.let {
                            cameraFragmentViewModel.uploadCropFile(
                                bitmap = it,
                                userId = safeArgs.userId,
                                userIdMT = safeArgs.userIdMT,
                                sceneId = safeArgs.sceneId,
                                visitId = safeArgs.visitId,
                                uriString = safeArgs.uri,
                            )
                        }
                    } catch (e: Exception) {
                        // Any exception thrown while cropping or starting the upload ends up here:
                        // it is logged, recorded with the visit id and URI through the view model,
                        // shown as a short toast, and then the screen is left.
                        Log.e(TAG, "getCroppedImage: файл недоступен: ${safeArgs.uri}", e)
                        cameraFragmentViewModel.logCropImageLoadError(safeArgs.visitId, safeArgs.uri, e)
                        Toast.makeText(
                            requireContext(),
                            R.string.error_load_image, 
                            Toast.LENGTH_SHORT
                        ).show()
                        uiRouter.navigateBack()
                    }
                }
            )

            val dialog: BaseCustomDialog<TextButtonYesNoDialogFragmentBinding, BaseDialogBuildData> =
                YesOrNoDialogFragment()
            dialog.setDialogData(dialogBuild)
            dialog.showCustomDialog(requireActivity())
        }

        // close button: reload the original image or leave the screen
        binding.closeButton.setOnClickListener {
            // Choosing yes loads the same URI again, which resets the crop view to the unedited
            // image. Choosing no leaves without uploading anything.
            val dialogBuild = BaseDialogBuildData(
                getString(R.string.delete_title),
                getString(R.string.crop_image_refresh),
                positiveText = getString(R.string.Ok),
                negativeText = getString(R.string.cancel_button),
                onPositiveAction = {
                    binding.cropImageView.setImageUriAsync(
                        safeArgs.uri.toUri()
                    )
                },
                onNegativeAction = { uiRouter.navigateBack()}
            )

            val dialog: BaseCustomDialog<TextButtonYesNoDialogFragmentBinding, BaseDialogBuildData> =
                YesOrNoDialogFragment()
            dialog.setDialogData(dialogBuild)
            dialog.showCustomDialog(requireActivity())
        }
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): CropImageFragmentBinding {
        return CropImageFragmentBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Because the menu provider is tied to viewLifecycleOwner, it is removed when the view is
        // destroyed, so a recreated view registers it only once.
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).setSupportActionBar(binding.toolbar)
        activity?.addMenuProvider(this, viewLifecycleOwner)
        setListeners()
        // Loading is asynchronous. The close dialog reuses this same call to reset the image.
        binding.cropImageView.setImageUriAsync(
            safeArgs.uri.toUri()
        )

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED, and it restarts each time
            // the view returns to STARTED. Each emission received navigates back.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                cameraFragmentViewModel.navigateBackAfterImageCrop.collect {
                    uiRouter.navigateBack()
                }
            }
        }

    }

    override fun onCreateMenu(
        menu: Menu,
        menuInflater: MenuInflater,
    ) {
        // The toolbar shows the items from menu_visit_code, but onMenuItemSelected acts only on
        // the home id.
        menuInflater.inflate(R.menu.menu_visit_code, menu)
    }

    override fun onPrepareMenu(menu: Menu) {
        super.onPrepareMenu(menu)
    }
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            // This id belongs to the up button of the toolbar that was set as the action bar in
            // onViewCreated.
            android.R.id.home -> {
                uiRouter.navigateBack()
            }
        }
        // Returns true for every item, so each selection is reported as handled even when it is
        // not the home button.
        return true
    }

    override fun onMenuClosed(menu: Menu) {
        super.onMenuClosed(menu)
    }

    companion object {
        private const val TAG = "CropImageFragment"
    }

}
