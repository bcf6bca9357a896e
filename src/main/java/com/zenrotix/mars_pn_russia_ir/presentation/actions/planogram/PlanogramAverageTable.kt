/*
 * Renders a table of average dry-product package widths and facing counts for two brands,
 * splitting the input by its type field into Whiskas and Perfect fit lists and pairing them row by
 * row by position. Inside one SubcomposeLayout the column widths are measured first: the name
 * column from its widest cell, capped at 35% of the table; the width column from its widest cell;
 * and the remainder shared by the two brand columns. Each row is then measured twice so that all
 * its cells take the tallest cell's height, and the rows are stacked from top to bottom. CellBox
 * and BrandsHeaderCell fill their full height with a background, so cells of equal height read as
 * one continuous row.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.planogram

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.AverageWidthDry
import com.zenrotix.mars_pn_russia_ir.presentation.theme.MarsTheme
import com.zenrotix.mars_pn_russia_ir.presentation.theme.ThemePreviews
import com.zenrotix.mars_pn_russia_ir.presentation.theme.primaryContainerLow

/**
 * Preview data with three entries per brand in the same order, so each table row pairs items that
 * share a position.
 */
private val previewDryAverageList = listOf(
    AverageWidthDry("Сухой продукт 200-400 г", 17, 3, "Whiskas"),
    AverageWidthDry("Сухой продукт 400-1000 г", 22, 2, "Whiskas"),
    AverageWidthDry("Сухой продукт 1000-2500 г", 27, 2, "Whiskas"),
    AverageWidthDry("Сухой продукт 200-400 г", 17, 5, "Perfect fit"),
    AverageWidthDry("Сухой продукт 400-1000 г", 22, 4, "Perfect fit"),
    AverageWidthDry("Сухой продукт 1000-2500 г", 27, 3, "Perfect fit"),
)

/**
 * Each overflowing layout lowers scaledSize by 0.5 sp. That state change recomposes the Text and
 * lays it out again, and the next onTextLayout checks it once more, so the loop ends when the text
 * fits or reaches minSize. For example, 12 sp shrinks to 8 sp in at most eight steps.
 */
@Composable
fun AutoSizeText(
    text: String,
    style: TextStyle,
    color: Color,
    modifier: Modifier = Modifier,
    maxLines: Int = 2,
    minSize: TextUnit = 8.sp
) {
    val baseSize = style.fontSize.value
    // Keyed on text and baseSize, so a new string or style starts again from full size instead of
    // keeping an earlier shrunken size.
    var scaledSize by remember(text, baseSize) { mutableFloatStateOf(baseSize) }

    Text(
        text = text,
        modifier = modifier,
        style = style.copy(fontSize = scaledSize.sp),
        color = color,
        overflow = TextOverflow.Clip,
        maxLines = maxLines,
        onTextLayout = { result ->
            // shrink the font step by step until the text fits or the minimum size is reached
            if (result.hasVisualOverflow) {
                if (scaledSize > minSize.value) {
                    // The clamp stops the last step at the minimum: 8.3 sp becomes 8.0 rather than
                    // 7.8. On the next overflow the size is no longer above the minimum, so the
                    // text stays clipped at that size.
                    scaledSize = (scaledSize - 0.5f).coerceAtLeast(minSize.value)
                }
            }
        }
    )
}


/** ---------- Cells ---------- */

@Composable
private fun BrandsHeaderCell(
    firstLine: String,
    secondLine: String,
    thirdLine: String,
    style: TextStyle,
    color: Color,
    background: Color
) {
    // fillMaxHeight lets the cell stretch to the fixed row height that layoutRow imposes, so the
    // coloured background covers the whole header row.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .background(background)
            .padding(start = 8.dp, top = 8.dp, end = 4.dp, bottom = 8.dp)
    ) {
        // первая строка — центр
        AutoSizeText(
            text = firstLine,
            style = style,
            color = color,
            modifier = Modifier.fillMaxWidth(),
            maxLines = 2,
        )
        Spacer(Modifier.height(4.dp)) // небольшое расстояние
        // вторая строка — две колонки
        Row(Modifier.fillMaxWidth()) {
            // Equal weights split the space in half, lining up with the two brand data columns
            // below, whose widths differ by at most one pixel.
            AutoSizeText(
                text = secondLine,
                style = style,
                color = color,
                modifier = Modifier.weight(1f),
                maxLines = 1
            )
            AutoSizeText(
                text = thirdLine,
                style = style,
                color = color,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 4.dp), // отступ между колонками
                maxLines = 1
            )
        }
    }
}
/**
 * The background is applied before the padding, so the padded area is coloured too. fillMaxHeight
 * fills the exact height set by the second measuring pass.
 */
@Composable
private fun CellBox(
    text: String,
    style: TextStyle,
    color: Color,
    background: Color,
    startPadding: Dp = 6.dp,
    endPadding: Dp = 6.dp,
    verticalPadding: Dp = 8.dp,
    textAlign: TextAlign = TextAlign.Start
) {
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .background(background)
            .padding(start = startPadding, top = verticalPadding, end = endPadding, bottom = verticalPadding)
    ) {
        Text(text = text, modifier = Modifier.fillMaxWidth(), style = style, color = color, textAlign = textAlign)
    }
}

/** ---------- The screen composable ---------- */
@Composable
fun PlanogramAverageTable(
    dryAverageList: List<AverageWidthDry>,
    modifier: Modifier = Modifier
) {
    // Matching ignores case. Entries with a null type or any other type appear in neither list.
    val dryWhiskas = dryAverageList.filter { it.type?.equals("Whiskas", ignoreCase = true) == true }
    val dryPerfectFit = dryAverageList.filter { it.type?.equals("Perfect fit", ignoreCase = true) == true }
    val headerStyle = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.Normal)
    val brandHeaderStyle = MaterialTheme.typography.labelMedium.copy(
        fontWeight = FontWeight.SemiBold,
        textAlign = TextAlign.Center
    )
    val nameStyle = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.Normal, letterSpacing = 0.sp)
    val countStyle = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.SemiBold, letterSpacing = 0.sp)
    val headerBackground = MaterialTheme.colorScheme.secondary
    val brandTextColor = MaterialTheme.colorScheme.onSurface
    val lightGreen = MaterialTheme.colorScheme.primaryContainerLow
    val headerTextColor = MaterialTheme.colorScheme.onSecondary
    val firstHeader = stringResource(R.string.representation_average_package_size)
    val secondHeader = stringResource(R.string.representation_size_sm)
    val thirdHeader = stringResource(R.string.planogram_dry_avg_facing_header)
    val secondBrandHeader = stringResource(R.string.planogram_dry_brand_whiskas)
    val thirdBrandHeader = stringResource(R.string.planogram_dry_brand_perfect_fit)

    // SubcomposeLayout is used because the column widths come from measuring content before the
    // rows themselves are measured.
    SubcomposeLayout(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
    ) { constraints ->
        val tableWidth = constraints.maxWidth

        // Measures a row twice: first to find the tallest cell, then with every cell fixed to that height
        fun layoutRow(slotId: String, widths: List<Int>, content: @Composable () -> Unit): List<Placeable> {
            // The probe pass gives each cell a fixed width and an unbounded height, so the largest
            // result is the height the row needs. Slot ids must differ per row, which is why each
            // call gets its own prefix and suffix.
            val rowHeight = subcompose("${slotId}_probe", content).mapIndexed { index, measurable ->
                measurable.measure(Constraints.fixedWidth(widths[index])).height
            }.max()
            // The same content is composed again under a new slot id, because a measurable from
            // the probe cannot be measured a second time in this pass. Both width and height are
            // now fixed.
            return subcompose("${slotId}_layout", content).mapIndexed { index, measurable ->
                measurable.measure(Constraints(widths[index], widths[index], rowHeight, rowHeight))
            }
        }

        // the name column takes at most 35% of the table width
        val firstColumnWidth = minOf(
            subcompose("col1_measure") {
                // The name column is sized only from the header and the Whiskas names, since only
                // Whiskas rows supply the first two columns.
                CellBox(firstHeader, headerStyle, headerTextColor, headerBackground, startPadding = 10.dp)
                dryWhiskas.forEach {
                    CellBox(it.name, nameStyle, headerTextColor, headerBackground, startPadding = 10.dp)
                }
            }.maxOf { it.maxIntrinsicWidth(Int.MAX_VALUE) },
            (tableWidth * 0.35f).toInt()
        )
        // There is no cap here, so this column is always as wide as its widest header or width
        // value.
        val secondColumnWidth = subcompose("col2_measure") {
            CellBox(secondHeader, headerStyle, headerTextColor, headerBackground)
            dryWhiskas.forEach {
                CellBox(it.width.toString(), nameStyle, headerTextColor, headerBackground)
            }
        }.maxOf { it.maxIntrinsicWidth(Int.MAX_VALUE) }

        // the rest is shared by the two brand columns
        val brandsWidth = tableWidth - firstColumnWidth - secondColumnWidth
        // Any odd pixel goes to the second brand column. For example, brandsWidth 301 gives widths
        // of 150 and 151.
        val firstBrandWidth = brandsWidth / 2
        val secondBrandWidth = brandsWidth - firstBrandWidth

        // The header has three cells, and its last cell spans both brand columns with the full
        // brandsWidth.
        val headerRow = layoutRow("header", listOf(firstColumnWidth, secondColumnWidth, brandsWidth)) {
            CellBox(firstHeader, headerStyle, headerTextColor, headerBackground, startPadding = 10.dp)
            CellBox(secondHeader, headerStyle, headerTextColor, headerBackground)
            BrandsHeaderCell(thirdHeader, secondBrandHeader, thirdBrandHeader, brandHeaderStyle, brandTextColor, lightGreen)
        }

        // Rows follow the Whiskas list. A Perfect fit entry past its length is not shown, and a
        // missing one shows a dash.
        val dataRows = dryWhiskas.mapIndexed { index, whiskasItem ->
            val perfectFitItem = dryPerfectFit.getOrNull(index)
            layoutRow(
                "data_$index",
                listOf(firstColumnWidth, secondColumnWidth, firstBrandWidth, secondBrandWidth)
            ) {
                CellBox(whiskasItem.name, nameStyle, headerTextColor, headerBackground, startPadding = 10.dp)
                CellBox(
                    whiskasItem.width.toString(),
                    nameStyle,
                    headerTextColor,
                    headerBackground,
                    textAlign = TextAlign.Center
                )
                // Count cells use the light green background and a bold style, matching the brand
                // header above them.
                CellBox(
                    whiskasItem.count.toString(),
                    countStyle,
                    brandTextColor,
                    lightGreen,
                    startPadding = 16.dp,
                    textAlign = TextAlign.Center
                )
                CellBox(
                    perfectFitItem?.count?.toString() ?: "—",
                    countStyle,
                    brandTextColor,
                    lightGreen,
                    startPadding = 16.dp,
                    endPadding = 10.dp,
                    textAlign = TextAlign.Center
                )
            }
        }

        val rows = listOf(headerRow) + dataRows
        // All cells in a row share one height, so the tallest placeable gives the row's height.
        // Summing these heights gives the table height.
        val totalHeight = rows.sumOf { row -> row.maxOf { it.height } }

        // Cells are placed left to right from x = 0. Their widths add up to tableWidth, because
        // the brand widths are derived from whatever remains.
        layout(tableWidth, totalHeight) {
            var y = 0
            rows.forEach { row ->
                var x = 0
                row.forEach { placeable ->
                    placeable.place(x, y)
                    x += placeable.width
                }
                y += row.maxOf { it.height }
            }
        }
    }
}

@ThemePreviews
@Composable
private fun PlanogramAverageTablePreview() {
    // MarsTheme supplies the typography, colours and primaryContainerLow that the table reads from
    // MaterialTheme.
    MarsTheme {
        PlanogramAverageTable(previewDryAverageList)
    }
}

@Composable
private fun PlanogramAverageTableScreenSizesPreview() {
    MarsTheme {
        PlanogramAverageTable(previewDryAverageList)
    }
}
