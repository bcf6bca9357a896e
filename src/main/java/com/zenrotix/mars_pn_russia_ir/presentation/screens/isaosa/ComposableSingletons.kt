/*
 * Holds five composable lambdas. One passes snackbar data to MarsSnackbar, three pass a string
 * resource (dialog close, header, description) to ib_2.i, and one builds a fixed two-product
 * Success state and renders IsaOsaContent with it. Each lambda is made once through m_2.b with its
 * own integer key. Its body runs only when composer.D returns true, and composer.A is called
 * otherwise. v_2.o and v_2.n bracket that body, in that order, only when v_2.k() is true.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.screens.isaosa

import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.presentation.components.MarsSnackbar

import h2.c9_2
import h2.ib_2
import h2.r8_2

import j4.g_2

import l1.k2_2
import l1.t1_2

import l2.t_2
import l2.v_2

import n1.e1_2

import x2.m_2

internal object `ComposableSingletons$IsaOsaScreenKt` {
    /**
     * The key 1054614120 is passed to both m_2.b and v_2.o; every lambda below pairs its key the
     * same way.
     */
    internal val `lambda$1054614120`: (r8_2, t_2, Int) -> Unit = m_2.b(1054614120, false) { data: r8_2, composer: t_2, changed: Int ->
        var dirty = changed
        // Records whether the snackbar data changed since the last composition.
        if ((dirty and 6) == 0) {
            // Bits 1 and 2 (mask 6) are set only when the caller left both clear: 4 when
            // composer.U(data) is true, 2 otherwise.
            dirty = dirty or if (composer.U(data)) 4 else 2
        }
        // Worked case: changed = 16 with U false gives dirty = 18, and 18 and 0x13 = 18, so the
        // first argument is false and the second is 0. Changed = 0 with U true gives dirty = 4, so
        // the first argument is true.
        if (!composer.D((dirty and 0x13) != 18, dirty and 1)) {
            composer.A()
        } else {
            if (v_2.k()) {
                v_2.o(
                    1054614120,
                    dirty,
                    -1,
                    "com.zenrotix.mars_pn_russia_ir.presentation.screens.isaosa.ComposableSingletons\$IsaOsaScreenKt.lambda\$1054614120.<anonymous> (IsaOsaScreen.kt:97)"
                )
            }
            // Only bits 1 to 3 of dirty (mask 0xe) are forwarded, carrying the data flag worked
            // out above.
            MarsSnackbar(data, null, composer, dirty and 0xe, 2)
            if (v_2.k()) {
                v_2.n()
            }
        }
    }

    /**
     * The k2_2 argument is ignored, so only bits 0 and 4 (mask 0x11) are checked; changed = 16
     * alone makes the first argument to composer.D false.
     */
    internal val `lambda$1180838615`: (k2_2, t_2, Int) -> Unit = m_2.b(1180838615, false) { _: k2_2, composer: t_2, changed: Int ->
        if (!composer.D((changed and 0x11) != 16, changed and 1)) {
            composer.A()
        } else {
            if (v_2.k()) {
                v_2.o(
                    1180838615,
                    changed,
                    -1,
                    "com.zenrotix.mars_pn_russia_ir.presentation.screens.isaosa.ComposableSingletons\$IsaOsaScreenKt.lambda\$1180838615.<anonymous> (IsaOsaScreen.kt:292)"
                )
            }
            // The close text is looked up through g_2.b on each run and every other argument is
            // empty; the header and description lambdas below use the same call with their own
            // resource.
            ib_2.i(
                g_2.b(R.string.delta_isa_osa_dialog_close, composer, 6), null, 0L, null, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142
            )
            if (v_2.k()) {
                v_2.n()
            }
        }
    }

    /**
     * With no input, mask 3 decides: changed = 2 makes the first argument to composer.D false, and
     * any other low pair makes it true.
     */
    internal val `lambda$715794270`: (t_2, Int) -> Unit = m_2.b(715794270, false) { composer: t_2, changed: Int ->
        if (!composer.D((changed and 3) != 2, changed and 1)) {
            composer.A()
        } else {
            if (v_2.k()) {
                v_2.o(
                    715794270,
                    changed,
                    -1,
                    "com.zenrotix.mars_pn_russia_ir.presentation.screens.isaosa.ComposableSingletons\$IsaOsaScreenKt.lambda\$715794270.<anonymous> (IsaOsaScreen.kt:288)"
                )
            }
            ib_2.i(
                g_2.b(R.string.delta_isa_osa_dialog_header, composer, 6), null, 0L, null, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142
            )
            if (v_2.k()) {
                v_2.n()
            }
        }
    }

    internal val `lambda$241768287`: (t_2, Int) -> Unit = m_2.b(241768287, false) { composer: t_2, changed: Int ->
        if (!composer.D((changed and 3) != 2, changed and 1)) {
            composer.A()
        } else {
            if (v_2.k()) {
                v_2.o(
                    241768287,
                    changed,
                    -1,
                    "com.zenrotix.mars_pn_russia_ir.presentation.screens.isaosa.ComposableSingletons\$IsaOsaScreenKt.lambda\$241768287.<anonymous> (IsaOsaScreen.kt:289)"
                )
            }
            ib_2.i(
                g_2.b(R.string.delta_isa_osa_dialog_description, composer, 6), null, 0L, null, 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142
            )
            if (v_2.k()) {
                v_2.n()
            }
        }
    }

    internal val `lambda$-284225833`: (t_2, Int) -> Unit = m_2.b(-284225833, false) { composer: t_2, changed: Int ->
        if (!composer.D((changed and 3) != 2, changed and 1)) {
            composer.A()
        } else {
            if (v_2.k()) {
                v_2.o(
                    -284225833,
                    changed,
                    -1,
                    "com.zenrotix.mars_pn_russia_ir.presentation.screens.isaosa.ComposableSingletons\$IsaOsaScreenKt.lambda$-284225833.<anonymous> (IsaOsaScreen.kt:302)"
                )
            }
            // Sample rows cover both kinds: a virtual-stock product with count "5" and a set
            // reason, and a plain one with count "0" and an empty reason, both with empty
            // imageUrl.
            val state = IsaOsaUiState.Success(
                items = listOf(
                    IsaOsaProductUi(
                        ean = 1,
                        productEan = "1",
                        displayName = "Pedigree Biscrok кост асс 22*200г",
                        imageUrl = "",
                        count = "5",
                        reason = "Виртуальный сток",
                        isVirtualStock = true,
                    ),
                    IsaOsaProductUi(
                        ean = 2,
                        productEan = "2",
                        displayName = "Whiskas говядина 28*75г",
                        imageUrl = "",
                        count = "0",
                        reason = "",
                        isVirtualStock = false,
                    )
                ),
            )
            // The first product's reason matches the second entry, while the second product's
            // empty reason matches none.
            val reasons = listOf("Нет на остатке", "Виртуальный сток")
            // Remembered callbacks and state are stored in the composer's slot table.
            var productClickSlot = composer.f()
            // A new no-op lambda is made and given to composer.L only when the slot value is the
            // same instance as t_2.a.a(); otherwise the stored one is cast and reused.
            if (productClickSlot === t_2.a.a()) {
                productClickSlot = { _: String -> }
                composer.L(productClickSlot)
            }
            val onProductClick = productClickSlot as (String) -> Unit
            var reasonSelectedSlot = composer.f()
            if (reasonSelectedSlot === t_2.a.a()) {
                reasonSelectedSlot = { _: Long, _: String -> }
                composer.L(reasonSelectedSlot)
            }
            val onReasonSelected = reasonSelectedSlot as (Long, String) -> Unit
            val listState = e1_2.c(0, 0, composer, 0, 3)
            var snackbarHostState = composer.f()
            if (snackbarHostState === t_2.a.a()) {
                // The same once-only pattern applies to the c9_2 instance, which is cast at the
                // call below.
                snackbarHostState = c9_2()
                composer.L(snackbarHostState)
            }
            // Both callbacks do nothing, so product taps and reason picks in this sample change no
            // state.
            IsaOsaContent(
                state,
                true,
                ReasonMode.EDITABLE,
                reasons,
                onProductClick,
                onReasonSelected,
                listState,
                snackbarHostState as c9_2,
                t1_2.g(0f, 0f, 3, null),
                composer,
                113470896,
            )
            if (v_2.k()) {
                v_2.n()
            }
        }
    }
}
