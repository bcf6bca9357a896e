/*
 * Holds the lambda values for the planogram screen, each created through m_2.b with its own
 * numeric key and false. Values typed q take a scope value, t_ and an int, and test i with mask
 * 17. Values typed p_2 take only t_ and the int, and use mask 3. On a true t_.D result, each
 * lambda draws one element: r2_2.a with a number passed through i_2.p, SectionLabel,
 * SectionSubtitle or SectionAnnotation from a string resource, ib_2.i text, or i4_2.d with the
 * back drawable. On false it calls t_.A(). v_2.o and v_2.n surround the draw only while v_2.k() is
 * true.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.planogram

import c5.i_2

import com.zenrotix.mars_pn_russia_ir.R

import e3.n_2

import h2.i4_2
import h2.ib_2
import h2.q4_2

import j4.d_2
import j4.g_2

import l1.k2_2
import l1.o2_2
import l1.r2_2

import l2.t_2
import l2.v_2

import mj.p_2
import mj.q

import n1.f_2

import x2.m_2

import xi.m0_2

// Cached composable lambdas used by the planogram screen.
object `ComposableSingletons$PlanogramScreenKt` {
    /**
     * Key 757090774 is written three times: in the field name, as m_2.b's first argument and in
     * v_2.o. Change them together. The test reads bits 0 and 4 of i. For i = 16, (16 and 17) = 16,
     * so D gets false and only t_.A() runs. For i = 17 it gets true with 1 as the second argument.
     * For i = 0 it gets true with 0.
     */
    internal val `lambda$757090774`: q = m_2.b(
        757090774, false,
        q { itemScope: f_2, t_: t_2, i: Int ->
            if (t_.D((i and 17) != 16, i and 1)) {
                // v_2.o receives the same key, i, -1 and a text naming this lambda and its place
                // in PlanogramScreen.kt. v_2.n below closes it, and both sit under the same
                // v_2.k() test, so keep the pair together when editing.
                if (v_2.k()) {
                    v_2.o(
                        757090774,
                        i,
                        -1,
                        "com.zenrotix.mars_pn_russia_ir.presentation.actions.planogram.ComposableSingletons\$PlanogramScreenKt.lambda\$757090774.<anonymous> (PlanogramScreen.kt:147)"
                    )
                }
                // r2_2.a gets o2_2.i applied to n_2.a_5 and i_2.p(6), then t_ and 6. Eight lambdas
                // here have this exact shape and differ only in the number given to i_2.p: 6 here
                // and in -1493827886, 8 in four of them, 26 in 1965754778 and 30 in 1779115092.
                r2_2.a(
                    o2_2.i(
                        n_2.a_5,
                        i_2.p(6)
                    ), t_, 6
                )
                if (v_2.k()) {
                    v_2.n()
                }
            } else {
                // This branch runs when D returns false, for example for i = 16. Nothing is drawn;
                // only t_.A() runs.
                t_.A()
            }
            // Each lambda in this file ends with m0_2.a whichever branch ran, so the returned
            // value does not depend on i.
            m0_2.a
        })

    /**
     * Key -2004840045 draws SectionSubtitle for the wet recommendation help. 83147061 further down
     * has the same body with the dry string.
     */
    internal val `lambda$_2004840045`: q = m_2.b(
        -2004840045, false,
        q { itemScope: f_2, t_: t_2, i: Int ->
            if (t_.D((i and 17) != 16, i and 1)) {
                if (v_2.k()) {
                    v_2.o(
                        -2004840045,
                        i,
                        -1,
                        "com.zenrotix.mars_pn_russia_ir.presentation.actions.planogram.ComposableSingletons\$PlanogramScreenKt.lambda\$-2004840045.<anonymous> (PlanogramScreen.kt:136)"
                    )
                }
                // The resource id goes to g_2.b together with t_ and 6, and g_2.b's result becomes
                // SectionSubtitle's first argument. The trailing 0 follows t_, as in every Section
                // call here.
                SectionSubtitle(
                    g_2.b(
                        R.string.planogram_recommendation_wet_help,
                        t_,
                        6
                    ), t_, 0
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
     * Same shape as 757090774, with 8 given to i_2.p instead of 6.
     */
    internal val `lambda$_1987600148`: q = m_2.b(
        -1987600148, false,
        q { itemScope: f_2, t_: t_2, i: Int ->
            if (t_.D((i and 17) != 16, i and 1)) {
                if (v_2.k()) {
                    v_2.o(
                        -1987600148,
                        i,
                        -1,
                        "com.zenrotix.mars_pn_russia_ir.presentation.actions.planogram.ComposableSingletons\$PlanogramScreenKt.lambda\$-1987600148.<anonymous> (PlanogramScreen.kt:168)"
                    )
                }
                r2_2.a(
                    o2_2.i(
                        n_2.a_5,
                        i_2.p(8)
                    ), t_, 6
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
     * The body matches -1987600148 exactly; only the key and the v_2.o text differ.
     */
    internal val `lambda$246078615`: q = m_2.b(
        246078615, false,
        q { itemScope: f_2, t_: t_2, i: Int ->
            if (t_.D((i and 17) != 16, i and 1)) {
                if (v_2.k()) {
                    v_2.o(
                        246078615,
                        i,
                        -1,
                        "com.zenrotix.mars_pn_russia_ir.presentation.actions.planogram.ComposableSingletons\$PlanogramScreenKt.lambda\$246078615.<anonymous> (PlanogramScreen.kt:208)"
                    )
                }
                r2_2.a(
                    o2_2.i(
                        n_2.a_5,
                        i_2.p(8)
                    ), t_, 6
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
     * Key -264933544 is the only lambda here that draws SectionAnnotation. Its text comes from
     * R.string.information_window_for_blue_annotation through g_2.b.
     */
    internal val `lambda$_264933544`: q = m_2.b(
        -264933544, false,
        q { itemScope: f_2, t_: t_2, i: Int ->
            if (t_.D((i and 17) != 16, i and 1)) {
                if (v_2.k()) {
                    v_2.o(
                        -264933544,
                        i,
                        -1,
                        "com.zenrotix.mars_pn_russia_ir.presentation.actions.planogram.ComposableSingletons\$PlanogramScreenKt.lambda\$-264933544.<anonymous> (PlanogramScreen.kt:211)"
                    )
                }
                SectionAnnotation(
                    g_2.b(
                        R.string.information_window_for_blue_annotation,
                        t_,
                        6
                    ), t_, 0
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
     * Another variant that passes 8; with -1987600148, 246078615 and -298548700 it makes up the
     * four that do.
     */
    internal val `lambda$_935103322`: q = m_2.b(
        -935103322, false,
        q { itemScope: f_2, t_: t_2, i: Int ->
            if (t_.D((i and 17) != 16, i and 1)) {
                if (v_2.k()) {
                    v_2.o(
                        -935103322,
                        i,
                        -1,
                        "com.zenrotix.mars_pn_russia_ir.presentation.actions.planogram.ComposableSingletons\$PlanogramScreenKt.lambda\$-935103322.<anonymous> (PlanogramScreen.kt:202)"
                    )
                }
                r2_2.a(
                    o2_2.i(
                        n_2.a_5,
                        i_2.p(8)
                    ), t_, 6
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
     * Draws SectionLabel from R.string.planogram_wet_brand. 1268102933 is its counterpart with the
     * dry brand string.
     */
    internal val `lambda$_982815727`: q = m_2.b(
        -982815727, false,
        q { itemScope: f_2, t_: t_2, i: Int ->
            if (t_.D((i and 17) != 16, i and 1)) {
                if (v_2.k()) {
                    v_2.o(
                        -982815727,
                        i,
                        -1,
                        "com.zenrotix.mars_pn_russia_ir.presentation.actions.planogram.ComposableSingletons\$PlanogramScreenKt.lambda\$-982815727.<anonymous> (PlanogramScreen.kt:121)"
                    )
                }
                SectionLabel(
                    g_2.b(
                        R.string.planogram_wet_brand,
                        t_,
                        6
                    ), t_, 0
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
     * Identical to 757090774 apart from the key and the text; both pass 6 to i_2.p.
     */
    internal val `lambda$_1493827886`: q = m_2.b(
        -1493827886, false,
        q { itemScope: f_2, t_: t_2, i: Int ->
            if (t_.D((i and 17) != 16, i and 1)) {
                if (v_2.k()) {
                    v_2.o(
                        -1493827886,
                        i,
                        -1,
                        "com.zenrotix.mars_pn_russia_ir.presentation.actions.planogram.ComposableSingletons\$PlanogramScreenKt.lambda\$-1493827886.<anonymous> (PlanogramScreen.kt:124)"
                    )
                }
                r2_2.a(
                    o2_2.i(
                        n_2.a_5,
                        i_2.p(6)
                    ), t_, 6
                )
                if (v_2.k()) {
                    v_2.n()
                }
            } else {
                t_.A()
            }
            m0_2.a
        })

    internal val `lambda$83147061`: q = m_2.b(
        83147061, false,
        q { itemScope: f_2, t_: t_2, i: Int ->
            if (t_.D((i and 17) != 16, i and 1)) {
                if (v_2.k()) {
                    v_2.o(
                        83147061,
                        i,
                        -1,
                        "com.zenrotix.mars_pn_russia_ir.presentation.actions.planogram.ComposableSingletons\$PlanogramScreenKt.lambda\$83147061.<anonymous> (PlanogramScreen.kt:161)"
                    )
                }
                // Dry counterpart of the SectionSubtitle call in -2004840045, with the same
                // trailing t_ and 0.
                SectionSubtitle(
                    g_2.b(
                        R.string.planogram_recommendation_dry_help,
                        t_,
                        6
                    ), t_, 0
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
     * Pairs with -982815727: the same SectionLabel call, with R.string.planogram_dry_brand in
     * place of the wet one.
     */
    internal val `lambda$1268102933`: q = m_2.b(
        1268102933, false,
        q { itemScope: f_2, t_: t_2, i: Int ->
            if (t_.D((i and 17) != 16, i and 1)) {
                if (v_2.k()) {
                    v_2.o(
                        1268102933,
                        i,
                        -1,
                        "com.zenrotix.mars_pn_russia_ir.presentation.actions.planogram.ComposableSingletons\$PlanogramScreenKt.lambda\$1268102933.<anonymous> (PlanogramScreen.kt:144)"
                    )
                }
                SectionLabel(
                    g_2.b(
                        R.string.planogram_dry_brand,
                        t_,
                        6
                    ), t_, 0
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
     * Typed p_2, this lambda takes only t_ and i, so its test masks with 3 rather than 17. i = 2
     * gives (2 and 3) = 2 and D gets false. i = 0, 1 or 3 give true.
     */
    internal val `lambda$1521769366`: p_2 = m_2.b(
        1521769366, false,
        p_2 { t_: t_2, i: Int ->
            if (t_.D((i and 3) != 2, i and 1)) {
                if (v_2.k()) {
                    v_2.o(
                        1521769366,
                        i,
                        -1,
                        "com.zenrotix.mars_pn_russia_ir.presentation.actions.planogram.ComposableSingletons\$PlanogramScreenKt.lambda\$1521769366.<anonymous> (PlanogramScreen.kt:265)"
                    )
                }
                // ib_2.i receives 22 arguments: the g_2.b result for
                // R.string.representation_average_package_size, a run of null, 0L, 0 and false
                // values, two nulls, t_, 0, 0 and finally 262142. In binary, 262142 is seventeen
                // ones followed by a zero, so bits 1 to 17 are set.
                ib_2.i(
                    g_2.b(
                        R.string.representation_average_package_size,
                        t_,
                        6
                    ), null, 0L, null, 0L,
                    null,
                    null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, t_, 0, 0, 262142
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
     * Key 443255885 draws the planogram name title through ib_2.i, while 1173708013 draws the back
     * icon through i4_2.d.
     */
    internal val `lambda$443255885`: p_2 = m_2.b(
        443255885,
        false,
        p_2 { t_: t_2, i: Int ->
            if (t_.D((i and 3) != 2, i and 1)) {
                if (v_2.k()) {
                    v_2.o(
                        443255885,
                        i,
                        -1,
                        "com.zenrotix.mars_pn_russia_ir.presentation.actions.planogram.ComposableSingletons\$PlanogramScreenKt.lambda\$443255885.<anonymous> (PlanogramScreen.kt:411)"
                    )
                }
                // Counting the string as argument 0, argument 17 here is q4_2.a.e(t_, q4_2.b).y(),
                // where the other ib_2.i calls pass null. The last number is 131070 = 262142 -
                // 131072, which is bit 17 cleared. In the shown calls, that bit and that argument
                // change together, so keep them in step when editing.
                ib_2.i(
                    g_2.b(
                        R.string.planogram_name_title,
                        t_,
                        6
                    ),
                    null, 0L, null, 0L, null, null,
                    null, 0L, null, null, 0L, 0,
                    false,
                    0, 0, null, q4_2.a.e(t_, q4_2.b).y(), t_, 0, 0, 131070
                )
                if (v_2.k()) {
                    v_2.n()
                }
            } else {
                t_.A()
            }
            m0_2.a
        })

    internal val `lambda$1173708013`: p_2 = m_2.b(
        1173708013, false,
        p_2 { t_: t_2, i: Int ->
            if (t_.D((i and 3) != 2, i and 1)) {
                if (v_2.k()) {
                    v_2.o(
                        1173708013,
                        i,
                        -1,
                        "com.zenrotix.mars_pn_russia_ir.presentation.actions.planogram.ComposableSingletons\$PlanogramScreenKt.lambda\$1173708013.<anonymous> (PlanogramScreen.kt:418)"
                    )
                }
                // i4_2.d gets d_2.c(R.drawable.ic_back, t_, 6), the g_2.b result for
                // R.string.back_button_alt, null, q4_2.a.a(t_, q4_2.b).B(), t_, q3.d_2.A and 4. q3
                // is not imported, hence the qualified name. The final 4 equals 1 shl 2, and
                // argument 2 is the null one: the same bit-to-argument match seen with 131070.
                i4_2.d(
                    d_2.c(
                        R.drawable.ic_back,
                        t_, 6
                    ),
                    g_2.b(
                        R.string.back_button_alt,
                        t_,
                        6
                    ), null,
                    q4_2.a.a(
                        t_,
                        q4_2.b
                    ).B(), t_, q3.d_2.A, 4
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
     * Passes 26 to i_2.p. It is one of two values here that appear only once; the other is 30 in
     * 1779115092.
     */
    internal val `lambda$1965754778`: q = m_2.b(
        1965754778, false,
        q { itemScope: f_2, t_: t_2, i: Int ->
            if (t_.D((i and 17) != 16, i and 1)) {
                if (v_2.k()) {
                    v_2.o(
                        1965754778,
                        i,
                        -1,
                        "com.zenrotix.mars_pn_russia_ir.presentation.actions.planogram.ComposableSingletons\$PlanogramScreenKt.lambda\$1965754778.<anonymous> (PlanogramScreen.kt:118)"
                    )
                }
                r2_2.a(
                    o2_2.i(
                        n_2.a_5,
                        i_2.p(26)
                    ), t_, 6
                )
                if (v_2.k()) {
                    v_2.n()
                }
            } else {
                t_.A()
            }
            m0_2.a
        })

    internal val `lambda$1779115092`: q = m_2.b(
        1779115092, false,
        q { itemScope: f_2, t_: t_2, i: Int ->
            if (t_.D((i and 17) != 16, i and 1)) {
                if (v_2.k()) {
                    v_2.o(
                        1779115092,
                        i,
                        -1,
                        "com.zenrotix.mars_pn_russia_ir.presentation.actions.planogram.ComposableSingletons\$PlanogramScreenKt.lambda\$1779115092.<anonymous> (PlanogramScreen.kt:139)"
                    )
                }
                r2_2.a(
                    o2_2.i(
                        n_2.a_5,
                        i_2.p(30)
                    ), t_, 6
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
     * The fourth variant that passes 8; its body is identical to -1987600148.
     */
    internal val `lambda$_298548700`: q = m_2.b(
        -298548700, false,
        q { itemScope: f_2, t_: t_2, i: Int ->
            if (t_.D((i and 17) != 16, i and 1)) {
                if (v_2.k()) {
                    v_2.o(
                        -298548700,
                        i,
                        -1,
                        "com.zenrotix.mars_pn_russia_ir.presentation.actions.planogram.ComposableSingletons\$PlanogramScreenKt.lambda\$-298548700.<anonymous> (PlanogramScreen.kt:182)"
                    )
                }
                r2_2.a(
                    o2_2.i(
                        n_2.a_5,
                        i_2.p(8)
                    ), t_, 6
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
     * The only lambda in this file whose first parameter is a k2_2, named rowScope, instead of an
     * f_2. The mask-17 test and the rest of its structure are the same as in the f_2 lambdas.
     */
    internal val `lambda$_634928113`: q = m_2.b(
        -634928113, false,
        q { rowScope: k2_2, t_: t_2, i: Int ->
            if (t_.D((i and 17) != 16, i and 1)) {
                if (v_2.k()) {
                    v_2.o(
                        -634928113,
                        i,
                        -1,
                        "com.zenrotix.mars_pn_russia_ir.presentation.actions.planogram.ComposableSingletons\$PlanogramScreenKt.lambda\$-634928113.<anonymous> (PlanogramScreen.kt:281)"
                    )
                }
                // Same ib_2.i argument list as the call in 1521769366, ending in 262142, with
                // R.string.planogram_lar_size_help_close as the text source.
                ib_2.i(
                    g_2.b(
                        R.string.planogram_lar_size_help_close,
                        t_,
                        6
                    ), null, 0L,
                    null, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0,
                    null,
                    null, t_, 0, 0, 262142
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
