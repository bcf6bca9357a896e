/*
 * Shows a captured image in a crop view and, on confirmation, overwrites the image file with the
 * cropped result as a JPEG, asks the shared CameraFragmentViewModel to upload it and returns to
 * the previous screen. onViewCreated copies the navigation arguments into fields and starts
 * loading the image. The toolbar menu then drives everything through onOptionsItemSelected, where
 * reset and done each wait for the positive button of a confirmation dialog. Those fields must be
 * filled before either positive button runs, since done passes sceneId and visitId with !!.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.camera.cropImage

import android.content.DialogInterface
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.AppBaseFragment
import com.zenrotix.mars_pn_russia_ir.common.util.AlertDialogConstructor
import com.zenrotix.mars_pn_russia_ir.databinding.CropImageFragmentBinding
import com.zenrotix.mars_pn_russia_ir.presentation.MainActivity
import com.zenrotix.mars_pn_russia_ir.presentation.camera.CameraFragmentViewModel
import java.io.FileOutputStream
import util.UriFileUtils

class CropImageFragment : AppBaseFragment(R.layout.crop_image_fragment) {

    private var _cropImageBinding: CropImageFragmentBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView has stored the binding.
     */
    private val cropImageBinding get() = _cropImageBinding!!

    /**
     * activityViewModels scopes the view model to the hosting activity, so it outlives this
     * fragment being popped by navigateBack.
     */
    private val cameraFragmentViewModel: CameraFragmentViewModel by activityViewModels()

    /**
     * Filled in onViewCreated; of userId and userIdMT, this class leaves at most one non-null.
     */
    private var uriString: String? = null
    private var visitId: String? = null
    private var userId: String? = null
    private var userIdMT: String? = null
    private var sceneId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked and the
        // reset and done actions never appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.crop_image_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _cropImageBinding = CropImageFragmentBinding.inflate(inflater, container, false)
        return cropImageBinding.root
    }

    /**
     * Nothing changes until the positive button of the matching dialog is pressed, and every
     * branch falls through to the superclass result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.reset -> {
                activity?.let { activity ->
                    AlertDialogConstructor().createAlertDialog(
                        activity,
                        false,
                        getString(R.string.crop_dialog_title),
                        getString(R.string.reset_dialog_message),
                        getString(R.string.dialog_positive),
                        getString(R.string.dialog_negative)) { dialog, which ->
                        when (which) {
                            DialogInterface.BUTTON_POSITIVE -> {
                                // A fresh load from uriString replaces what the crop view shows,
                                // which discards the current crop selection.
                                cropImageBinding.cropImageView.setImageUriAsync(Uri.parse(uriString))
                            }
                            DialogInterface.BUTTON_NEGATIVE -> {
                                dialog.cancel()
                            }
                        }
                    }
                }
            }
            R.id.done -> {
                activity?.let { activity ->
                    AlertDialogConstructor().createAlertDialog(
                        activity,
                        false,
                        getString(R.string.crop_dialog_title),
                        getString(R.string.done_dialog_message),
                        getString(R.string.dialog_positive),
                        getString(R.string.dialog_negative)) { dialog, which ->
                        when (which) {
                            DialogInterface.BUTTON_POSITIVE -> {
                                // Without a cropped image (not loaded yet, or the load failed)
                                // the dialog only closes, and the original file stays as it is.
                                val croppedImage: Bitmap = cropImageBinding.cropImageView.getCroppedImage() ?: return@createAlertDialog
                                val uri = Uri.parse(uriString)
                                val fileToDelete = UriFileUtils.toFile(uri)
                                // The cropped image goes back to the same path, so the original
                                // capture is replaced and the unchanged uri can be handed to the
                                // upload below.
                                val path = fileToDelete.absolutePath
                                try {
                                    // Opening the path with FileOutputStream truncates the
                                    // existing file before the JPEG is written.
                                    val resultFile = FileOutputStream(path)
                                    // Quality 100 is the top of the 0 to 100 range Bitmap.compress
                                    // accepts.
                                    croppedImage.compress(Bitmap.CompressFormat.JPEG, 100, resultFile)

                                    resultFile.close()

                                    // At most one of the two user ids is non-null here, and
                                    // sceneId and visitId come from non-null arguments read in
                                    // onViewCreated.
                                    cameraFragmentViewModel.uploadCropFile(
                                        userId,
                                        userIdMT,
                                        sceneId!!,
                                        visitId!!,
                                        uri
                                    )

                                    // Navigation happens only after the write and the upload call
                                    // both returned without an exception.
                                    uiRouter.navigateBack()
                                } catch (exception: Exception) {
                                    // On any failure the error is only printed, and the user stays
                                    // on this screen.
                                    exception.printStackTrace()
                                }
                            }
                            DialogInterface.BUTTON_NEGATIVE -> {
                                dialog.cancel()
                            }
                        }
                    }
                }
            }
            android.R.id.home -> {
                // The up arrow enabled in onViewCreated leaves this screen without writing or
                // uploading anything.
                uiRouter.navigateBack()
            }
        }
        return super.onOptionsItemSelected(item)
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The casts below throw ClassCastException when the host is not MainActivity, and wrapping
        // the instruction text in small tags makes Html.fromHtml render the subtitle smaller.
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).supportActionBar?.show()
        (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as MainActivity).supportActionBar?.setDisplayShowHomeEnabled(true)
        (activity as MainActivity).supportActionBar?.setSubtitle(
            Html.fromHtml("<small>"+getString(R.string.instruction_text)+"</small>"))

        // navArgs builds CropImageFragmentArgs from this fragment's arguments on first access and
        // throws IllegalArgumentException when a required key is missing or a non-null one holds
        // null.
        val args: CropImageFragmentArgs by navArgs()
        uriString = args.uri
        visitId = args.visitId
        sceneId = args.sceneId

        // The MT user id is only taken when no regular user id was passed
        args.userId?.let { userId = args.userId }
        ?:run {
            userIdMT = args.userIdMT
        }

        Log.d("CroppedImage", "uri $uriString")
        // The load completes later; uriString is also the source that reset reloads and the file
        // that done overwrites.
        cropImageBinding.cropImageView.setImageUriAsync(Uri.parse(uriString))
    }
}
