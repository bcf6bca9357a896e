/*
 * Draws one planogram entry as a card: a header with the item's name and its completion rate, an
 * animated progress bar filled to that rate, and a row of three tiles showing fact, amount to add
 * and recommendation. PlanogramCard picks one of four tile layouts from the item's fields, packs
 * the numbers into PlanogramSubCardData, and hands them to PlanogramSubCardRow. The row always
 * lays out three PlanogramSubCard tiles, and each tile takes its first value from `data` and an
 * optional second value from `data1`. Only the middle tile is highlighted, and only it takes a
 * caller-chosen title.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.planogram

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.util.to1DigitAfterComma
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Planogram
import com.zenrotix.mars_pn_russia_ir.presentation.theme.MarsTheme
import com.zenrotix.mars_pn_russia_ir.presentation.theme.ThemePreviews
import com.zenrotix.mars_pn_russia_ir.presentation.theme.backgroundGray
import com.zenrotix.mars_pn_russia_ir.presentation.theme.primaryContainerLow
import com.zenrotix.mars_pn_russia_ir.presentation.theme.textColorGray

@Composable
fun PlanogramCard(
    item: Planogram,
    modifier: Modifier = Modifier,
) {
    // The three face counts are read into locals once, so the null check below and their later use
    // see the same values.
    val factFaces = item.factFaces
    val targetFaces = item.targetFaces
    val targetTotalFaces = item.targetTotalFaces
    // hasFaces is true only when all three face counts are present, so one missing count sends the
    // item to the samtimeter-only layouts.
    val hasFaces = factFaces != null && targetFaces != null && targetTotalFaces != null
    // The comparison ignores case, so "WET", "Wet" and "wet" all count as wet.
    val isWet = item.type.equals("wet", ignoreCase = true)

    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.backgroundGray,
        ),
    ) {
        Column(
            modifier = Modifier.padding(bottom = 6.dp),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 10.dp, top = 2.dp, end = 10.dp),
                verticalAlignment = Alignment.Bottom,
            ) {
                // weight(1f) lets the name take whatever width the rate block leaves, so a long
                // name squeezes only itself.
                Text(
                    text = item.name.uppercase(),
                    modifier = Modifier
                        .weight(1f)
                        .padding(top = 8.dp),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.bodyLarge.copy(
                        fontWeight = FontWeight.SemiBold,
                        letterSpacing = 0.sp,
                    ),
                )
                Row {
                    // Both texts align by baseline even though their font sizes differ (label
                    // versus 24sp), so the caption sits on the same line as the large percentage.
                    Text(
                        text = stringResource(R.string.representation_complited) + " ",
                        modifier = Modifier.alignByBaseline(),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelMedium.copy(
                            fontWeight = FontWeight.Normal,
                            letterSpacing = 0.sp,
                            lineHeight = 12.sp,
                        ),
                    )
                    Text(
                        text = item.rate.to1DigitAfterComma() + "%",
                        modifier = Modifier.alignByBaseline(),
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.titleLarge.copy(
                            fontSize = 24.sp,
                            fontWeight = FontWeight.SemiBold,
                            letterSpacing = 0.sp,
                            lineHeight = 24.sp,
                        ),
                    )
                }
            }
            // The rate is read as a percentage and clamped into the bar's 0..1 range: 85 gives
            // 0.85, 120 gives 1, and -5 gives 0.
            PlanogramProgressBar(
                progress = (item.rate / 100f).coerceIn(0f, 1f),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 10.dp, top = 14.dp, end = 10.dp, bottom = 10.dp),
            )
            // The LAR check comes first, so a LAR item never reaches the face-based branches even
            // when it has all face counts. Of the last three branches, the final else is reached
            // only when hasFaces is false.
            if (item.isLar()) {
                // In the LAR layout a null balance shows as "0" and the recommendation is a range:
                // targetMin 4 and targetMax 6 give "4-6". The unit label depends on hasFaces, and
                // the middle tile's title is replaced by the LAR balance text.
                PlanogramSubCardRow(
                    data = PlanogramSubCardData(
                        fact = item.fact.toString(),
                        toAdd = item.balance ?: "0",
                        recommendation = "${item.targetMin}-${item.targetMax}",
                        parameter = if (hasFaces) {
                            stringResource(R.string.planogram_facing_parameter)
                        } else {
                            stringResource(R.string.planogram_samtimeter_parameter)
                        },
                    ),
                    title = stringResource(R.string.planogram_lar_balance),
                )
            } else if (hasFaces && !isWet) {
                // A negative target is shown as "0" (for example -3 becomes "0"), so the to-add
                // tile never displays a negative amount.
                PlanogramSubCardRow(
                    data = PlanogramSubCardData(
                        fact = item.fact.toString(),
                        toAdd = item.target.coerceAtLeast(0).toString(),
                        recommendation = item.targetTotal.toString(),
                        parameter = stringResource(R.string.planogram_facing_parameter),
                    ),
                )
            } else if (hasFaces && isWet) {
                // Wet items with faces pass two data sets: face counts become each tile's main
                // value and samtimeter numbers its second value. hasFaces guarantees the face
                // counts are non-null here.
                PlanogramSubCardRow(
                    data = PlanogramSubCardData(
                        fact = factFaces!!.toString(),
                        toAdd = targetFaces!!.coerceAtLeast(0).toString(),
                        recommendation = targetTotalFaces!!.toString(),
                        parameter = stringResource(R.string.planogram_facing_parameter),
                    ),
                    data1 = PlanogramSubCardData(
                        fact = item.fact.toString(),
                        toAdd = item.target.coerceAtLeast(0).toString(),
                        recommendation = item.targetTotal.toString(),
                        parameter = stringResource(R.string.planogram_samtimeter_parameter),
                    ),
                )
                // This italic note appears only in the wet-with-faces layout, under the
                // double-valued tiles.
                Text(
                    text = stringResource(R.string.information_merge_action_card_planogram),
                    modifier = Modifier.padding(start = 8.dp, top = 6.dp, end = 8.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontStyle = FontStyle.Italic,
                    style = MaterialTheme.typography.bodySmall,
                )
            } else {
                // The fallback for items without complete face counts shows only samtimeter
                // values. The to-add value is clamped at zero as in the other branches.
                PlanogramSubCardRow(
                    data = PlanogramSubCardData(
                        fact = item.fact.toString(),
                        toAdd = item.target.coerceAtLeast(0).toString(),
                        recommendation = item.targetTotal.toString(),
                        parameter = stringResource(R.string.planogram_samtimeter_parameter),
                    ),
                )
            }
        }
    }
}

/**
 * Renders the card inside the app theme with outer padding, so the card's rounded edges stay
 * visible in the preview.
 */
@ThemePreviews
@Composable
private fun PlanogramCardPreview(planogram: Planogram) {
    MarsTheme {
        PlanogramCard(
            item = planogram,
            modifier = Modifier.padding(16.dp),
        )
    }
}

/**
 * The bar animates its fill width toward `progress` instead of jumping to it.
 */
@Composable
private fun PlanogramProgressBar(
    progress: Float,
    modifier: Modifier = Modifier,
) {
    // remember keeps the target across recompositions, so a later change of `progress` animates
    // from the current fill rather than from zero.
    var targetProgress by remember { mutableFloatStateOf(0f) }
    // Each change animates over 800 ms with an easing that starts fast and slows at the end.
    val animatedProgress by animateFloatAsState(
        targetValue = targetProgress,
        animationSpec = tween(durationMillis = 800, easing = LinearOutSlowInEasing),
        label = "planogramProgress",
    )
    // The target starts at zero so the bar animates up to the current progress.
    LaunchedEffect(progress) {
        targetProgress = progress
    }
    // The outer box is the track: 14dp high, rounded, and filled with the grey text colour at 40%
    // opacity.
    Box(
        modifier = modifier
            .height(14.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(MaterialTheme.colorScheme.textColorGray.copy(alpha = 0.4f)),
    ) {
        // The inner fill takes the animated fraction of the track's width, for example 0.5 fills
        // half. Its own clip keeps the right edge rounded while it grows.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth(animatedProgress)
                .clip(RoundedCornerShape(4.dp))
                .background(MaterialTheme.colorScheme.primary),
        )
    }
}

/**
 * One tile with a title, a large value and a unit label, plus an optional second value and label
 * beneath. The highlighted flag switches the container colour and the text colour together.
 */
@Composable
private fun PlanogramSubCard(
    title: String,
    value: String,
    parameter: String,
    highlighted: Boolean,
    modifier: Modifier = Modifier,
    secondValue: String? = null,
    secondParameter: String? = null,
) {
    val containerColor = if (highlighted) {
        MaterialTheme.colorScheme.primaryContainerLow
    } else {
        MaterialTheme.colorScheme.surfaceContainerLowest
    }
    val textColor = if (highlighted) {
        MaterialTheme.colorScheme.primary
    } else {
        MaterialTheme.colorScheme.textColorGray
    }
    val titleStyle = MaterialTheme.typography.labelSmall.copy(
        fontSize = 10.sp,
        letterSpacing = 0.sp,
        lineHeight = 12.sp,
    )
    // Unit labels may wrap to two lines (maxLines = 2), while the title is kept to one line.
    val parameterStyle = MaterialTheme.typography.labelSmall.copy(
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.sp,
        lineHeight = 16.5.sp,
    )

    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        color = containerColor,
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = title,
                color = textColor,
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = titleStyle,
            )
            Text(
                text = value,
                color = textColor,
                style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold),
            )
            Text(
                text = parameter,
                color = textColor,
                textAlign = TextAlign.Center,
                maxLines = 2,
                style = parameterStyle,
            )
            // The second block is drawn only when both the second value and its label are given.
            // PlanogramSubCardRow takes both from the same data1, so a null data1 hides it in all
            // three tiles.
            if (secondValue != null && secondParameter != null) {
                Spacer(modifier = Modifier.height(10.dp))
                Text(
                    text = secondValue,
                    color = textColor,
                    style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold),
                )
                Text(
                    text = secondParameter,
                    color = textColor,
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                    style = parameterStyle,
                )
            }
        }
    }
}

/**
 * Lays out the fact, to-add and recommendation tiles for one or two data sets. `title` names only
 * the middle tile and defaults to the add text.
 */
@Composable
private fun PlanogramSubCardRow(
    data: PlanogramSubCardData,
    data1: PlanogramSubCardData? = null,
    title: String = stringResource(R.string.information_merge_action_card_add),
) {
    // Each tile has weight(1f) inside an 8dp-spaced row, so all three get equal width whatever
    // their text length.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        PlanogramSubCard(
            title = stringResource(R.string.information_merge_action_card_fact),
            value = data.fact,
            parameter = data.parameter,
            highlighted = false,
            modifier = Modifier.weight(1f),
            secondValue = data1?.fact,
            secondParameter = data1?.parameter,
        )
        // The middle tile is the only highlighted one and the only one whose title callers can
        // override; the LAR branch does this.
        PlanogramSubCard(
            title = title,
            value = data.toAdd,
            parameter = data.parameter,
            highlighted = true,
            modifier = Modifier.weight(1f),
            secondValue = data1?.toAdd,
            secondParameter = data1?.parameter,
        )
        PlanogramSubCard(
            title = stringResource(R.string.information_merge_action_card_recommendation),
            value = data.recommendation,
            parameter = data.parameter,
            highlighted = false,
            modifier = Modifier.weight(1f),
            secondValue = data1?.recommendation,
            secondParameter = data1?.parameter,
        )
    }
}
