/*
 * Holds three cached lambdas for OsaScreen: two list items and one that draws OsaScreen from a
 * fixed Success state. The two items are identical, and each passes MarsDimensions.Spacing.medium
 * through o2_2.i to r2_2.a. Every lambda is created once via m_2.b and delegates to a private body
 * function. The sample's remembered callbacks forward to private helpers that discard their
 * arguments.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.screens.osa

import com.zenrotix.mars_pn_russia_ir.domain.model.AssortTypes
import com.zenrotix.mars_pn_russia_ir.presentation.theme.MarsDimensions
import e3.n_2
import h2.c9_2
import l1.o2_2
import l1.r2_2
import l1.t1_2
import l2.t_2
import l2.v_2
import mj.l_2
import mj.p_2
import mj.q
import n1.f_2
import x2.m_2
import yi.u_2

/**
 * Singleton composable lambdas used by [OsaScreen]: the spacer items inside
 * its list and a screen rendered with a sample success state.
 */
internal object ComposableSingletons {
 object OsaScreenKt {

  /**
   * Item lambdas take an extra f_2 scope ahead of the composer, and the body ignores that scope.
   */
  internal val `lambda$_1927861200`: q = m_2.b(-1927861200, false) { itemScope: f_2, composer: t_2, changed: Int ->
   itemBody1927861200(itemScope, composer, changed)
  }

  internal val `lambda$_2141708441`: q = m_2.b(-2141708441, false) { itemScope: f_2, composer: t_2, changed: Int ->
   itemBody2141708441(itemScope, composer, changed)
  }

  internal val `lambda$942393181`: p_2 = m_2.b(942393181, false) { composer: t_2, changed: Int ->
   previewBody942393181(composer, changed)
  }

  /**
   * The three helpers match the (String), (Long, Boolean) and (Long, String) shapes of the
   * sample's callbacks, and each discards every argument.
   */
  private fun ignoreLongBooleanBody(
    @Suppress("UNUSED_PARAMETER") id: Long,
    @Suppress("UNUSED_PARAMETER") flag: Boolean
  ) {
   // No-op callback for the sample screen.
  }

  private fun ignoreLongStringBody(
    @Suppress("UNUSED_PARAMETER") id: Long,
    @Suppress("UNUSED_PARAMETER") text: String
  ) {
   // No-op callback for the sample screen.
  }

  private fun ignoreStringBody(@Suppress("UNUSED_PARAMETER") value: String) {
   // No-op callback for the sample screen.
  }

  private fun itemBody1927861200(
    @Suppress("UNUSED_PARAMETER") itemScope: f_2,
    composer: t_2,
    changed: Int
  ) {
   // Unlike the preview body, the mask here is changed and 0x11 compared with 16, with bit 0 still
   // passed to D. When D returns false the item draws nothing and A runs.
   if (composer.D((changed and 0x11) != 16, changed and 1)) {
    if (v_2.k()) {
     v_2.o(-1927861200, changed, -1, "com.zenrotix.mars_pn_russia_ir.presentation.screens.osa.ComposableSingletons\$OsaScreenKt.lambda\$-1927861200.<anonymous> (OsaScreen.kt:123)")
    }
    // The same call appears in itemBody2141708441, so both item lambdas render the same element.
    // Change both together to keep them matching.
    r2_2.a(o2_2.i(n_2.a_5, MarsDimensions.Spacing.medium), composer, 6)
    if (v_2.k()) {
     v_2.n()
    }
   } else {
    composer.A()
   }
  }

  private fun itemBody2141708441(
    @Suppress("UNUSED_PARAMETER") itemScope: f_2,
    composer: t_2,
    changed: Int
  ) {
   if (composer.D((changed and 0x11) != 16, changed and 1)) {
    if (v_2.k()) {
     v_2.o(-2141708441, changed, -1, "com.zenrotix.mars_pn_russia_ir.presentation.screens.osa.ComposableSingletons\$OsaScreenKt.lambda\$-2141708441.<anonymous> (OsaScreen.kt:159)")
    }
    r2_2.a(o2_2.i(n_2.a_5, MarsDimensions.Spacing.medium), composer, 6)
    if (v_2.k()) {
     v_2.n()
    }
   } else {
    composer.A()
   }
  }

  private fun previewBody942393181(composer: t_2, changed: Int) {
   if (composer.D((changed and 3) != 2, changed and 1)) {
    if (v_2.k()) {
     v_2.o(942393181, changed, -1, "com.zenrotix.mars_pn_russia_ir.presentation.screens.osa.ComposableSingletons\$OsaScreenKt.lambda\$942393181.<anonymous> (OsaScreen.kt:200)")
    }
    // Sample data: a missing rate of 10 against a target of 5, and TARGETED_RANGE for the target
    // section. All three lists are built by u_2.l().
    val uiState = OsaUiState.Success(
     MissingSectionUiModel(
      missingRateNumber = 10,
      missingTargetNumber = 5,
      missingProducts = u_2.l()
     ),
     TargetSectionUiModel(
      AssortTypes.TARGETED_RANGE,
      u_2.l()
     ),
     NotTargetSectionUiModel(
      notTargetActionObjects = u_2.l()
     )
    )
    // Callbacks are remembered in the composition so they keep their identity
    var onReasonChange = composer.f()
    if (onReasonChange == t_2.a.a()) {
     onReasonChange = { value: String -> ignoreStringBody(value) }
     composer.L(onReasonChange)
    }
    var onFacingChange = composer.f()
    if (onFacingChange == t_2.a.a()) {
     onFacingChange = { id: Long, flag: Boolean -> ignoreLongBooleanBody(id, flag) }
     composer.L(onFacingChange)
    }
    var onTargetFact = composer.f()
    if (onTargetFact == t_2.a.a()) {
     onTargetFact = { id: Long, text: String -> ignoreLongStringBody(id, text) }
     composer.L(onTargetFact)
    }
    // The remembered callbacks go in the order reason, facing, target fact. Since they ignore
    // their input, interacting with the sample changes nothing.
    OsaScreen(
     uiState,
     onReasonChange as l_2,
     onFacingChange as p_2,
     onTargetFact as p_2,
     c9_2(),
     t1_2.g(0.0f, 0.0f, 3, null),
     composer,
     200112
    )
    if (v_2.k()) {
     v_2.n()
    }
   } else {
    composer.A()
   }
  }
 }
}
