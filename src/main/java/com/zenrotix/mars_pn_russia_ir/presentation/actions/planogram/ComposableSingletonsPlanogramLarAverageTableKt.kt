/*
 * Holds two lambda values for the LAR average-table previews, each built through m_2.b with a
 * numeric key and false. Each one checks i with mask 3 through t_.D. On true it draws
 * PlanogramLarAverageTable from previewLarDryAverageList, with v_2.o before and v_2.n after when
 * v_2.k() is true. On false it calls t_.A(). Both return m0_2.a.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.planogram

import c5.i_2

import e3.n_2

import l1.t1_2

import l2.t_2
import l2.v_2

import mj.p_2

import x2.m_2

import xi.m0_2

// Cached composable lambdas used by the LAR average table previews.
object `ComposableSingletons$PlanogramLarAverageTableKt` {
    /**
     * Key 1999905973 is repeated in the field name and in v_2.o, so keep the three copies equal.
     * Example: i = 2 masks to 2, D gets false and nothing is drawn. i = 1 masks to 1, which is
     * true, and the second argument to D is 1.
     */
    internal val `lambda$1999905973`: p_2 = m_2.b(
        1999905973,
        false,
        p_2 { t_: t_2, i: Int ->
            if (t_.D((i and 3) != 2, i and 1)) {
                if (v_2.k()) {
                    v_2.o(
                        1999905973,
                        i,
                        -1,
                        "com.zenrotix.mars_pn_russia_ir.presentation.actions.planogram.ComposableSingletons\$PlanogramLarAverageTableKt.lambda\$1999905973.<anonymous> (PlanogramLarAverageTable.kt:252)"
                    )
                }
                PlanogramLarAverageTable(
                    previewLarDryAverageList,
                    t1_2.p(n_2.a_5, i_2.p(16), 0.0f, 2, null), t_, 48, 0
                )
                if (v_2.k()) {
                    v_2.n()
                }
            } else {
                t_.A()
            }
            m0_2.a
        })

    /**
     * The body is identical to 1999905973 apart from the key 1214684011 and the v_2.o text. Both
     * pass the same previewLarDryAverageList and the same modifier chain built from n_2.a_5 and
     * i_2.p(16).
     */
    internal val `lambda$1214684011`: p_2 = m_2.b(
        1214684011,
        false,
        p_2 { t_: t_2, i: Int ->
            if (t_.D((i and 3) != 2, i and 1)) {
                if (v_2.k()) {
                    v_2.o(
                        1214684011,
                        i,
                        -1,
                        "com.zenrotix.mars_pn_russia_ir.presentation.actions.planogram.ComposableSingletons\$PlanogramLarAverageTableKt.lambda\$1214684011.<anonymous> (PlanogramLarAverageTable.kt:239)"
                    )
                }
                PlanogramLarAverageTable(
                    previewLarDryAverageList,
                    t1_2.p(n_2.a_5, i_2.p(16), 0.0f, 2, null), t_, 48, 0
                )
                if (v_2.k()) {
                    v_2.n()
                }
            } else {
                t_.A()
            }
            m0_2.a
        })
}
