/*
 * Cancelable dialog that renders DmpDialogBuildData. It shows a title, an image loaded by Glide,
 * two optional value fields and optional positive and negative buttons. Each optional view is
 * explicitly shown or hidden depending on whether its text is empty, so no view keeps the layout's
 * default visibility.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.util.hide
import com.zenrotix.mars_pn_russia_ir.common.util.show
import com.zenrotix.mars_pn_russia_ir.databinding.DmpDialogBinding
import com.zenrotix.mars_pn_russia_ir.presentation.dialog.data.DmpDialogBuildData

class DmpDialogFragment: BaseCustomDialog<DmpDialogBinding, DmpDialogBuildData>(R.layout.dmp_dialog) {

    override fun bind(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): DmpDialogBinding = DmpDialogBinding.inflate(inflater, container, false)

    override fun initView(binding: DmpDialogBinding, buildData: DmpDialogBuildData) {
        with(binding) {
            dmpDialogTitle.text = buildData.title
            // content is passed to Glide as the image source. The placeholder drawable shows while
            // the image loads and the error drawable if the load fails, and fitCenter scales the
            // image to fit inside the view.
            if (buildData.content.isNotEmpty()) {
                dmpDialogImage.show()
                Glide.with(dmpDialogImage.context)
                    .load(buildData.content)
                    .placeholder(R.drawable.ic_image_24dp)
                    .error(R.drawable.ic_round_error_outline_24)
                    .fitCenter()
                    .into(dmpDialogImage)
            } else {
                dmpDialogImage.hide()
            }
            if (buildData.availabilityEquipment.isNotEmpty()) {
                dmpDialogAvailabilityEquipmentValue.show()
                dmpDialogAvailabilityEquipmentValue.text = buildData.availabilityEquipment
            } else {
                dmpDialogAvailabilityEquipmentValue.hide()
            }
            if (buildData.placementPeriod.isNotEmpty()) {
                dmpDialogPlacementPeriodValue.show()
                dmpDialogPlacementPeriodValue.text = buildData.placementPeriod
            } else {
                dmpDialogPlacementPeriodValue.hide()
            }
            // For both buttons, null or empty text hides the button.
            if (!buildData.positiveText.isNullOrEmpty()) {
                capturePhotoButton.show()
                capturePhotoButton.text = buildData.positiveText
                capturePhotoButton.setOnClickListener {
                    // The action runs before dismiss, and a null action only dismisses.
                    buildData.onPositiveAction?.invoke()
                    dismiss()
                }
            } else {
                capturePhotoButton.hide()
            }
            if (!buildData.negativeText.isNullOrEmpty()) {
                closeButton.show()
                closeButton.text = buildData.negativeText
                closeButton.setOnClickListener {
                    buildData.onNegativeAction?.invoke()
                    dismiss()
                }
            } else {
                closeButton.hide()
            }
        }
    }

    override fun otherSetups() {
        // Back press and outside touches dismiss the dialog without calling either action.
        isCancelable = true
    }
}
