/*
 * Draws the list item at one index through composer calls: the item, cast to String, goes to q.a
 * with two drawable resources and a modifier chain whose two shape arguments share cornerRadius.
 * Only borderColor depends on whether index equals selectedIndex, and a stored
 * ThumbnailClickAction reports the index to onThumbnailClick.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.compose

import c4.i_2
import com.zenrotix.mars_pn_russia_ir.R
import e3.n_2
import f1.h0_2
import f1.p_2
import g9.q
import h2.q4_2
import l1.o2_2
import l1.t1_2
import l2.t_2
import l2.v_2
import m3.u1_2
import n1.f_2
import q3.d_2
import s1.g_2

/**
 * Binds one index to the callback, so the stored handler later calls onThumbnailClick with the
 * position it was built for.
 */
internal class ThumbnailClickAction(
    private val onThumbnailClick: (Int) -> Unit,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        onThumbnailClick(index)
    }
}

class ThumbnailItemContent(
    private val items: List<Any?>,
    private val selectedIndex: Int,
    private val onThumbnailClick: (Int) -> Unit
) : (f_2, Int, t_2, Int) -> Unit {
    override fun invoke(scope: f_2, index: Int, composer: t_2, changed: Int) {
        var dirty = changed
        // Set bits of changed are kept; otherwise one is derived. Example: changed = 0,
        // composer.U(scope) true and composer.i(index) false give dirty = 0x14; then 0x14 and 0x93
        // = 0x10, not 146.
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.U(scope)) 4 else 2)
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.i(index)) 0x20 else 0x10)
        }
        // Skips the item when its inputs have not changed.
        if (composer.D((dirty and 0x93) != 146, dirty and 1)) {
            if (v_2.k()) {
                v_2.o(2039820996, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)")
            }
            // Throws ClassCastException for a null or non-String item and
            // IndexOutOfBoundsException for an index outside items.
            val imageUrl = items[index] as String
            composer.V(-1648831554)
            val placeholder: d_2 = j4.d_2.c(R.drawable.ic_image_padded_24dp, composer, 6)
            val error: d_2 = j4.d_2.c(R.drawable.ic_round_error_outline_padded_24, composer, 6)
            val contentScale: i_2 = i_2.a.a()
            val sized: n_2 = o2_2.i(t1_2.r(n_2.a_5, 0.0f, 0.0f, c5.i_2.p(8), 0.0f, 11, null), c5.i_2.p(80))
            val cornerRadius = 7f
            val clipped: n_2 = j3.f_2.a(sized, g_2.c(c5.i_2.p(cornerRadius)))
            val borderWidth = c5.i_2.p(3)
            val borderColor: Long
            if (index == selectedIndex) {
                composer.V(-1648271819)
                borderColor = q4_2.a.a(composer, q4_2.b).I()
                composer.K()
            } else {
                composer.V(-1648178075)
                composer.K()
                borderColor = u1_2.b.e()
            }
            val bordered: n_2 = p_2.g(clipped, borderWidth, borderColor, g_2.c(c5.i_2.p(cornerRadius)))
            // Boolean or always evaluates composer.U(onThumbnailClick), while && may skip
            // composer.i(index). With dirty = 0x14, 0x10 xor 0x30 = 0x20 is not above 32 and 0x10
            // is not 32, so composer.U alone decides.
            val invalid = composer.U(onThumbnailClick) or
                (((dirty and 0x70) xor 0x30) > 32 && composer.i(index) || (dirty and 0x30) == 32)
            // Click handler is remembered across recompositions.
            var onClick = composer.f()
            // A new ThumbnailClickAction is stored via composer.L only when invalid is true or the
            // read value is the instance t_2.a.a() returns; otherwise the earlier one is reused.
            if (invalid || onClick === t_2.a.a()) {
                onClick = ThumbnailClickAction(onThumbnailClick, index)
                composer.L(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val clickable: n_2 = h0_2.o(bordered, false, null, null, null, onClick as () -> Unit, 15, null)
            val painterFlags = d_2.A
            q.a(
                imageUrl,
                null,
                clickable,
                placeholder,
                error,
                null,
                null,
                null,
                null,
                null,
                contentScale,
                0.0f,
                null,
                0,
                false,
                composer,
                0x30 or (painterFlags shl 9) or (painterFlags shl 12),
                6,
                31712
            )
            composer.K()
            if (v_2.k()) {
                v_2.n()
            }
            return
        }
        // Reached only when composer.D returns false, so none of the item's calls run.
        composer.A()
    }
}
