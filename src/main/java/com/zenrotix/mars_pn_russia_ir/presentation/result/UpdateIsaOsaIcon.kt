/*
 * Asks the result view model whether ISA/OSA reasons are selected for the fragment's visit and
 * state. It then shows a done or warning icon on the delta card accordingly.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result

import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.ActionObject
import com.zenrotix.mars_pn_russia_ir.databinding.FragmentResultBinding

suspend fun updateIsaOsaIcon(
    resultFragment: ResultFragment,
    reasonsSnapshot: ArrayList<ActionObject>,
) {
    // This call suspends, so the icon changes only after the view model returns its answer.
    val isActionSelected = resultFragment.resultViewModel.selectIsaOsaReasons(
        resultFragment.visitId,
        resultFragment.state,
        reasonsSnapshot
    )

    // Both Boolean outcomes are covered, so the icon is replaced on every call.
    when (isActionSelected) {
        true -> (resultFragment.binding as FragmentResultBinding).cardDeltaIsaOsa.imageAlert.setImageResource(
            R.drawable.done
        )
        false -> (resultFragment.binding as FragmentResultBinding).cardDeltaIsaOsa.imageAlert.setImageResource(
            R.drawable.warningrounded
        )
    }
}
