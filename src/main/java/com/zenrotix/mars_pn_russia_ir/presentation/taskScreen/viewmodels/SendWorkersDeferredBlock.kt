/*
 * Schedules an add-scene worker for one scene whose send flag says it was already sent but needs
 * an update, and logs the scene first; scenes with any other flag value are left alone.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.viewmodels

import com.zenrotix.mars_pn_russia_ir.common.util.log
import com.zenrotix.mars_pn_russia_ir.data.entity.Scene

internal class SendWorkersDeferredBlock(
    private val scene: Scene,
    private val viewModel: TaskScreenViewModel,
    private val inputVisitId: String,
    private val inputUserMTId: String,
    private val inputUserId: String,
) {
    suspend operator fun invoke() {
        if (scene.sceneAlreadyCreateAndSend == "sceneAlreadySendNeedUpdate") {
            viewModel.loggerRepository.log(
                "TaskSceneViewModel",
                "scene with photo $scene scene photoCount ${scene.photoCount}",
                visitId = inputVisitId,
            )
            // The worker gets the visit id, both user ids and this scene's id, in that argument
            // order.
            viewModel.workManagerRepository.createWorkerForAddScene(
                inputVisitId,
                inputUserMTId,
                inputUserId,
                scene.id,
            )
        }
    }
}
