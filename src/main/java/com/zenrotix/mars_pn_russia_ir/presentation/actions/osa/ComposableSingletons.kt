/*
 * Holds two lambdas built by m_2.b from a numeric key, false and a body. Each body first calls a
 * guard on its changed flags. If the guard returns true, the body runs its work, wrapped in
 * v_2.o/v_2.n when v_2.k() is true; otherwise it calls composer.A(). The first lambda passes the
 * palette drawable and the accessibility_show_palette string to i4_2.d, and the second forwards
 * its r8_2 argument to MarsSnackbar.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.osa

import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.presentation.components.MarsSnackbar

import h2.i4_2
import h2.q4_2
import h2.r8_2

import j4.d_2
import j4.g_2

import l2.t_2
import l2.v_2

import x2.m_2

// Cached composable lambdas used by the OSA screen: the palette icon and the snackbar content.
internal object `ComposableSingletons$OsaFragmentKt` {
    /**
     * The guard's first argument is false only when $changed and 3 equals 2: a value of 2 gives
     * false, while 3 gives true.
     */
    internal var `lambda$1645351075`: (t_2, Int) -> Unit = m_2.b(
        1645351075, false,
        { composer: t_2, `$changed`: Int ->
            if (composer.D(`$changed` and 3 != 2, `$changed` and 1)) {
                if (v_2.k()) {
                    v_2.o(
                        1645351075, `$changed`, -1,
                        "com.zenrotix.mars_pn_russia_ir.presentation.actions.osa.ComposableSingletons\$OsaFragmentKt.lambda\$1645351075.<anonymous> (OsaFragment.kt:106)"
                    )
                }
                i4_2.d(
                    d_2.c(R.drawable.palette, composer, 6),
                    g_2.b(R.string.accessibility_show_palette, composer, 6),
                    null,
                    q4_2.a.a(composer, q4_2.b).B(),
                    composer, q3.d_2.A, 4
                )
                if (v_2.k()) {
                    v_2.n()
                }
            } else {
                composer.A()
            }
            Unit
        })
    internal var `lambda$1896675741`: (r8_2, t_2, Int) -> Unit = m_2.b(
        1896675741, false,
        { data: r8_2, composer: t_2, changed: Int ->
            var `$changed` = changed
            // Bits 1–2 are filled only when unset: they become 4 if composer.U(data) returns true,
            // otherwise 2.
            if (`$changed` and 6 == 0) {
                `$changed` = `$changed` or
                        if (composer.U(data)) 4 else 2
            }
            // Mask 19 keeps bits 0, 1 and 4: $changed 4 yields 0 and passes true, while 18 yields
            // 18 and passes false.
            if (composer.D((`$changed` and 19) != 18, `$changed` and 1)) {
                if (v_2.k()) {
                    v_2.o(
                        1896675741, `$changed`, -1,
                        "com.zenrotix.mars_pn_russia_ir.presentation.actions.osa.ComposableSingletons\$OsaFragmentKt.lambda\$1896675741.<anonymous> (OsaFragment.kt:81)"
                    )
                }
                MarsSnackbar(data, null, composer, `$changed` and 14, 2)
                if (v_2.k()) {
                    v_2.n()
                }
            } else {
                composer.A()
            }
            Unit
        })
}
