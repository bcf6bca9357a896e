/*
 * Returns the Boolean produced by calling c() and then i() on scope.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.syncData

import androidx.work.p0_2

private fun finalState(scope: p0_2): Boolean =
    scope.c()
        .i()
