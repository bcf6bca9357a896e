package com.zenrotix.mars_pn_russia_ir.presentation.screens.osa.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog

import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.presentation.theme.MarsDimensions
import com.zenrotix.mars_pn_russia_ir.presentation.theme.MarsTheme
import com.zenrotix.mars_pn_russia_ir.presentation.theme.ThemePreviews

import e3.c_2

import h2.ib_2
import h2.q0_2
import h2.q4_2
import h2.r0
import h2.s0_2

import l1.h_2
import l1.o_2
import l1.r2_2

import m3.u1_2
import m3.w1_2

import s1.g_2

/**
 * Shows the legend for list highlighting. One callback handles outside taps, back presses and the
 * close button, so the caller must stop composing this dialog inside it or the dialog stays on
 * screen.
 */
@Composable
fun PaletteDialog(
    onDismissRequest: () -> Unit,
) {
    Dialog(
        onDismissRequest = onDismissRequest,
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth(),
            shape = g_2.c(28.p),
            colors =
                r0.d(
                    s0_2.a.a(),
                    q4_2.a
                        .a()
                        .U()
                )
        ) {
            Column(
                modifier = Modifier.padding(horizontal = MarsDimensions.Spacing.large)
            ) {
                r2_2.a(
                    modifier = Modifier.i(MarsDimensions.Spacing.extraLarge)
                )
                ib_2(
                    text =
                        j4.g_2.b(R.string.osa_highlighting),
                    color =
                        q4_2.a
                            .a()
                            .B(),
                    style =
                        q4_2.a
                            .e()
                            .s()
                )

                r2_2.a(
                    modifier =
                        Modifier.i(20.p)
                )
                // The four rows appear in a fixed order, and each pairs a literal color with its
                // label. These colors do not come from the theme, so changing a category's color
                // means editing it here.
                PaletteDialogItem(
                    color = w1_2.d(0xFF980223),
                    text = j4.g_2.b(R.string.osa_list_top_sku)
                )
                r2_2.a(
                    modifier = Modifier.i(MarsDimensions.Spacing.medium)
                )
                PaletteDialogItem(
                    color = w1_2.d(0xFFAE5400),
                    text = j4.g_2.b(R.string.osa_must_range)
                )
                r2_2.a(
                    modifier = Modifier.i(MarsDimensions.Spacing.medium)
                )
                PaletteDialogItem(
                    color = w1_2.d(0xFF3846E2),
                    text = j4.g_2.b(R.string.osa_c_and_t)
                )
                r2_2.a(
                    modifier = Modifier.i(MarsDimensions.Spacing.medium)
                )
                PaletteDialogItem(
                    color = w1_2.d(0xFF3C4252),
                    text = j4.g_2.b(R.string.osa_targeted_range)
                )
                r2_2.a(
                    modifier =
                        Modifier.i(20.p)
                )
                // The inner column fills the card width so that the alignment set on the close
                // action has the whole width to work with.
                Column(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    q0_2(
                        onClick = onDismissRequest,
                        modifier =
                            Modifier.align(c_2.a.j())
                    ) { ib_2(text = j4.g_2.b(R.string.osa_to_close)) }
                }
                r2_2.a(
                    modifier =
                        Modifier.i(20.p)
                )
            }
        }
    }
}

/**
 * One legend row. Only the color and text come from the caller, so every row shares the same
 * layout and text style.
 */
@Composable
private fun PaletteDialogItem(
    color: u1_2,
    text: String
) {
    Row(
        modifier = Modifier.p(top=4.p),
        horizontalArrangement = h_2.a.f(),
        verticalAlignment = c_2.a.i()
    ) {
        o_2(
            f1.j_2.a(Modifier.r(16.p), color, g_2.f())
        )
        r2_2.a(
            modifier = Modifier.w(12.p)
        )
        ib_2(
            text = text,
            color = q4_2.a.a().y(),
            style =
                q4_2.a
                    .e()
                    .a(),
        )
    }
}

@ThemePreviews
@Composable
private fun PaletteDialogPreview() {
    MarsTheme {
        // Because the dismiss callback is empty, the close button does nothing in previews.
        PaletteDialog(
            onDismissRequest = {}
        )
    }
}
