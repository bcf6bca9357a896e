/*
 * Holds two lambda values for the average-table previews, each created once through m_2.b with its
 * own numeric key and false. When called with t_ and an int i, a lambda passes t_.D a test on (i
 * and 3) plus the low bit of i. On true it draws PlanogramAverageTable from previewDryAverageList,
 * wrapped in v_2.o and v_2.n when v_2.k() holds; otherwise it calls t_.A(). Both lambdas return
 * m0_2.a.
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

// Cached composable lambdas used by the average table previews.
object `ComposableSingletons$PlanogramAverageTableKt` {
    /**
     * The key 86178923 appears three times: in the field name, as m_2.b's first argument and in
     * v_2.o. Change all three together. For i = 2 the test gives (2 and 3) = 2, so D gets false
     * and only t_.A() runs. For i = 3 it gives 3, which is true.
     */
    internal val `lambda$86178923`: p_2 = m_2.b(
        86178923, false,
        p_2 { t_: t_2, i: Int ->
            if (t_.D((i and 3) != 2, i and 1)) {
                if (v_2.k()) {
                    v_2.o(
                        86178923,
                        i,
                        -1,
                        "com.zenrotix.mars_pn_russia_ir.presentation.actions.planogram.ComposableSingletons\$PlanogramAverageTableKt.lambda\$86178923.<anonymous> (PlanogramAverageTable.kt:389)"
                    )
                }
                PlanogramAverageTable(
                    previewDryAverageList,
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
     * The body matches the lambda above; only the key -948033741 and the text given to v_2.o
     * differ.
     */
    internal val `lambda$_948033741`: p_2 = m_2.b(
        -948033741, false,
        p_2 { t_: t_2, i: Int ->
            if (t_.D((i and 3) != 2, i and 1)) {
                if (v_2.k()) {
                    v_2.o(
                        -948033741,
                        i,
                        -1,
                        "com.zenrotix.mars_pn_russia_ir.presentation.actions.planogram.ComposableSingletons\$PlanogramAverageTableKt.lambda\$-948033741.<anonymous> (PlanogramAverageTable.kt:375)"
                    )
                }
                PlanogramAverageTable(
                    previewDryAverageList,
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
