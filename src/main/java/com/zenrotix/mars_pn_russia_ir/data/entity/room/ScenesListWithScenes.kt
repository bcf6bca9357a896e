/*
 * Loads a full Visit tree. Scenes come through VisitWithScenes, feedback lists come with their
 * reason products, and actions come with their objects and widths, each matched on the parent's
 * uuid.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.room

import androidx.room.Embedded
import androidx.room.Relation
import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action
import com.zenrotix.mars_pn_russia_ir.data.entity.feedbackReason.FeedbacksListEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit

/**
 * Action links through visit_uuid, while FeedbacksListEntity uses visitUuid. Each entityColumn
 * must match its table's column name exactly. actionList is a var, so callers can replace it after
 * loading.
 */
data class ScenesListWithScenes(
    @Embedded val visit: Visit,
    @Relation(
        entity = Scene::class,
        entityColumn = "visitUUID",
        parentColumn = "uuid"
    )
    val scenesList: List<VisitWithScenes>?,
    @Relation(
        entity = FeedbacksListEntity::class,
        entityColumn = "visitUuid",
        parentColumn = "uuid"
    )
    val feedbacksList: List<FeedBackWithEanAndMissing>?,
    @Relation(
        entity = Action::class,
        entityColumn = "visit_uuid",
        parentColumn = "uuid"
    )
    var actionList: List<ActionWithObject>?

)
