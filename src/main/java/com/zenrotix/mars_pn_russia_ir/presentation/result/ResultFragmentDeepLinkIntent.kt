/*
 * Builds the Intent returned by deep link, marking the visit valid with the success message and
 * the current visit, store and user ids.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result

import android.content.Intent
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.constants.mt.MARSIRDeepLinkConst

internal suspend fun ResultFragment.buildDeepLinkIntent(): Intent = resultViewModel
    .returnDeepLinkToMT(
        responseCodeResult = MARSIRDeepLinkConst.ResultCode().MARS_IR_VISIT_VALID,
        resultMessage = getString(R.string.result_before_good),
        visitId = visit.id,
        storeId = store.id,
        userId = userIdMT!!,
    )
