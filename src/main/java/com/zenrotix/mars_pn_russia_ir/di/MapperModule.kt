/*
 * Hilt module that supplies the scene, sub-scene, scene template and task template mappers for
 * injection across the app's singleton component.
 */
package com.zenrotix.mars_pn_russia_ir.di

import com.zenrotix.mars_pn_russia_ir.data.mapper.SceneMapper
import com.zenrotix.mars_pn_russia_ir.data.mapper.SceneTemplateMapper
import com.zenrotix.mars_pn_russia_ir.data.mapper.SubSceneMapper
import com.zenrotix.mars_pn_russia_ir.data.mapper.TaskTemplateMapper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object MapperModule {

    /**
     * No scope annotation is present, so Hilt builds a new mapper for each injection rather than
     * sharing one.
     */
    @Provides
    fun provideSceneMapper() = SceneMapper()

    @Provides
    fun provideSubSceneMapper() = SubSceneMapper()

    @Provides
    fun provideSceneTemplateMapper() = SceneTemplateMapper()

    @Provides
    fun provideTaskTemplateMapper() = TaskTemplateMapper()
}
