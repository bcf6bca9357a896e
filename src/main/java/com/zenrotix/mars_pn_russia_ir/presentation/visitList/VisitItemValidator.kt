/*
 * Offers visit checks as static methods for Java callers; checkVisit forwards to validateVisit,
 * whose body is empty, so neither call has any effect.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.visitList

import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit

abstract class VisitItemValidator {
    companion object {
        @JvmStatic
        fun validateVisit(listener: VisitsListAdapter.OnVisitClickListener?, visitItem: Visit) {
            // Does nothing by default.
        }

        @JvmStatic
        fun checkVisit(listener: VisitsListAdapter.OnVisitClickListener?, visit: Visit) {
            validateVisit(listener, visit)
        }
    }

}
