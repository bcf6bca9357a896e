/*
 * Builds two row composables for the OSA screen. OsaItem draws a section header from an
 * OsaItemVisuals plus two flags. isExpanded changes the corner shape and the chevron angle.
 * isLoading swaps the icon for a spinner and blocks taps. OsaActionImagePlaceholderItem is a plain
 * icon-and-text row that keeps no state and takes no callback.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.screens.osa.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.presentation.theme.MarsDimensions

/**
 * Header of one OSA section: icon, title, subtitle and annotation; a tap opens or closes the
 * section while the visuals allow it.
 */
@Composable
fun OsaItem(
    visuals: OsaItemVisuals,
    isExpanded: Boolean,
    isLoading: Boolean,
    onDrawerClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Expanded headers round only the top corners, leaving a square bottom edge. Collapsed headers
    // round all four corners by 12dp.
    val shape = if (isExpanded) RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp) else RoundedCornerShape(12.dp)
    // Modifier order matters here. The top padding comes before background, so the gap above is
    // not painted. clickable comes after background, and the inner medium padding comes last, so
    // the whole painted area, padding included, takes taps. Taps work only when
    // visuals.isClickable is true and no load is running.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = MarsDimensions.Spacing.small)
            .background(MaterialTheme.colorScheme.surface, shape)
            .clickable(enabled = visuals.isClickable && !isLoading) { onDrawerClick() }
            .padding(MarsDimensions.Spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The spinner uses the same medium icon size as the icon it replaces, so the title column
        // does not shift when loading starts or ends.
        if (isLoading) {
            CircularProgressIndicator(modifier = Modifier.size(MarsDimensions.Icons.medium))
        } else {
            Icon(painter = visuals.icon, contentDescription = null, tint = visuals.iconColor, modifier = Modifier.size(MarsDimensions.Icons.medium))
        }
        Spacer(modifier = Modifier.width(MarsDimensions.Spacing.medium))
        // weight(1f) gives the text column all the width left after the icon and spacer, which
        // pushes the chevron to the far end of the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = visuals.title, style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.onSurface)
            // An empty subtitle is skipped entirely rather than drawn as a blank line.
            if (visuals.subtitle.isNotEmpty()) {
                Text(text = visuals.subtitle, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            // A null annotation drops the whole line. Otherwise an 8dp dot filled with
            // visuals.ellipseColor precedes the annotation text.
            visuals.annotation?.let { annotation ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Spacer(modifier = Modifier.size(8.dp).background(visuals.ellipseColor, CircleShape))
                    Spacer(modifier = Modifier.width(MarsDimensions.Spacing.small))
                    Text(text = annotation, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
        }
        // The chevron appears only for clickable headers. Its rotation flips between 90 degrees
        // when expanded and 270 when collapsed, so it points in opposite directions for the two
        // states.
        if (visuals.isClickable) {
            Icon(
                painter = painterResource(R.drawable.ic_back),
                contentDescription = null,
                modifier = Modifier.rotate(if (isExpanded) 90f else 270f),
            )
        }
    }
}

/** Notice row with an icon, shown between the OSA sections. */
@Composable
fun OsaActionImagePlaceholderItem(
    icon: Int,
    text: String,
    modifier: Modifier = Modifier,
) {
    // icon is a drawable resource id passed to painterResource. The icon has no content
    // description, so accessibility services read only the text.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Icon(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(MarsDimensions.Icons.small))
        Spacer(modifier = Modifier.width(MarsDimensions.Spacing.small))
        Text(text = text, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}
