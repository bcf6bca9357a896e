/*
 * Turns a flat list of AverageWidthDry entries into a name-by-brand grid and draws it as a Compose
 * table. buildPlanogramLarAverageTableData pivots the list so that each distinct type becomes a
 * column and each distinct name becomes a row with one count per column. PlanogramLarAverageTable
 * remembers that pivot for the given list, then draws a header row and one row per name, using
 * LarCell for the name and count cells. Widths come from weights, so the header's brand block must
 * weigh as much as the count cells below it for the columns to line up.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.planogram

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.AverageWidthDry
import com.zenrotix.mars_pn_russia_ir.presentation.theme.MarsTheme
import com.zenrotix.mars_pn_russia_ir.presentation.theme.ThemePreviews
import com.zenrotix.mars_pn_russia_ir.presentation.theme.primaryContainerLow

/** Минимальный набор данных для вёрстки таблицы. */
data class PlanogramLarAverageRow(
  val name: String,
  val counts: List<Int?>,
)

/**
 * The order of brands is the column order, and each row's counts list holds one slot per brand at
 * the same index.
 */
data class PlanogramLarAverageTableData(
  val brands: List<String>,
  val rows: List<PlanogramLarAverageRow>,
)

/** Веса колонок: колонка размера упаковки шире, колонки брендов равны между собой. */
private const val BRAND_COLUMN_WEIGHT = 1f

/**
 * With three brands the name column gets 1.2 of 4.2 total weight, about 29% of the width, and each
 * brand column gets 1 of 4.2.
 */
private const val NAME_COLUMN_WEIGHT = 1.2f

/** Ячейка строки таблицы, растянутая на высоту строки. */
@Composable
private fun RowScope.LarCell(
  text: String,
  style: TextStyle,
  textColor: Color,
  backgroundColor: Color,
  weight: Float,
  startPadding: Dp = 6.dp,
  endPadding: Dp = 6.dp,
  align: TextAlign = TextAlign.Start,
) {
  // fillMaxHeight only stretches the background to the tallest cell because the calling Row
  // measures itself with IntrinsicSize.Min. Without that, shorter cells would leave gaps.
  Box(
    modifier =
      Modifier
        .weight(weight)
        .fillMaxHeight()
        .background(backgroundColor)
        .padding(start = startPadding, top = 8.dp, end = endPadding, bottom = 8.dp),
  ) {
    // The text fills the box width so that textAlign has room to centre the count cells.
    Text(
      text = text,
      modifier = Modifier.fillMaxWidth(),
      style = style,
      color = textColor,
      textAlign = align,
    )
  }
}

@Composable
fun PlanogramLarAverageTable(
  dryAverageList: List<AverageWidthDry>,
  modifier: Modifier = Modifier,
) {
  val baseData =
    remember(dryAverageList) {
      buildPlanogramLarAverageTableData(dryAverageList)
    }
  if (baseData.brands.isEmpty()) return
  // Styles by role: the header title is bold, brand labels are normal, row names are bold and
  // counts are normal. All but the first clear letter spacing.
  val row1Style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold)
  val row2Style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Normal, letterSpacing = 0.sp)
  val row3Style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold, letterSpacing = 0.sp)
  val row4Style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Normal, letterSpacing = 0.sp)
  val nameBackgroundColor = MaterialTheme.colorScheme.primary
  val brandHeaderColor = MaterialTheme.colorScheme.onPrimaryContainer
  val cellSurfaceColor = MaterialTheme.colorScheme.primaryContainerLow
  val nameTextColor = MaterialTheme.colorScheme.onPrimary
  // Clipping the whole column gives the coloured cells shared rounded outer corners.
  Column(
    modifier = modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Row(
      modifier = Modifier.height(IntrinsicSize.Min),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top,
    ) {
      LarCell(
        text = stringResource(R.string.representation_average_package_size),
        style = row1Style,
        textColor = nameTextColor,
        backgroundColor = nameBackgroundColor,
        weight = NAME_COLUMN_WEIGHT,
        startPadding = 10.dp,
      )
      // The brand block weighs brands.size times one brand column, which matches the summed
      // weights of the count cells in each body row.
      Column(
        modifier =
          Modifier
            .weight(baseData.brands.size * BRAND_COLUMN_WEIGHT)
            .fillMaxHeight()
            .background(cellSurfaceColor)
            .padding(start = 8.dp, top = 8.dp, end = 10.dp, bottom = 8.dp),
      ) {
        AutoSizeText(
          stringResource(R.string.planogram_lar_avg_facing_header),
          row2Style.copy(textAlign = TextAlign.Center),
          brandHeaderColor,
          Modifier.fillMaxWidth(),
          2,
        )
        Spacer(Modifier.height(4.dp))
        // Each brand label takes an equal share of the block's inner width. Only the first label
        // drops its start gap.
        Row(modifier = Modifier.fillMaxWidth()) {
          baseData.brands.forEachIndexed { index, brand ->
            AutoSizeText(
              brand,
              row2Style.copy(textAlign = TextAlign.Center),
              brandHeaderColor,
              Modifier.weight(1f).padding(start = if (index == 0) 0.dp else 4.dp),
              2,
            )
          }
        }
      }
    }
    baseData.rows.forEach { row ->
      Row(
        modifier = Modifier.height(IntrinsicSize.Min),
        verticalAlignment = Alignment.Top,
      ) {
        LarCell(
          text = row.name,
          style = row3Style,
          textColor = nameTextColor,
          backgroundColor = nameBackgroundColor,
          weight = NAME_COLUMN_WEIGHT,
          startPadding = 10.dp,
        )
        // counts always has brands.size entries, because the builder allocates every array with
        // that length.
        row.counts.forEachIndexed { idx, count ->
          val text = count?.toString() ?: "—"
          LarCell(
            text = text,
            style = row4Style,
            textColor = brandHeaderColor,
            backgroundColor = cellSurfaceColor,
            weight = BRAND_COLUMN_WEIGHT,
            endPadding = if (idx == row.counts.lastIndex) 10.dp else 6.dp,
            align = TextAlign.Center,
          )
        }
      }
    }
  }
}

@ThemePreviews
@Composable
private fun PlanogramLarAverageTablePreview() {
  MarsTheme {
    PlanogramLarAverageTable(
      dryAverageList = previewLarDryAverageList,
      modifier = Modifier,
    )
  }
}

/** Превью таблицы для разных размеров экрана. */
@Composable
private fun PlanogramLarAverageTableScreenSizesPreview() {
  MarsTheme {
    PlanogramLarAverageTable(
      dryAverageList = previewLarDryAverageList,
    )
  }
}

/**
 * Three types, each with the same three names. The counts include zero and negative values, so the
 * previews show how those render.
 */
private val previewLarDryAverageList =
  listOf(
    AverageWidthDry(name = "Сухой продукт 200 - 400 г", width = 17, count = 0, type = "KITEKAT"),
    AverageWidthDry(name = "Сухой продукт 400 - 1000 г", width = 22, count = 0, type = "KITEKAT"),
    AverageWidthDry(name = "Сухой продукт 1000 - 2500 г", width = 27, count = 0, type = "KITEKAT"),
    AverageWidthDry(name = "Сухой продукт 200 - 400 г", width = 17, count = 6, type = "WHISKAS"),
    AverageWidthDry(name = "Сухой продукт 400 - 1000 г", width = 22, count = 4, type = "WHISKAS"),
    AverageWidthDry(name = "Сухой продукт 1000 - 2500 г", width = 27, count = 4, type = "WHISKAS"),
    AverageWidthDry(name = "Сухой продукт 200 - 400 г", width = 17, count = -2, type = "PERFECT FIT+SHEBA"),
    AverageWidthDry(name = "Сухой продукт 400 - 1000 г", width = 22, count = -1, type = "PERFECT FIT+SHEBA"),
    AverageWidthDry(name = "Сухой продукт 1000 - 2500 г", width = 27, count = -1, type = "PERFECT FIT+SHEBA"),
  )

fun buildPlanogramLarAverageTableData(
  dryAverageList: List<AverageWidthDry>,
): PlanogramLarAverageTableData {
  // mutableSetOf keeps first-seen order, so the columns follow the order in which each type first
  // appears. Entries with a null type are dropped.
  val brands = dryAverageList.mapNotNullTo(mutableSetOf()) { it.type }.toList()
  val brandIndex = brands.withIndex().associate { it.value to it.index }
  // The LinkedHashMap from mutableMapOf keeps names in first-seen order, which becomes the row
  // order.
  val countsByName = mutableMapOf<String, Array<Int?>>()
  dryAverageList.forEach { item ->
    val idx = brandIndex[item.type] ?: return@forEach
    // If the same name and type appear twice, the later count overwrites the earlier one. For the
    // preview list, the first name's row becomes [0, 6, -2] against the brands [KITEKAT, WHISKAS,
    // PERFECT FIT+SHEBA].
    countsByName.getOrPut(item.name) { arrayOfNulls(brands.size) }[idx] = item.count
  }
  // An empty input yields no brands and no rows, and the composable then draws nothing.
  return PlanogramLarAverageTableData(
    brands = brands,
    rows = countsByName.map { (name, counts) -> PlanogramLarAverageRow(name, counts.toList()) },
  )
}
