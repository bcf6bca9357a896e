/*
 * Closed set of dialog kinds for the result screen. Variants with nextState carry an Int alongside
 * the dialog, and the data objects carry no data.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.model

sealed interface ResultDialog {
    data class MwAfterOnline(val nextState: Int) : ResultDialog
    data object MwAfterOffline : ResultDialog
    data class MarsAfterOnline(val nextState: Int) : ResultDialog
    data class MarsAfterOffline(val nextState: Int) : ResultDialog
    data object NoNetwork : ResultDialog
    data object OfflineFinish : ResultDialog
    data object IsaOsaReasons : ResultDialog
    data object PriceMonitoringReasons : ResultDialog
}
