package com.zenrotix.mars_pn_russia_ir.domain.taskScreenRepository.services

import com.zenrotix.mars_pn_russia_ir.data.entity.Scene

/**
 * Comparator that orders [Scene] by clone number.
 */
internal class TargetsForBaseNameComparator : Comparator<Scene> {
    /**
     * Orders scenes by ascending clone number. Equal numbers compare as 0, so a stable sort keeps
     * their order.
     */
    override fun compare(left: Scene, right: Scene): Int = compareValues(left.cloneNum, right.cloneNum)
}
