package com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.viewmodels

import com.zenrotix.mars_pn_russia_ir.common.constants.visitState.VisitState
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit

internal class CheckIfResultButtonEnableBlock(
    private val state: Int,
    private val viewModel: TaskScreenViewModel,
    private val storeId: String,
    private val visit: Visit,
) {
    suspend operator fun invoke() {
        // Any state other than these four leaves the button's current value untouched.
        when (state) {
            VisitState.MARS_BEFORE.code, VisitState.MARS_AFTER.code -> {
                // Templates are deduplicated by name, so two templates sharing a name need only
                // one photographed scene between them.
                val allMainCaseEntity =
                    viewModel.repository.selectMainScenesTemplate(storeId, state).distinctBy {
                        it.name
                    }
                val mainSceneTemplateCountsWithPhoto =
                    viewModel
                        .countScenesWithPhoto(allMainCaseEntity, state, visit)
                        .toInt()
                var userComplete = false
                val allScenesWithArticle =
                    viewModel.sceneRepository.selectAllScenesWithArticleDmp(visit.id, state)
                // With no DMP scenes, userComplete stays false, but the check below ignores it in
                // that case.
                if (allScenesWithArticle.isNotEmpty()) {
                    userComplete = viewModel.checkDMPComplete(allScenesWithArticle)
                }
                // Every main template needs a photo, and any DMP scenes must be complete
                val enable =
                    (mainSceneTemplateCountsWithPhoto == allMainCaseEntity.size) &&
                        !(allScenesWithArticle.isNotEmpty() && !userComplete)
                viewModel.buttonTakeResultEnabled.postValue(enable)
            }
            VisitState.MW_BEFORE.code, VisitState.MW_AFTER.code -> {
                viewModel.buttonTakeResultEnabled.postValue(true)
            }
        }
    }
}
