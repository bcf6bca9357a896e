/*
 * Two drawing modifiers. One paints a blurred, offset and spread copy of a shape behind the
 * content. The other, while its flag is set, paints a moving diagonal gradient band over the
 * content.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.utils

import android.graphics.BlurMaskFilter
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.composed
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.material3.MaterialTheme

fun Modifier.figmaShadow(
    color: Color = Color.Black,
    alpha: Float = 0.1f,
    offsetX: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    blurRadius: Dp = 0.dp,
    spread: Dp = 0.dp,
    shape: Shape = RectangleShape
) = this.drawBehind {
    val shadowColor = color.copy(alpha = 0f).toArgb()

    val transparent = color.copy(alpha = alpha).toArgb()

    val canvas = drawContext.canvas
    val paint = Paint()
    paint.asFrameworkPaint().apply {
        // Blur is only set for a positive radius, so 0 gives a hard-edged shape.
        if (blurRadius.toPx() > 0) {
            maskFilter = BlurMaskFilter(
                blurRadius.toPx(),
                BlurMaskFilter.Blur.NORMAL
            )
        }

        this.color = transparent
    }

    val spreadPx = spread.toPx()

    // The outline grows by the spread on every side, so 100x40 px with 4 px spread becomes 108x48.
    // The translate below shifts it back by the spread, keeping it centred before the offset
    // applies.
    val outline = shape.createOutline(
        Size(size.width + spreadPx * 2, size.height + spreadPx * 2),
        layoutDirection,
        this
    )
    // Save and restore keep this translation from affecting anything drawn after the shadow.
    canvas.save()
    canvas.translate(offsetX.toPx() - spreadPx, offsetY.toPx() - spreadPx)
    canvas.drawOutline(outline, paint)
    canvas.restore()
}

/**
 * composed lets each element hold its own animation and read the theme. When show is false, the
 * empty modifier is returned, so no transition is created.
 */
fun Modifier.shimmerEffect(show: Boolean = false): Modifier = composed {
    if (!show) return@composed this

    val transition = rememberInfiniteTransition(label = "shimmer")
    // The value runs linearly from -2 to 2 in 1300 ms, then jumps back to -2.
    val translateAnim = transition.animateFloat(
        initialValue = -2f,
        targetValue = 2f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1300,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Restart
        ),
        label = "shimmer_progress"
    )

    val baseColor = MaterialTheme.colorScheme.surfaceVariant
    val highlightColor = MaterialTheme.colorScheme.surface

    // The animated value is read inside the cache block, so the brush is rebuilt whenever it
    // changes.
    drawWithCache {
        val shimmerColors = listOf(
            baseColor,
            highlightColor,
            baseColor,
        )
        // The band is one width wide. With width 200 and value 0.5 it runs from x 100 to 300. At
        // -2 or 2 it lies wholly outside the element.
        val brush = Brush.linearGradient(
            colors = shimmerColors,
            start = Offset(translateAnim.value * size.width, 0f),
            end = Offset((translateAnim.value + 1) * size.width, size.height)
        )
        onDrawWithContent {
            drawContent()
            drawRect(brush)
        }
    }
}
