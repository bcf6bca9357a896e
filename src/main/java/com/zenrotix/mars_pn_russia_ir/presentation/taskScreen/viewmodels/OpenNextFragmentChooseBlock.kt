package com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.viewmodels

import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import com.zenrotix.mars_pn_russia_ir.domain.usecases.GetProductDMPUseCase
import com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.models.EventCreateDmpDialog

internal class OpenNextFragmentChooseBlock(
    private val scene: Scene,
    private val viewModel: TaskScreenViewModel,
    private val storeId: String,
) {
    suspend operator fun invoke() {
        val sceneTemplate =
            if (scene.sceneTemplateId != null) {
                viewModel.repository.selectSceneTemplateById(scene.sceneTemplateId!!.toInt())
            } else {
                null
            }
        // A scene with a DMP article never opens the camera or sub-scene screen here; it only
        // raises the DMP dialog.
        if (scene.articleDmp == null) {
            // A missing template id or template falls through to the camera.
            if (sceneTemplate?.subSceneTemplateEntity?.isNotEmpty() == true) {
                viewModel.openSubSceneFragmentSingleEvent.postValue(scene)
            } else {
                viewModel.openCameraFragment.postValue(scene)
            }
        } else {
            viewModel
                .getProductDMPUseCase
                .run(
                    GetProductDMPUseCase.RequestParams(
                        scene.articleDmp!!.toLong(),
                        storeId = storeId,
                    ),
                )?.let {
                    viewModel.eventCreateDmpDialog.postValue(
                        EventCreateDmpDialog(
                            it,
                            scene.id,
                            scene.scene_name,
                        ),
                    )
                }
        }
    }
}
