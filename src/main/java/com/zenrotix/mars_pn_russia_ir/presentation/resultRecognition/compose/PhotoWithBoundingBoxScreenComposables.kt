/*
 * Holds eight lambdas, each built once through m_2.b from a fixed integer key and false, and kept
 * as vals of one object so each is shared. Each body checks a composer.D guard on the changed bits
 * and, when it passes, wraps its content between v_2.o and v_2.n(), each gated by v_2.k(). When
 * the guard fails, composer.A() is called alone. Two lambdas pass drawable resources to i4_2.d,
 * five pass string resources to ib_2.i, and one takes an Int index and shows index + 1 as text.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.compose

import com.zenrotix.mars_pn_russia_ir.R

import h2.i4_2
import h2.ib_2
import h2.q4_2

import j4.d_2
import j4.g_2

import l1.k2_2

import l2.t_2
import l2.v_2

import m3.u1_2

import x2.m_2

// Composable lambda instances used by the photo screen with bounding boxes.
internal object `ComposableSingletons$PhotoWithBoundingBoxScreenKt` {

        /**
         * Takes only composer and changed, so the guard tests (changed and 3) != 2. For example,
         * changed 2 gives false and ends in composer.A(), while changed 3 gives 3, so true.
         */
        internal val `lambda$1322537379` = m_2.b(1322537379, false) { composer: t_2, changed: Int ->

                if ((composer.D((changed and 3) != 2, changed and 1))) {
                        if (v_2.k()
                        ) {
                                v_2.o(
                                        1322537379,
                                        changed,
                                        -1,
                                        "com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.compose.ComposableSingletons\$PhotoWithBoundingBoxScreenKt.lambda$1322537379.<anonymous> (PhotoWithBoundingBoxScreen.kt:194)"
                                )
                        }
                        // Passes R.drawable.ic_back through d_2.c and
                        // R.string.accessibility_back_button through g_2.b, each with composer and
                        // 6. These are followed by null, the value of q4_2.a.a(composer,
                        // q4_2.b).B(), composer, q3.d_2.A and 4.
                        i4_2.d(
                                d_2.c(
                                        R.drawable.ic_back,
                                        composer,
                                        6
                                ),
                                g_2.b(
                                        R.string.accessibility_back_button,
                                        composer,
                                        6
                                ),
                                null,
                                q4_2.a.a(composer, q4_2.b).B(),
                                composer,
                                q3.d_2.A,
                                4
                        )
                        if (v_2.k()) {
                                v_2.n()
                        }
                } else {
                        composer.A()
                }
        }

        /**
         * Negative key -1745956495, written with an underscore in the field name and with a minus
         * in m_2.b and v_2.o.
         */
        internal val `lambda$_1745956495` = m_2.b(-1745956495, false) { composer: t_2, changed: Int ->

                if ((composer.D((changed and 3) != 2, changed and 1))) {
                        if (v_2.k()
                        ) {
                                v_2.o(
                                        -1745956495,
                                        changed,
                                        -1,
                                        "com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.compose.ComposableSingletons\$PhotoWithBoundingBoxScreenKt.lambda$-1745956495.<anonymous> (PhotoWithBoundingBoxScreen.kt:204)"
                                )
                        }
                        // Unlike the back icon, the second slot is null rather than a string
                        // resource, and q3.d_2.A is ORed with 0x30 before being passed. The
                        // drawable is R.drawable.rounded_warning.
                        i4_2.d(
                                d_2.c(
                                        R.drawable.rounded_warning,
                                        composer,
                                        6
                                ),
                                null,
                                null,
                                q4_2.a.a(composer, q4_2.b).B(),
                                composer,
                                q3.d_2.A or 0x30,
                                4
                        )
                        if (v_2.k()) {
                                v_2.n()
                        }
                } else {
                        composer.A()
                }
        }

        /**
         * Key -1410487156, with the same mask 3 against 2 guard as the icon lambdas.
         */
        internal val `lambda$_1410487156` = m_2.b(-1410487156, false) { composer: t_2, changed: Int ->

                if ((composer.D((changed and 3) != 2, changed and 1))) {
                        if (v_2.k()
                        ) {
                                v_2.o(
                                        -1410487156,
                                        changed,
                                        -1,
                                        "com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.compose.ComposableSingletons\$PhotoWithBoundingBoxScreenKt.lambda$-1410487156.<anonymous> (PhotoWithBoundingBoxScreen.kt:224)"
                                )
                        }
                        // Shows R.string.photo_with_bb_tab_select_first with all other ib_2.i
                        // arguments null, zero or false, and trailing 0, 0 and 262142.
                        ib_2.i(
                                g_2.b(
                                        R.string.photo_with_bb_tab_select_first,
                                        composer,
                                        6
                                ),
                                null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 0, 0, 262142
                        )
                        if (v_2.k()) {
                                v_2.n()
                        }
                } else {
                        composer.A()
                }
        }

        /**
         * Key 1139268483; the body is identical to the lambda above except for the resource id.
         */
        internal val `lambda$1139268483` = m_2.b(1139268483, false) { composer: t_2, changed: Int ->

                if ((composer.D((changed and 3) != 2, changed and 1))) {
                        if (v_2.k()
                        ) {
                                v_2.o(
                                        1139268483,
                                        changed,
                                        -1,
                                        "com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.compose.ComposableSingletons\$PhotoWithBoundingBoxScreenKt.lambda$1139268483.<anonymous> (PhotoWithBoundingBoxScreen.kt:229)"
                                )
                        }
                        // Uses R.string.photo_with_bb_tab_select_second in place of the first tab
                        // string.
                        ib_2.i(
                                g_2.b(
                                        R.string.photo_with_bb_tab_select_second,
                                        composer,
                                        6
                                ),
                                null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 0, 0, 262142
                        )
                        if (v_2.k()) {
                                v_2.n()
                        }
                } else {
                        composer.A()
                }
        }

        /**
         * Takes an Int index besides composer and changed. It works on a copy named dirty, and its
         * guard tests mask 0x13 against 18 rather than 3 against 2.
         */
        internal val `lambda$687344254` = m_2.b(687344254, false) { index: Int, composer: t_2, changed: Int ->

                var dirty = changed
                // records whether the index changed when the caller left it unknown
                if ((dirty and 6) == 0) {
                        // Runs only when dirty and 6 is 0, so values that already carry bit 2 or 4
                        // pass through unchanged. For example, changed 0 becomes 4 or 2, depending
                        // on composer.i(index).
                        dirty = dirty or (if (composer.i(index)) 4 else 2)
                }
                // dirty 18 gives 18 and 0x13 = 18, so false, and only composer.A() runs. dirty 2
                // gives 2 and dirty 4 gives 0, both true. The value of dirty and 1 is the second
                // argument.
                if ((composer.D((dirty and 0x13) != 18, dirty and 1))) {
                        if (v_2.k()
                        ) {
                                // Passes dirty rather than changed, so the bit added from
                                // composer.i(index) is included.
                                v_2.o(
                                        687344254,
                                        dirty,
                                        -1,
                                        "com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.compose.ComposableSingletons\$PhotoWithBoundingBoxScreenKt.lambda$687344254.<anonymous> (PhotoWithBoundingBoxScreen.kt:358)"
                                )
                        }
                        // Shows index + 1, so index 0 reads 1 and index 9 reads 10, while
                        // Int.MAX_VALUE wraps to -2147483648. u1_2.b.g() fills the third slot and
                        // q4_2.a.e(composer, q4_2.b).s() the slot before composer. The trailing
                        // values are 384, 0 and 131066.
                        ib_2.i(
                                (index + 1).toString(),
                                null, u1_2.b.g(), null, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null,
                                q4_2.a.e(composer, q4_2.b).s(),
                                composer,
                                384, 0, 131066
                        )
                        if (v_2.k()) {
                                v_2.n()
                        }
                } else {
                        composer.A()
                }
        }

        /**
         * Takes an ignored k2_2 first parameter, so the guard tests (changed and 0x11) != 16. For
         * example, changed 16 gives false and changed 1 gives 1, so true.
         */
        internal val `lambda$_1791891439` = m_2.b(-1791891439, false) { _: k2_2, composer: t_2, changed: Int ->

                if ((composer.D((changed and 0x11) != 16, changed and 1))) {
                        if (v_2.k()
                        ) {
                                v_2.o(
                                        -1791891439,
                                        changed,
                                        -1,
                                        "com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.compose.ComposableSingletons\$PhotoWithBoundingBoxScreenKt.lambda$-1791891439.<anonymous> (PhotoWithBoundingBoxScreen.kt:558)"
                                )
                        }
                        // Shows R.string.photo_with_bb_update_dialog_positive_button with the same
                        // fixed arguments as the other resource-text lambdas.
                        ib_2.i(
                                g_2.b(
                                        R.string.photo_with_bb_update_dialog_positive_button,
                                        composer,
                                        6
                                ),
                                null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 0, 0, 262142
                        )
                        if (v_2.k()) {
                                v_2.n()
                        }
                } else {
                        composer.A()
                }
        }

        /**
         * Key 428842703, with the same k2_2 parameter and 0x11 against 16 guard as the lambda
         * above.
         */
        internal val `lambda$428842703` = m_2.b(428842703, false) { _: k2_2, composer: t_2, changed: Int ->

                if ((composer.D((changed and 0x11) != 16, changed and 1))) {
                        if (v_2.k()
                        ) {
                                v_2.o(
                                        428842703,
                                        changed,
                                        -1,
                                        "com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.compose.ComposableSingletons\$PhotoWithBoundingBoxScreenKt.lambda$428842703.<anonymous> (PhotoWithBoundingBoxScreen.kt:565)"
                                )
                        }
                        // Shows R.string.photo_with_bb_update_dialog_negative_button; nothing else
                        // differs from the positive-button lambda.
                        ib_2.i(
                                g_2.b(
                                        R.string.photo_with_bb_update_dialog_negative_button,
                                        composer,
                                        6
                                ),
                                null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 0, 0, 262142
                        )
                        if (v_2.k()) {
                                v_2.n()
                        }
                } else {
                        composer.A()
                }
        }

        /**
         * No k2_2 parameter, so this lambda returns to the mask 3 against 2 guard used by most
         * lambdas here.
         */
        internal val `lambda$_676291611` = m_2.b(-676291611, false) { composer: t_2, changed: Int ->

                if ((composer.D((changed and 3) != 2, changed and 1))) {
                        if (v_2.k()
                        ) {
                                v_2.o(
                                        -676291611,
                                        changed,
                                        -1,
                                        "com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.compose.ComposableSingletons\$PhotoWithBoundingBoxScreenKt.lambda$-676291611.<anonymous> (PhotoWithBoundingBoxScreen.kt:542)"
                                )
                        }
                        // Shows R.string.photo_with_bb_update_dialog_title through the same ib_2.i
                        // argument list and trailing 262142.
                        ib_2.i(
                                g_2.b(
                                        R.string.photo_with_bb_update_dialog_title,
                                        composer,
                                        6
                                ),
                                null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 0, 0, 262142
                        )
                        if (v_2.k()) {
                                v_2.n()
                        }
                } else {
                        // Sole call when composer.D returns false; neither v_2.o nor v_2.n() runs
                        // on this path.
                        composer.A()
                }
        }
}
