package com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.compose

import c4.s0_2
import c5.i_2
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.domain.model.products.Goods
import e3.c_2
import e3.j_2
import e3.n_2
import e4.g_2
import f1.h0_2
import g9.q
import h2.ib_2
import h2.q4_2
import l1.g2_2
import l1.h_2
import l1.o2_2
import l1.t1_2
import l2.g0_2
import l2.s6_2
import l2.t_2
import l2.v_2
import n1.f_2
import o4.u3_2
import q3.d_2

internal class ProductClickAction(
    private val onProductClick: (Goods) -> Unit,
    private val product: Goods
) : () -> Unit {
    override fun invoke() {
        onProductClick(product)
    }
}

/**
 * Draws one clickable row with the product image followed by its name. Every item must be Goods.
 */
class ProductItemContent(
    private val items: List<Any?>,
    private val onProductClick: (Goods) -> Unit
) : (f_2, Int, t_2, Int) -> Unit {
    override fun invoke(scope: f_2, index: Int, composer: t_2, changed: Int) {
        // dirty and 0x93 equals 146 (0x92) only when bits 0x02, 0x10 and 0x80 are set and 0x01 is
        // clear.
        var dirty = changed
        // When the bits under mask 6 are zero, 4 or 2 is filled in from composer.U(scope).
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.U(scope)) 4 else 2)
        }
        // When the bits under mask 0x30 are zero, 0x20 or 0x10 is filled in from
        // composer.i(index).
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.i(index)) 0x20 else 0x10)
        }
        // Skips the item when its inputs have not changed.
        if (composer.D((dirty and 0x93) != 146, dirty and 1)) {
            if (v_2.k()) {
                v_2.o(
                    802480018,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                )
            }
            // Throws ClassCastException if the item is not Goods.
            val goods = items[index] as Goods
            composer.V(474340254)
            val verticalAlignment: c_2.c_3 = c_2.a.i()
            val modifier: n_2.a_2 = n_2.a_5
            val fillWidth: n_2 = o2_2.h(modifier, 0.0f, 1, null)
            // The handler is rebuilt when the callback or the goods object changes, so a click
            // passes the current product rather than an earlier one.
            val invalid = composer.U(onProductClick) or composer.U(goods)
            // Click handler is remembered across recompositions.
            var onClick = composer.f()
            if (invalid || onClick === t_2.a.a()) {
                onClick = ProductClickAction(onProductClick, goods)
                composer.L(onClick)
            }
            // The click target is the full-width modifier, so the whole row responds to a click,
            // not just the image or the text.
            @Suppress("UNCHECKED_CAST")
            val rowModifier: n_2 = t1_2.o(
                h0_2.o(fillWidth, false, null, null, null, onClick as () -> Unit, 15, null),
                i_2.p(16),
                i_2.p(8)
            )
            val measurePolicy: s0_2 = g2_2.b(h_2.a.f(), verticalAlignment, composer, 48)
            val compositeKeyHash = l2.n_2.b(composer, 0).hashCode()
            val localMap: g0_2 = composer.H()
            val materialized: n_2 = j_2.e(composer, rowModifier)
            val node: g_2.a_2 = g_2.n
            val factory = node.b()
            if (composer.x() == null) {
                l2.n_2.d()
            }
            composer.u()
            if (composer.o()) {
                composer.n(factory)
            } else {
                composer.J()
            }
            // Measure policy, locals, hash and modifier are written to the node started above,
            // each through its own setter from node.
            val updater: t_2 = s6_2.b(composer)
            s6_2.f(updater, measurePolicy, node.d())
            s6_2.f(updater, localMap, node.f())
            s6_2.f(updater, compositeKeyHash, node.c())
            s6_2.d(updater, node.a())
            s6_2.f(updater, materialized, node.e())
            val imageUrl = goods.imageUrl
            val placeholder: d_2 = j4.d_2.c(R.drawable.ic_image_padded_24dp, composer, 6)
            val error: d_2 = j4.d_2.c(R.drawable.ic_round_error_outline_padded_24, composer, 6)
            val imageModifier: n_2 = j3.f_2.a(o2_2.r(modifier, i_2.p(50)), s1.g_2.c(i_2.p(7)))
            val painterFlags = d_2.A
            q.a(
                imageUrl,
                null,
                imageModifier,
                placeholder,
                error,
                null,
                null,
                null,
                null,
                null,
                null,
                0.0f,
                null,
                0,
                false,
                composer,
                0x30 or (painterFlags shl 9) or (painterFlags shl 12),
                0,
                32736
            )
            // The name takes its style and colour from the current theme.
            val displayName = goods.displayName
            val theme: q4_2 = q4_2.a
            val themeFlags = q4_2.b
            val textStyle: u3_2 = theme.e(composer, themeFlags).a()
            val textColor: Long = theme.a(composer, themeFlags).A()
            ib_2.i(
                displayName,
                t1_2.r(modifier, i_2.p(12), 0.0f, 0.0f, 0.0f, 14, null),
                textColor,
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                textStyle,
                composer,
                48,
                0,
                131064
            )
            com.zenrotix.mars_pn_russia_ir.R()
            composer.K()
            if (v_2.k()) {
                v_2.n()
            }
            return
        }
        // Reached only when the row is skipped.
        composer.A()
    }
}
