/*
 * Renders one product row for the OSA screen: a remote image, the product name and a right-aligned
 * fact value, laid out in a single horizontal row. The caller supplies the row data, decides
 * whether it is highlighted, and receives the product name when the row is tapped. The highlighted
 * flag only changes the background shape; the content is the same either way.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.screens.osa.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.presentation.screens.osa.ActionObjectUi
import com.zenrotix.mars_pn_russia_ir.presentation.theme.MarsDimensions
import com.zenrotix.mars_pn_russia_ir.presentation.theme.MarsTheme
import com.zenrotix.mars_pn_russia_ir.presentation.theme.ThemePreviews

/**
 * The click callback receives the row's value string, the same text shown as the name, not a
 * separate identifier.
 */
@Composable
fun OsaActionItem(
    actionObjectUi: ActionObjectUi,
    onProductClick: (String) -> Unit,
    highlighted: Boolean,
    modifier: Modifier = Modifier
) {
    // Modifier order matters: background and clickable come before padding, so the surface color
    // and the tap area both cover the padded region rather than only the content.
    Row(
        modifier = modifier
            .wrapContentHeight()
            .background(
                MaterialTheme.colorScheme.surface,
                // Only the bottom corners are rounded when highlighted
                if (highlighted) RoundedCornerShape(
                    bottomStart = 12.dp,
                    bottomEnd = 12.dp
                ) else RectangleShape
            )
            .clickable { onProductClick(actionObjectUi.value) }
            .padding(
                horizontal = MarsDimensions.Spacing.mediumSmall,
                vertical = MarsDimensions.Spacing.medium
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Coil loads imageUrl asynchronously, showing the placeholder painter while loading and
        // the broken-image painter if loading fails. Clip is applied before the white background
        // so the fill stays inside the small theme shape.
        AsyncImage(
            model = actionObjectUi.imageUrl,
            contentDescription = stringResource(R.string.accessibility_product_image),
            modifier = Modifier
                .size(MarsDimensions.Icons.large)
                .clip(MaterialTheme.shapes.small)
                .background(Color.White),
            placeholder = painterResource(R.drawable.round_image_placeholder),
            error = painterResource(R.drawable.round_broken_image)
        )

        Spacer(modifier = Modifier.width(MarsDimensions.Spacing.medium))

        // weight(1f) gives the name whatever width is left after the image, both spacers and the
        // fixed 80.dp fact column; text beyond six lines is cut off.
        Text(
            modifier = Modifier
                .wrapContentHeight()
                .weight(1f),
            text = actionObjectUi.value,
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurface,
            maxLines = 6
        )

        Spacer(modifier = Modifier.width(MarsDimensions.Spacing.small))

        // The fact column has a fixed width and no line limit, so a long value wraps inside 80.dp
        // instead of pushing the name aside.
        Text(
            modifier = Modifier
                .width(80.dp),
            text = actionObjectUi.fact,
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.End,
            color = MaterialTheme.colorScheme.onSurface
        )
    }
}



/**
 * Previews the highlighted variant, so the rounded bottom corners are visible; the click handler
 * does nothing.
 */
@ThemePreviews
@Composable
private fun OsaActionItemPreview() {
    MarsTheme {
        OsaActionItem(
            actionObjectUi = ActionObjectUi(
                position = 0,
                imageUrl = "https://example.com/image.jpg",
                value = "Example Product",
                fact = "100%",
                color = ""
            ),
            onProductClick = {

            },
            highlighted = true
        )
    }
}
