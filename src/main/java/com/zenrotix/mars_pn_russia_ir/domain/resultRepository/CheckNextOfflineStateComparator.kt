/*
 * Compares two scenes only by their state values through compareValues, so sorting with it puts
 * the lowest state first.
 */
package com.zenrotix.mars_pn_russia_ir.domain.resultRepository

import com.zenrotix.mars_pn_russia_ir.data.entity.Scene

// Orders scenes by their state.
class CheckNextOfflineStateComparator : Comparator<Scene> {
    override fun compare(o1:Scene, o2: Scene): Int {
        return compareValues(o1.state, o2.state)
    }
}
