/*
 * Shows one recognition photo page, which loads its data in the background and then shows a
 * spinner, an error placeholder, or the photo with its bounding boxes drawn on top. The zoom scale
 * and pan offset live in state shared by a pinch and pan gesture handler, a tap and long-press
 * handler, a graphicsLayer that applies the transform, and a Canvas that draws the photo and the
 * boxes. Taps are mapped back through the same transform into normalized photo coordinates. A
 * short tap selects the smallest containing box, and a five-second still press asks the caller to
 * create a new box. Zoom resets when the page stops being current, and the zoomed state is
 * reported to the caller only while the page is current.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isUnspecified
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChanged
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.domain.model.boundingBox.BoundingBox
import com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.model.PhotoPageData
import com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.model.PhotoResultRecognition
import kotlin.math.max
import kotlin.math.min

/**
 * A scale of 1 is the fitted, unzoomed photo. The pan gesture and the zoom callback both compare
 * against this value.
 */
private const val MIN_SCALE = 1f
private const val MAX_SCALE = 12f
/**
 * The timeout starts after the first finger goes down. If the press is still held and unmoved when
 * it runs out, it counts as a long tap.
 */
private const val LONG_TAP_CREATE_BBOX_MS = 5_000L
/**
 * Boxes whose technology text contains this marker are drawn with a thinner stroke and are skipped
 * when finding a tapped box.
 */
private const val GOLDEN_SHELF = "Золотая полка"

@Composable
fun ZoomableBboxPhotoPage(
    photoResultRecognition: PhotoResultRecognition,
    isCurrentPage: Boolean,
    pageIndex: Int,
    bboxRefreshTick: Int,
    loadPageData: suspend (PhotoResultRecognition) -> PhotoPageData,
    onDataLoaded: (PhotoPageData) -> Unit,
    onBboxTap: (BoundingBox) -> Unit,
    onLongTapCreateBbox: (PhotoPageData, Float, Float) -> Unit,
    onZoomChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // The page data reloads whenever the photo id, the page index or the bbox refresh tick
    // changes. It stays null while loading, which shows the spinner below.
    val pageData by produceState<PhotoPageData?>(
        initialValue = null,
        key1 = photoResultRecognition.photo.photoId,
        key2 = pageIndex,
        key3 = bboxRefreshTick
    ) {
        // When any key changes, the coroutine of the previous load is cancelled and a new load
        // starts.
        value = loadPageData(photoResultRecognition)
    }

    // Only the current page reports its data. A composed but not current page does not, and a page
    // reports again each time it becomes current or its data changes.
    LaunchedEffect(pageData, isCurrentPage) {
        val data = pageData
        if (data != null && isCurrentPage) {
            onDataLoaded(data)
        }
    }

    val data = pageData
    when {
        data == null -> {
            Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
        // Loading finished but produced no bitmap, so the error placeholder is shown instead of
        // the zoomable content.
        data.bitmap == null -> {
            PhotoErrorPlaceholder(modifier.fillMaxSize())
        }
        else -> {
            BboxPhotoContent(
                data = data,
                isCurrentPage = isCurrentPage,
                onBboxTap = onBboxTap,
                onLongTapCreateBbox = onLongTapCreateBbox,
                onZoomChanged = onZoomChanged,
                modifier = modifier
            )
        }
    }
}

@Composable
private fun BboxPhotoContent(
    data: PhotoPageData,
    isCurrentPage: Boolean,
    onBboxTap: (BoundingBox) -> Unit,
    onLongTapCreateBbox: (PhotoPageData, Float, Float) -> Unit,
    onZoomChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // This branch is only reached after the caller has checked that the bitmap is not null.
    val bitmap = requireNotNull(data.bitmap)
    // Keyed by the bitmap, so the conversion reruns only when a different Bitmap object arrives.
    val imageBitmap = remember(bitmap) { bitmap.asImageBitmap() }
    val bboxes = data.photo.bboxesModel.orEmpty()
    // The scale and offset are read by both gesture handlers, the graphicsLayer and the draw code,
    // so all of them see one consistent transform.
    val scale = remember { mutableFloatStateOf(MIN_SCALE) }
    val offset = remember { mutableStateOf(Offset.Zero) }
    val touchedBboxId = remember { mutableStateOf<String?>(null) }
    val bboxTouchedColor = colorResource(R.color.bbox_touched)
    val anotherColor = colorResource(R.color.another)

    // Leaving the page discards its zoom, so it opens unzoomed next time.
    LaunchedEffect(isCurrentPage) {
        if (!isCurrentPage) {
            scale.floatValue = MIN_SCALE
            offset.value = Offset.Zero
        }
    }

    // Keyed on the scale, so the callback fires on every scale change while the page is current.
    // It passes true only when zoomed in past 1.
    LaunchedEffect(isCurrentPage, scale.floatValue) {
        if (isCurrentPage) onZoomChanged(scale.floatValue > MIN_SCALE)
    }

    BoxWithConstraints(modifier.fillMaxSize().clipToBounds()) {
        val density = LocalDensity.current
        val boxW = with(density) { maxWidth.toPx() }
        val boxH = with(density) { maxHeight.toPx() }
        val boxSize = Size(boxW, boxH)
        // The photo is fitted into the box and centered
        val scaleBase = min(boxW / bitmap.width, boxH / bitmap.height)
        val dstW = bitmap.width * scaleBase
        val dstH = bitmap.height * scaleBase
        val dstSize = Size(dstW, dstH)
        val dstX = (boxW - dstW) / 2f
        val dstY = (boxH - dstH) / 2f
        val dstOffset = Offset(dstX, dstY)
        val photoId = data.photo.photoId

        // Both pointerInput blocks receive every event. Their keys restart the gesture loops when
        // the photo, the boxes or the sizes change, so the captured values stay current.
        val imageModifier = Modifier
            .fillMaxSize()
            .pointerInput(photoId, boxSize, dstSize) {
                // Pinch zoom always; panning only with several fingers or when zoomed in
                awaitEachGesture {
                    awaitFirstDown(requireUnconsumed = false)
                    var event = awaitPointerEvent()
                    while (event.changes.any { it.pressed }) {
                        // A single finger at scale 1 is neither handled nor consumed here.
                        if (event.changes.size > 1 || scale.floatValue > MIN_SCALE) {
                            val zoom = event.calculateZoom()
                            val pan = event.calculatePan()
                            var centroid = event.calculateCentroid()
                            val oldScale = scale.floatValue
                            val newScale = (scale.floatValue * zoom).coerceIn(MIN_SCALE, MAX_SCALE)
                            val center = Offset(boxW / 2f, boxH / 2f)
                            if (centroid.isUnspecified) centroid = center
                            val factor = newScale / oldScale
                            // Zooms around the centroid so the point under the fingers stays put.
                            // For example, going from scale 1 to 2 with the centroid 100 px right
                            // of center and offset 0 gives newOffset.x = 100 × (1 − 2) = −100.
                            val newOffset = (centroid - center) * (1f - factor) + offset.value * factor + pan
                            scale.floatValue = newScale
                            offset.value = clampOffset(dstSize, boxSize, newOffset, newScale)
                            // Only moved changes are consumed. The tap handler ignores consumption
                            // anyway and relies on its own distance check.
                            event.changes.forEach { if (it.positionChanged()) it.consume() }
                        }
                        event = awaitPointerEvent()
                    }
                }
            }
            .pointerInput(photoId, bboxes, boxSize, dstSize) {
                awaitEachGesture {
                    val down = awaitFirstDown(requireUnconsumed = false)
                    var isTap = true
                    var longTapFired = false
                    try {
                        // If fingers are still down when this expires, withTimeout throws the
                        // pointer timeout exception caught below.
                        withTimeout(LONG_TAP_CREATE_BBOX_MS) {
                            do {
                                val event = awaitPointerEvent()
                                // Any second finger rules out both a tap and a long tap for this
                                // gesture.
                                if (event.changes.size > 1) isTap = false
                                // Follows the pointer that started the gesture, falling back to
                                // the first change if it is gone.
                                val change = event.changes.firstOrNull { it.id == down.id } ?: event.changes.first()
                                // The tolerance is twice the system touch slop, measured from the
                                // down position.
                                if ((change.position - down.position).getDistance() > viewConfiguration.touchSlop * 2) {
                                    isTap = false
                                }
                            } while (event.changes.any { it.pressed })
                        }
                    } catch (e: PointerEventTimeoutCancellationException) {
                        // Finger held still long enough: create a new bbox at that point
                        if (isTap) {
                            longTapFired = true
                            // A long press outside the photo maps to null, so no box creation is
                            // requested.
                            toPhotoNorm(boxSize, dstOffset, dstSize, offset.value, scale.floatValue, down.position)
                                ?.let { norm -> onLongTapCreateBbox(data, norm.x, norm.y) }
                        }
                    }
                    // A plain tap needs a release before the timeout with no movement and no
                    // second finger.
                    if (isTap && !longTapFired) {
                        val norm = toPhotoNorm(boxSize, dstOffset, dstSize, offset.value, scale.floatValue, down.position)
                        // The selected id is remembered so the Canvas can highlight that box.
                        norm?.let { bboxes.findModifierNode(it) }?.let { tapped ->
                            touchedBboxId.value = tapped.bboxId
                            onBboxTap(tapped)
                        }
                    }
                }
            }
            .graphicsLayer {
                scaleX = scale.floatValue
                scaleY = scale.floatValue
                translationX = offset.value.x
                translationY = offset.value.y
            }

        // The photo and the boxes are drawn in unzoomed coordinates, and the layer transform zooms
        // both together, so the boxes stay aligned with the photo.
        Canvas(imageModifier) {
            drawImage(
                image = imageBitmap,
                dstOffset = IntOffset(dstOffset.x.toInt(), dstOffset.y.toInt()),
                dstSize = IntSize(dstSize.width.toInt(), dstSize.height.toInt())
            )
            for (bbox in bboxes) {
                val isTouched = bbox.bboxId == touchedBboxId.value
                val col = if (isTouched) {
                    bboxTouchedColor
                } else {
                    bbox.color?.let { Color(android.graphics.Color.parseColor(it)) } ?: anotherColor
                }
                // Stroke widths are divided by the zoom so they look the same on screen
                val strokeWidth = when {
                    isTouched -> 4.dp.toPx()
                    bbox.technology?.contains(GOLDEN_SHELF) == true -> 1.dp.toPx()
                    else -> 2.dp.toPx()
                } / scale.floatValue
                // Box coordinates are fractions of the photo. For example, x1 = 0.25 with dstW =
                // 1080 and dstX = 0 gives left = 270.
                val left = dstX + bbox.x1 * dstW
                val top = dstY + bbox.y1 * dstH
                val w = (bbox.x2 - bbox.x1) * dstW
                val h = (bbox.y2 - bbox.y1) * dstH
                drawRoundRect(
                    color = col,
                    topLeft = Offset(left, top),
                    size = Size(w, h),
                    cornerRadius = CornerRadius(4.dp.toPx() / scale.floatValue),
                    style = Stroke(width = strokeWidth)
                )
            }
        }
    }
}

@Composable
private fun PhotoErrorPlaceholder(modifier: Modifier = Modifier) {
    // Shown when the page data has no bitmap.
    Column(
        modifier = modifier.padding(20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.ic_error_placeholder_blue),
            contentDescription = null,
            modifier = Modifier.size(92.dp),
            contentScale = ContentScale.Fit
        )
        Text(
            stringResource(R.string.error_photo_display_title),
            modifier = Modifier.padding(top = 20.dp),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium
        )
        Text(
            stringResource(R.string.error_photo_display_subtitle),
            color = colorResource(R.color.colorTextSecondary),
            modifier = Modifier.padding(top = 10.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/** Keeps the zoomed photo from being panned past its edges. */
private fun clampOffset(
    dstSize: Size,
    boxSize: Size,
    offset: Offset,
    scale: Float
): Offset {
    // The limit is half of the overflow of the scaled photo beyond the box. For example, a photo
    // width of 1080 in a 1080 box at scale 2 gives maxX = 540. When the scaled photo fits, the
    // limit is 0 and the offset is pinned.
    val maxX = max(0f, (dstSize.width * scale - boxSize.width) / 2f)
    val maxY = max(0f, (dstSize.height * scale - boxSize.height) / 2f)
    return Offset(offset.x.coerceIn(-maxX, maxX), offset.y.coerceIn(-maxY, maxY))
}

/** Maps a screen position to normalized photo coordinates, or null outside the photo. */
private fun toPhotoNorm(
    boxSize: Size,
    dstOffset: Offset,
    dstSize: Size,
    offset: Offset,
    scale: Float,
    screen: Offset
): Offset? {
    val center = Offset(boxSize.width / 2f, boxSize.height / 2f)
    // Undoes the offset and the center-based scale. For example, with center (540, 960), scale 2
    // and offset 0, a tap at x = 740 gives local.x = 640, which is nx ≈ 0.59 when dstX = 0 and
    // dstW = 1080.
    val local = center + (screen - center - offset) / scale
    val nx = (local.x - dstOffset.x) / dstSize.width
    val ny = (local.y - dstOffset.y) / dstSize.height
    // Both edges are inclusive. A point in the letterbox area around the photo returns null.
    return if (nx in 0f..1f && ny in 0f..1f) Offset(nx, ny) else null
}

/** The smallest non golden-shelf bbox containing the point. */
private fun List<BoundingBox>.findModifierNode(
    offset: Offset
): BoundingBox? {
    val x = offset.x
    val y = offset.y
    // Golden-shelf boxes are excluded before picking by area. When areas tie, minByOrNull keeps
    // the first box in list order.
    return filter {
        it.technology?.contains(GOLDEN_SHELF) != true &&
            x >= it.x1 && x <= it.x2 && y >= it.y1 && y <= it.y2
    }.minByOrNull { (it.x2 - it.x1) * (it.y2 - it.y1) }
}
