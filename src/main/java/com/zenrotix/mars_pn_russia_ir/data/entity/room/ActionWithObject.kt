/*
 * Groups one Action row with the ActionObject rows and AverageWidth rows that Room loads in
 * separate queries, each keyed on the action's uuid.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.room

import androidx.room.Embedded
import androidx.room.Relation
import com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.ActionObject
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.AverageWidth

/**
 * Because both relations use Action.uuid as the parent, averageWidth holds rows whose
 * actionObjectUuid equals the action's uuid.
 */
data class ActionWithObject(
    @Embedded val action: Action,
    @Relation(
        parentColumn = "uuid",
        entityColumn = "actionUuid"
    )
    val actionObject: List<ActionObject>?,

    @Relation(
        parentColumn = "uuid",
        entityColumn = "actionObjectUuid"
    )
    val averageWidth: List<AverageWidth>?

)
