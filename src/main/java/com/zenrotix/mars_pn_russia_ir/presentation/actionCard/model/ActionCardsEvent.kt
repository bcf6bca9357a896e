/*
 * Defines a closed set of event values for the action cards screen. Each value carries a visit
 * identifier string and either one Action or a list of ActionObject. Some values also carry an Int
 * state or an assortment type string.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actionCard.model

import com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.ActionObject
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.OsaObject

/**
 * The interface is sealed, so every implementation must sit in this package and module. A `when`
 * over it can be exhaustive without an else branch, so adding a subtype forces every such `when`
 * to handle it.
 */
sealed interface ActionCardsEvent {
    data class NavigateToGoldenShelfEvent(val visitId:String, val action: Action): ActionCardsEvent
    /**
     * This is the only event carrying an OsaObject and a Boolean flag.
     */
    data class NavigateToOsaEvent(val visitId:String, val state: Int,  val osa: OsaObject, val action: Action, val ifIsaOsaExist: Boolean, val assortType: String): ActionCardsEvent
    data class NavigateToOsaTspEvent(val visitId:String, val state: Int,  val action: Action): ActionCardsEvent
    data class NavigateToOsaMwcEvent(val visitId:String, val state: Int, val assortType: String, val action: Action): ActionCardsEvent
    /**
     * This is the only event holding an ArrayList of ActionObject instead of a single Action.
     */
    data class NavigateToIsaOsaEvent(val visitId:String, val state: Int,  val action: ArrayList<ActionObject>, val assortType: String): ActionCardsEvent
    data class NavigateToAdjoinedSectionEvent(val visitId:String, val action: Action): ActionCardsEvent
    /**
     * This event, like the one at 18, is keyed by visitCode rather than visitId.
     */
    data class NavigateToDedicatedSectionEvent(val visitCode:String, val action: Action): ActionCardsEvent
    data class NavigateToTopTwelveEvent(val visitId:String, val action: Action): ActionCardsEvent
    data class NavigateToHangingsSuperPremiumEvent(val visitId:String, val action: Action): ActionCardsEvent
    data class NavigateToDmpActionEvent(val visitCode:String, val action: Action): ActionCardsEvent
    data class NavigateToHangings2024Event(val visitId:String, val action: Action): ActionCardsEvent
    data class NavigateToMars2024Event(val visitId:String, val action: Action): ActionCardsEvent
    data class NavigateToPriceMonitoringEvent(val visitId:String, val state: Int, val action: Action): ActionCardsEvent
    data class NavigateToPlanogramEvent(val visitId:String,  val action: Action): ActionCardsEvent
}
