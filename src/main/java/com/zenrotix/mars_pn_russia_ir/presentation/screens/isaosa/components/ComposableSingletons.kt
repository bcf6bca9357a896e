/*
 * Holds two cached lambdas for IsaOsaItem: one draws the reason_missing text, and the other draws
 * an IsaOsaItem filled with fixed sample data. Each lambda is built once through m_2.b under a
 * numeric key and hands off to a private body function. That body draws only when composer.D
 * accepts the changed bits, and otherwise calls composer.A.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.screens.isaosa.components

import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.presentation.screens.isaosa.IsaOsaProductUi
import com.zenrotix.mars_pn_russia_ir.presentation.screens.isaosa.ReasonMode
import h2.ib_2
import j4.g_2
import l2.t_2
import l2.v_2
import mj.l_2
import mj.p_2
import x2.m_2
import yi.u_2

/**
 * Singleton composable lambdas used by [IsaOsaItem]: the missing-reason label
 * and a sample item rendered with fixed data.
 */
internal object ComposableSingletons {
 /**
  * Each field name repeats its m_2.b key, with _ standing for the minus sign. The same number goes
  * to v_2.o, so edit all three together.
  */
 object IsaOsaItemKt {
  internal val `lambda$_104027312`: p_2 = m_2.b(-104027312, false) { composer: t_2, changed: Int ->
   previewItem104027312Content(composer, changed)
  }

  internal val `lambda$515761404`: p_2 = m_2.b(515761404, false) { composer: t_2, changed: Int ->
   previewItem515761404Content(composer, changed)
  }

  private fun previewItem104027312Content(composer: t_2, changed: Int) {
   // The low two bits of changed are compared with 2, and bit 0 is passed as well. A false result
   // skips drawing.
   if (composer.D((changed and 3) != 2, changed and 1)) {
    if (v_2.k()) {
     v_2.o(-104027312, changed, -1, "com.zenrotix.mars_pn_russia_ir.presentation.screens.isaosa.components.ComposableSingletons\$IsaOsaItemKt.lambda\$-104027312.<anonymous> (IsaOsaItem.kt:206)")
    }
    // The sixth value equals the second entry of reasons below, and the fourth value is empty.
    val product = IsaOsaProductUi(
     12345L,
     "12345",
     "Pedigree Biscrok кост асс 22*200г",
     "",
     "5",
     "Виртуальный сток",
     true,
    )
    val reasons = u_2.o(
     "Нет на остатке",
     "Виртуальный сток",
    )
    // Callbacks are remembered in the composition so they keep their identity
    var onReasonChange = composer.f()
    if (onReasonChange == t_2.a.a()) {
     onReasonChange = { _: String -> }
     composer.L(onReasonChange)
    }
    var onFacingChange = composer.f()
    if (onFacingChange == t_2.a.a()) {
     onFacingChange = { _: Long, _: String -> }
     composer.L(onFacingChange)
    }
    // Shown in ReasonMode.EDITABLE with do-nothing callbacks, so choosing a reason or a facing in
    // the sample changes nothing.
    IsaOsaItem(
     product,
     ReasonMode.EDITABLE,
     reasons,
     onReasonChange as l_2,
     onFacingChange as p_2,
     null,
     composer,
     28086,
     32,
    )
    if (v_2.k()) {
     v_2.n()
    }
   } else {
    composer.A()
   }
  }

  private fun previewItem515761404Content(composer: t_2, changed: Int) {
   if (composer.D((changed and 3) != 2, changed and 1)) {
    if (v_2.k()) {
     v_2.o(515761404, changed, -1, "com.zenrotix.mars_pn_russia_ir.presentation.screens.isaosa.components.ComposableSingletons\$IsaOsaItemKt.lambda\$515761404.<anonymous> (IsaOsaItem.kt:168)")
    }
    // Draws only the text from R.string.reason_missing; the styling arguments after it are null,
    // zero or false.
    ib_2.i(g_2.b(R.string.reason_missing, composer, 6), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
    if (v_2.k()) {
     v_2.n()
    }
   } else {
    composer.A()
   }
  }
 }
}
