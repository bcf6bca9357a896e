/*
 * Clones the most recent copy of a scene template within one visit and state. It loads that
 * visit's scenes for the state, keeps those whose base name matches the template, takes the one
 * with the highest cloneNum, builds a clone from it, inserts the clone and returns it.
 */
package com.zenrotix.mars_pn_russia_ir.domain.taskScreenRepository.usecases

import com.zenrotix.mars_pn_russia_ir.common.BaseCoroutineUseCase
import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import com.zenrotix.mars_pn_russia_ir.domain.taskScreenRepository.services.SceneDomainService

import javax.inject.Inject
class CreateCloneSceneUseCase @Inject constructor(
    private val sceneDomainService: SceneDomainService,
    loggerRepository: LoggerRepository

) : BaseCoroutineUseCase<CreateCloneSceneUseCase.RequestParams, Scene>(loggerRepository) {

    data class RequestParams(
        val sceneTemplateName: String,
        val visit : Visit,
        val state : Int
    ) : BaseCoroutineUseCase.RequestParams

    override suspend fun run(params: RequestParams): Scene {
        // The base name is the text before " #", trimmed, so "Shelf #3" matches "Shelf"; a name
        // with no " #" is compared whole.
        val scenes = sceneDomainService.selectAllScenesFromDb(params.visit.id,params.state).filter { it.scene_name.substringBefore(" #").trim() == params.sceneTemplateName }
        // When no scene matches, error throws IllegalStateException, so run fails instead of
        // cloning.
        val scene = scenes.maxByOrNull { it.cloneNum } ?: error("No scene found for template: ${params.sceneTemplateName}")
        val newScene = sceneDomainService.createCloneScene(scene)
        sceneDomainService.insertNewScene(newScene)
        return newScene
    }
}
