/*
 * Shows a modal bottom sheet that describes one bounding box from a recognition result, with
 * content picked by the kind of BboxSheetRequest. bboxSheetRequestFor sorts a BoundingBox into a
 * price tag, a product (duplicate or not), a new box, a not-recognized box with confidences, or
 * null. For products, a suspend loader supplied by the caller fetches Goods keyed by the box id,
 * and a stateless body draws the result, so previews can call that body directly. The
 * fix-recognition and dismiss callbacks are passed up with the same box that opened the sheet.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.domain.model.boundingBox.BoundingBox
import com.zenrotix.mars_pn_russia_ir.domain.model.products.Goods
import com.zenrotix.mars_pn_russia_ir.presentation.theme.MarsTheme
import com.zenrotix.mars_pn_russia_ir.presentation.theme.ThemePreviews

/**
 * Dismissing the sheet only calls onDismiss, so the caller owns whether the sheet stays shown. For
 * a Product request, isRecognitionError is forced to false when the box is a duplicate, which
 * hides both the warning and the fix button. The Price branch uses neither isRecognitionError nor
 * the callbacks.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BboxBottomSheet(
    request: BboxSheetRequest,
    isRecognitionError: Boolean,
    loadProduct: suspend (BoundingBox) -> Goods?,
    onFixRecognition: (BoundingBox) -> Unit,
    onDismiss: () -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
    ) {
        // Each confidence is multiplied by 100 and cut off by toInt, not rounded, so 0.66 shows
        // 66% and 0.879 shows 87%. A null confidence shows 0%. NewBbox reuses the not-recognized
        // layout with fixed "not determined" labels and with the price line turned off.
        when (request) {
            is BboxSheetRequest.Product ->
                ProductSheetContent(
                    bbox = request.bbox,
                    isDuplicate = request.isDuplicate,
                    isRecognitionError = isRecognitionError && !request.isDuplicate,
                    loadProduct = loadProduct,
                    onFixRecognition = onFixRecognition,
                )

            is BboxSheetRequest.NotRecognized ->
                NotRecognizedSheetContent(
                    bbox = request.bbox,
                    categoryInfo = "Категория - ${
                        request.bbox.category
                    } (${((request.bbox.categoryConf?.toFloat() ?: 0f) * 100).toInt()}%)",
                    brandInfo = "Бренд - ${
                        request.bbox.brand
                    } (${((request.bbox.brandConf?.toFloat() ?: 0f) * 100).toInt()}%)",
                    technologyInfo = "Технология - ${
                        request.bbox.technology
                    } (${((request.bbox.technologyConf?.toFloat() ?: 0f) * 100).toInt()}%)",
                    isRecognitionError = isRecognitionError,
                    onFixRecognition = onFixRecognition,
                    onDismiss = onDismiss,
                )

            is BboxSheetRequest.NewBbox ->
                NotRecognizedSheetContent(
                    bbox = request.bbox,
                    categoryInfo = "Категория - Не определенна",
                    brandInfo = "Бренд - Не определен",
                    technologyInfo = "Технология - Не определена",
                    isRecognitionError = isRecognitionError,
                    onFixRecognition = onFixRecognition,
                    onDismiss = onDismiss,
                    showPrice = false,
                )

            is BboxSheetRequest.Price ->
                PriceSheetContent(request.bbox)
        }
    }
}

/**
 * The caller builds the label strings, so this layout does no formatting of its own apart from the
 * optional price line.
 */
@Composable
private fun NotRecognizedSheetContent(
    bbox: BoundingBox,
    categoryInfo: String,
    brandInfo: String,
    technologyInfo: String,
    isRecognitionError: Boolean,
    onFixRecognition: (BoundingBox) -> Unit,
    onDismiss: () -> Unit,
    showPrice: Boolean = true,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // listOfNotNull drops the price entry when it is null, so the sheet shows three lines when
        // showPrice is false or the price is missing. With a price of 269.99 it adds "Цена -
        // 269.99 р." as a fourth line.
        listOfNotNull(categoryInfo, brandInfo, technologyInfo,
            if (showPrice && bbox.price != null) "Цена - ${bbox.price} р." else null).forEach { text ->
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = text,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
            )
        }
        // The fix button appears only in the error state, and it hands back the same bbox so the
        // caller knows which box to correct.
        if (isRecognitionError) {
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                onClick = { onFixRecognition(bbox) },
            ) {
                Text(text = stringResource(R.string.recognition_button_fix_recognition))
            }
        }
        // This button does nothing but call onDismiss, just as swiping the sheet away does.
        TextButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = onDismiss,
        ) {
            Text(text = stringResource(R.string.recognition_button_party_test))
        }
    }
}

/**
 * These label strings are written out by hand to match previewBbox and its confidences (66%, 87%,
 * 91%).
 */
@ThemePreviews
@Composable
private fun NotRecognizedSheetPreview() {
    MarsTheme {
        NotRecognizedSheetContent(
            bbox = previewBbox,
            categoryInfo = "Категория - Корм для кошек (66%)",
            brandInfo = "Бренд - Sheba (87%)",
            technologyInfo = "Технология - Пауч (91%)",
            isRecognitionError = true,
            onFixRecognition = {},
            onDismiss = {},
        )
    }
}

/**
 * Only boxes whose technology is "Цена" or "Акционная цена" reach here through
 * bboxSheetRequestFor, so in practice the second branch covers promo prices.
 */
@Composable
private fun PriceSheetContent(bbox: BoundingBox) {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(bottom = 32.dp),
        text = when {
            // Worked cases: "Цена" with price 34.99 gives "Цена = 34.99". "Цена" with a null price
            // falls through to the bare "Цена". Any other technology gives the promo label, with "
            // = price" added only when a price is present.
            bbox.technology == "Цена" && bbox.price != null -> "Цена = ${bbox.price}"
            bbox.technology != "Цена" -> if (bbox.price != null) {
                "Акционная цена = ${bbox.price}"
            } else {
                "Акционная цена"
            }

            else -> "Цена"
        },
        style = MaterialTheme.typography.bodyLarge,
        color = MaterialTheme.colorScheme.onSurface,
        textAlign = TextAlign.Center,
    )
}

/**
 * Uses a promo technology with a price, so the branch taken is the one that prints the promo label
 * followed by the price.
 */
@ThemePreviews
@Composable
private fun PromoPriceSheetPreview() {
    MarsTheme {
        PriceSheetContent(
            bbox = previewBbox.copy(
                technology = "Акционная цена",
                sku = null,
                price = 34.99f,
                isDuplicate = false,
            ),
        )
    }
}

/**
 * The layout is stateless. product is null while loading, and then the name shows as an empty
 * string through orEmpty and the image gets a null model.
 */
@Composable
private fun ProductSheetBody(
    product: Goods?,
    bbox: BoundingBox,
    isDuplicate: Boolean,
    isRecognitionError: Boolean,
    onFixRecognition: (BoundingBox) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(bottom = 24.dp),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The placeholder painter covers loading and the error painter covers a failed load,
            // in a fixed 100×150 dp frame with rounded corners.
            AsyncImage(
                model = product?.imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(width = 100.dp, height = 150.dp)
                    .clip(RoundedCornerShape(8.dp)),
                placeholder = painterResource(R.drawable.ic_baseline_crop_original_24),
                error = painterResource(R.drawable.ic_baseline_error_outline_24),
            )

            Column(
                modifier = Modifier.padding(start = 12.dp),
            ) {
                // Название
                Text(
                    text = product?.displayName.orEmpty(),
                    style = MaterialTheme.typography.bodyLarge,
                    color = MaterialTheme.colorScheme.onSurface,
                )

                // The warning line appears in the same state that shows the fix button below, so
                // the two always appear together.
                if (isRecognitionError) {
                    Text(
                        modifier = Modifier.padding(top = 8.dp),
                        text = stringResource(R.string.recognition_error_warning),
                        style = MaterialTheme.typography.bodySmall,
                        color = colorResource(R.color.colorTextSecondary),
                    )
                }

                // Цена или дубликат
                val priceText = when {
                    // Duplicate is checked first, so a duplicate box that also has a price shows
                    // only "Дубликат" and never its price.
                    isDuplicate -> "Дубликат"
                    bbox.price != null ->
                        "Цена - ${bbox.price} р."

                    else -> null
                }

                // When priceText is null, neither duplicate nor priced, no secondary line is drawn
                // at all.
                priceText?.let {
                    Text(
                        modifier = Modifier.padding(top = 8.dp),
                        text = it,
                        style = MaterialTheme.typography.bodySmall,
                        color = colorResource(R.color.colorTextSecondary),
                    )
                }
            }
        }
        if (isRecognitionError) {
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                onClick = { onFixRecognition(bbox) },
            ) {
                Text(text = stringResource(R.string.recognition_button_fix_recognition))
            }
        }
    }
}

/**
 * The wrapper holds the loading state so that ProductSheetBody stays a plain function of its
 * inputs.
 */
@Composable
private fun ProductSheetContent(
    bbox: BoundingBox,
    isDuplicate: Boolean,
    isRecognitionError: Boolean,
    loadProduct: suspend (BoundingBox) -> Goods?,
    onFixRecognition: (BoundingBox) -> Unit,
) {
    // Loads the product once per bbox id
    val product by produceState<Goods?>(initialValue = null, bbox.bboxId) {
        // produceState remembers its state without a key and restarts only the coroutine when
        // bboxId changes. The previous product therefore stays on screen until the new load
        // returns. Leaving the composition cancels a running load, and a null result keeps the
        // body in its empty state.
        value = loadProduct(bbox)
    }

    // The body is first drawn with product null and is redrawn once the loader assigns a value.
    ProductSheetBody(
        product = product,
        bbox = bbox,
        isDuplicate = isDuplicate,
        isRecognitionError = isRecognitionError,
        onFixRecognition = onFixRecognition,
    )
}

/**
 * Because sku is set, bboxSheetRequestFor would route this box to a non-duplicate Product request.
 * The previews copy it and null out fields to reach the other sheet kinds.
 */
private val previewBbox = BoundingBox(
    bboxId = "preview-bbox",
    photoId = "preview-photo",
    x1 = 0.1f,
    y1 = 0.1f,
    x2 = 0.3f,
    y2 = 0.3f,
    price = 269.99f,
    sku = "4660085519987",
    brand = "Sheba",
    brandConf = 0.87f,
    category = "Корм для кошек",
    categoryConf = 0.66f,
    technology = "Пауч",
    technologyConf = 0.91f,
)

private val previewProduct = Goods.ProductPN(
    ean = "4660085519987",
    displayName = "Sheba ломтики в соусе с курицей, 75г",
    imageUrl = "",
    reason = null,
    category = "Корм для кошек",
    brand = "Sheba",
    technology = "Пауч",
    sceneId = null,
    missing = null,
)

/**
 * Shows the error state: the warning text plus the fix button.
 */
@ThemePreviews
@Composable
private fun ProductSheetPreview() {
    MarsTheme {
        ProductSheetBody(
            product = previewProduct,
            bbox = previewBbox,
            isDuplicate = false,
            isRecognitionError = true,
            onFixRecognition = {},
        )
    }
}

/**
 * Same product without the error flag, so no warning and no button.
 */
@ThemePreviews
@Composable
private fun ProductSheetNoButtonPreview() {
    MarsTheme {
        ProductSheetBody(
            product = previewProduct,
            bbox = previewBbox,
            isDuplicate = false,
            isRecognitionError = false,
            onFixRecognition = {},
        )
    }
}

/**
 * isDuplicate replaces the price line with "Дубликат", even though previewBbox has a price.
 */
@ThemePreviews
@Composable
private fun ProductSheetDuplicatePreview() {
    MarsTheme {
        ProductSheetBody(
            product = previewProduct,
            bbox = previewBbox,
            isDuplicate = true,
            isRecognitionError = false,
            onFixRecognition = {},
        )
    }
}

/**
 * The technology value "Неопределенный" is the one bboxSheetRequestFor maps to NewBbox, and
 * showPrice false matches that branch in BboxBottomSheet.
 */
@ThemePreviews
@Composable
private fun NewBboxSheetPreview() {
    MarsTheme {
        NotRecognizedSheetContent(
            bbox = previewBbox.copy(
                category = null,
                categoryConf = null,
                brand = null,
                brandConf = null,
                technology = "Неопределенный",
                technologyConf = null,
                price = null,
                sku = null,
                isDuplicate = false,
            ),
            categoryInfo = "Категория - Не определена",
            brandInfo = "Бренд - Не определен",
            technologyInfo = "Технология - Не определена",
            isRecognitionError = false,
            onFixRecognition = {},
            onDismiss = {},
            showPrice = false,
        )
    }
}

/**
 * Order decides the result. A price-tag technology wins over everything, even a sku or the
 * duplicate flag. isDuplicate == true treats null as not a duplicate, and it is checked before
 * sku. A box with both a sku and technology "Неопределенный" becomes a Product, not a NewBbox. A
 * null return means the box gets no sheet.
 */
fun bboxSheetRequestFor(bbox: BoundingBox): BboxSheetRequest? = when {
    bbox.technology == "Цена" || bbox.technology == "Акционная цена" ->
        BboxSheetRequest.Price(bbox)

    bbox.isDuplicate == true ->
        BboxSheetRequest.Product(bbox, isDuplicate = true)

    bbox.sku != null ->
        BboxSheetRequest.Product(bbox, isDuplicate = false)

    bbox.technology == "Неопределенный" ->
        BboxSheetRequest.NewBbox(bbox)

    // All six of category, brand and technology and their confidences must be non-null. If any one
    // is missing, for example a null brandConf, the box falls to null and no sheet opens.
    bbox.categoryConf != null &&
            bbox.brandConf != null &&
            bbox.technologyConf != null &&
            bbox.category != null &&
            bbox.technology != null &&
            bbox.brand != null ->
        BboxSheetRequest.NotRecognized(bbox)

    else -> null
}

/**
 * With technology "Цена" and a price, this takes the first branch and shows "Цена = 34.99".
 */
@ThemePreviews
@Composable
private fun PriceSheetPreview() {
    MarsTheme {
        PriceSheetContent(
            bbox = previewBbox.copy(
                technology = "Цена",
                sku = null,
                price = 34.99f,
                isDuplicate = false,
            ),
        )
    }
}
