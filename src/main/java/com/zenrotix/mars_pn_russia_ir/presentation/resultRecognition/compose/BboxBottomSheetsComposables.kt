/*
 * Holds ten lambdas, each built once through m_2.b from a fixed integer key and false, and kept as
 * vals of one object so every use shares the same instance. Every body runs in one order: a
 * composer.D guard on bits of changed, then v_2.o when v_2.k() is true, then the content call,
 * then v_2.n() under its own v_2.k() test. When the guard returns false, only composer.A() runs.
 * The first three take an unused k2_2 and pass a string resource to ib_2.i. The other seven pass
 * fixed preview values to ProductSheetBody, NotRecognizedSheetContent or PriceSheetContent.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.compose

import com.zenrotix.mars_pn_russia_ir.R

import h2.ib_2

import j4.g_2

import l1.k2_2

import l2.t_2
import l2.v_2

import x2.m_2

// Composable lambda instances used by the bottom sheets and their previews.
internal object `ComposableSingletons$BboxBottomSheetsKt` {

        /**
         * Key 236503181 appears three times: in the field name, as the first argument of m_2.b,
         * and as the first argument of v_2.o below. The guard passes (changed and 0x11) != 16 to
         * composer.D. For example, changed 16 gives 16 and 0x11 = 16, so false, while changed 0 or
         * 17 gives 0 or 17, so true. The value of changed and 1 is the second argument.
         */
        internal val `lambda$236503181` = m_2.b(236503181, false) { _: k2_2, composer: t_2, changed: Int ->
                if ((composer.D((changed and 0x11) != 16, changed and 1))) {
                        // v_2.o runs only when this v_2.k() call returns true. The matching
                        // v_2.n() further down is checked by a separate v_2.k() call.
                        if (v_2.k()
                        ) {
                                // Passes the lambda's own key, the changed bits unmodified and -1,
                                // followed by a fixed label string.
                                v_2.o(
                                        236503181,
                                        changed,
                                        -1,
                                        "com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.compose.ComposableSingletons\$BboxBottomSheetsKt.lambda$236503181.<anonymous> (BboxBottomSheets.kt:209)"
                                )
                        }
                        // The text is R.string.select_product passed through g_2.b with composer
                        // and 6. Every other ib_2.i argument is null, zero or false, except
                        // composer and the trailing 0, 0 and 262142.
                        ib_2.i(
                                g_2.b(
                                        R.string.select_product,
                                        composer,
                                        6
                                ),
                                null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 0, 0, 262142
                        )
                        // Pairs with the v_2.o call above and sits after the content, so v_2.n()
                        // comes last in the body.
                        if (v_2.k()) {
                                v_2.n()
                        }
                } else {
                        // Reached only when composer.D returns false, and it is then the single
                        // call the body makes.
                        composer.A()
                }
        }

        /**
         * Same guard as the lambda above, since it also takes an ignored k2_2 first parameter.
         * Only the key 541431681 and the resource id differ.
         */
        internal val `lambda$541431681` = m_2.b(541431681, false) { _: k2_2, composer: t_2, changed: Int ->
                if ((composer.D((changed and 0x11) != 16, changed and 1))) {
                        if (v_2.k()
                        ) {
                                v_2.o(
                                        541431681,
                                        changed,
                                        -1,
                                        "com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.compose.ComposableSingletons\$BboxBottomSheetsKt.lambda$541431681.<anonymous> (BboxBottomSheets.kt:257)"
                                )
                        }
                        // The argument list matches the select_product call exactly, with
                        // R.string.photo_with_bb_change in its place.
                        ib_2.i(
                                g_2.b(
                                        R.string.photo_with_bb_change,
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
         * Third lambda with an ignored k2_2 parameter, using key 442851059 and the 0x11 against 16
         * guard.
         */
        internal val `lambda$442851059` = m_2.b(442851059, false) { _: k2_2, composer: t_2, changed: Int ->

                if ((composer.D((changed and 0x11) != 16, changed and 1))) {
                        if (v_2.k()
                        ) {
                                v_2.o(
                                        442851059,
                                        changed,
                                        -1,
                                        "com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.compose.ComposableSingletons\$BboxBottomSheetsKt.lambda$442851059.<anonymous> (BboxBottomSheets.kt:264)"
                                )
                        }
                        // Shows R.string.cancel_button with the same fixed ib_2.i arguments and
                        // trailing 262142 as the two lambdas above.
                        ib_2.i(
                                g_2.b(
                                        R.string.cancel_button,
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
         * First lambda with only composer and changed, so the guard tests (changed and 3) != 2.
         * For example, changed 2 gives false, while changed 0, 1 or 3 gives 0, 1 or 3, so true.
         */
        internal val `lambda$729517731` = m_2.b(729517731, false) { composer: t_2, changed: Int ->

                if ((composer.D((changed and 3) != 2, changed and 1))) {
                        if (v_2.k()
                        ) {
                                v_2.o(
                                        729517731,
                                        changed,
                                        -1,
                                        "com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.compose.ComposableSingletons\$BboxBottomSheetsKt.lambda$729517731.<anonymous> (BboxBottomSheets.kt:317)"
                                )
                        }
                        // Calls ProductSheetBody with previewProduct, previewBbox, the flags false
                        // then true, an empty lambda and 28032. The three ProductSheetBody
                        // variants differ only in these two Boolean flags.
                        ProductSheetBody(
                                previewProduct,
                                previewBbox,
                                false,
                                true,
                                {},
                                composer,
                                28032
                        )
                        // Runs after ProductSheetBody returns, under its own v_2.k() test.
                        if (v_2.k()) {
                                v_2.n()
                        }
                } else {
                        composer.A()
                }
        }

        /**
         * Key 859905040, with the same guard on mask 3 against 2 as the lambda above.
         */
        internal val `lambda$859905040` = m_2.b(859905040, false) { composer: t_2, changed: Int ->

                if ((composer.D((changed and 3) != 2, changed and 1))) {
                        if (v_2.k()
                        ) {
                                v_2.o(
                                        859905040,
                                        changed,
                                        -1,
                                        "com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.compose.ComposableSingletons\$BboxBottomSheetsKt.lambda$859905040.<anonymous> (BboxBottomSheets.kt:331)"
                                )
                        }
                        // Both Boolean flags are false here; previewProduct, previewBbox, the
                        // empty lambda and 28032 are unchanged.
                        ProductSheetBody(
                                previewProduct,
                                previewBbox,
                                false,
                                false,
                                {},
                                composer,
                                28032
                        )
                        if (v_2.k()) {
                                v_2.n()
                        }
                } else {
                        composer.A()
                }
        }

        /**
         * Key 1096631398 completes the three ProductSheetBody variants.
         */
        internal val `lambda$1096631398` = m_2.b(1096631398, false) { composer: t_2, changed: Int ->

                if ((composer.D((changed and 3) != 2, changed and 1))) {
                        if (v_2.k()
                        ) {
                                v_2.o(
                                        1096631398,
                                        changed,
                                        -1,
                                        "com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.compose.ComposableSingletons\$BboxBottomSheetsKt.lambda$1096631398.<anonymous> (BboxBottomSheets.kt:345)"
                                )
                        }
                        // Flags are true then false, the reverse of the first variant's false then
                        // true.
                        ProductSheetBody(
                                previewProduct,
                                previewBbox,
                                true,
                                false,
                                {},
                                composer,
                                28032
                        )
                        if (v_2.k()) {
                                v_2.n()
                        }
                } else {
                        composer.A()
                }
        }

        /**
         * The m_2.b key is negative. The field name writes the minus sign as an underscore, while
         * the v_2.o label keeps the minus.
         */
        internal val `lambda$_630454979` = m_2.b(-630454979, false) { composer: t_2, changed: Int ->

                if ((composer.D((changed and 3) != 2, changed and 1))) {
                        if (v_2.k()
                        ) {
                                v_2.o(
                                        -630454979,
                                        changed,
                                        -1,
                                        "com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.compose.ComposableSingletons\$BboxBottomSheetsKt.lambda$-630454979.<anonymous> (BboxBottomSheets.kt:359)"
                                )
                        }
                        // Calls NotRecognizedSheetContent with previewBbox unchanged and three
                        // fixed Russian lines for category, brand and technology, each ending in a
                        // percentage. These are followed by true, two empty lambdas, false,
                        // composer, and then 1797552 and 128.
                        NotRecognizedSheetContent(
                                previewBbox,
                                "Категория - Корм для кошек (66%)",
                                "Бренд - Sheba (87%)",
                                "Технология - Пауч (91%)",
                                true,
                                {},
                                {},
                                false,
                                composer,
                                1797552,
                                128
                        )
                        if (v_2.k()) {
                                v_2.n()
                        }
                } else {
                        composer.A()
                }
        }

        /**
         * Key 218421021, with the same mask 3 guard as every lambda after the first three.
         */
        internal val `lambda$218421021` = m_2.b(218421021, false) { composer: t_2, changed: Int ->

                if ((composer.D((changed and 3) != 2, changed and 1))) {
                        if (v_2.k()
                        ) {
                                v_2.o(
                                        218421021,
                                        changed,
                                        -1,
                                        "com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.compose.ComposableSingletons\$BboxBottomSheetsKt.lambda$218421021.<anonymous> (BboxBottomSheets.kt:375)"
                                )
                        }
                        // Differs from the variant above in three places. The box is a copy of
                        // previewBbox with displayText set to null, the three lines say category,
                        // brand and technology are not determined, and the last two values are
                        // 14380464 and 0.
                        NotRecognizedSheetContent(
                                previewBbox.copy(
                                        displayText = null
                                ),
                                "Категория - Не определенна",
                                "Бренд - Не определен",
                                "Технология - Не определена",
                                true,
                                {},
                                {},
                                false,
                                composer,
                                14380464,
                                0
                        )
                        if (v_2.k()) {
                                v_2.n()
                        }
                } else {
                        composer.A()
                }
        }

        /**
         * Negative key -499918147; the field name again writes the minus as an underscore.
         */
        internal val `lambda$_499918147` = m_2.b(-499918147, false) { composer: t_2, changed: Int ->

                if ((composer.D((changed and 3) != 2, changed and 1))) {
                        if (v_2.k()
                        ) {
                                v_2.o(
                                        -499918147,
                                        changed,
                                        -1,
                                        "com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.compose.ComposableSingletons\$BboxBottomSheetsKt.lambda$-499918147.<anonymous> (BboxBottomSheets.kt:392)"
                                )
                        }
                        // Calls PriceSheetContent with a copy of previewBbox whose priceCategory
                        // is the Russian word for price, then composer and 0.
                        PriceSheetContent(
                                previewBbox.copy(
                                        priceCategory = "Цена"
                                ),
                                composer,
                                0
                        )
                        if (v_2.k()) {
                                v_2.n()
                        }
                } else {
                        composer.A()
                }
        }

        /**
         * Key 19507996; the body has the same shape as the price variant above.
         */
        internal val `lambda$19507996` = m_2.b(19507996, false) { composer: t_2, changed: Int ->

                if ((composer.D((changed and 3) != 2, changed and 1))) {
                        if (v_2.k()
                        ) {
                                v_2.o(
                                        19507996,
                                        changed,
                                        -1,
                                        "com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.compose.ComposableSingletons\$BboxBottomSheetsKt.lambda$19507996.<anonymous> (BboxBottomSheets.kt:400)"
                                )
                        }
                        // Only priceCategory differs from the variant above: here it reads as a
                        // promotional price.
                        PriceSheetContent(
                                previewBbox.copy(
                                        priceCategory = "Акционная цена"
                                ),
                                composer,
                                0
                        )
                        if (v_2.k()) {
                                v_2.n()
                        }
                } else {
                        // As in every lambda here, this is the only call when composer.D returns
                        // false.
                        composer.A()
                }
        }
}
