/*
 * Shows a dropdown popup that holds a light/dark theme switch and a version line. ThemePopup keeps
 * no state of its own: the caller owns both `expanded` and `isLight`, and must update them from
 * `onDismissRequest` and `onCheckedChange`, because the popup only reports events. `Content` lays
 * out two fixed-height rows with a thin line between them. The switch's thumb icon follows
 * `isLight`.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.presentation.theme.MarsDimensions
import com.zenrotix.mars_pn_russia_ir.presentation.theme.MarsTheme
import com.zenrotix.mars_pn_russia_ir.presentation.theme.ThemePreviews

@Composable
fun ThemePopup(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    isLight: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    // The menu draws nothing while `expanded` is false. A tap outside or a back press only calls
    // `onDismissRequest`, so the menu stays open until the caller sets `expanded` to false.
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
        shape = MaterialTheme.shapes.medium,
        content = {
            Content(
                isLight = isLight,
                onCheckedChange = onCheckedChange
            )
        }
    )
}

@Composable
@Suppress("LongMethod")
private fun Content(
    isLight: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    Box(
        contentAlignment = Alignment.Center
    ) {
        Column {
            // A 56dp height with 8dp vertical padding leaves 40dp for the title and switch. The
            // version row below uses the same measures so both rows match.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .height(56.dp)
                    .padding(horizontal = 12.dp, vertical = 8.dp)
            ) {
                Text(
                    text = stringResource(id = R.string.theme_popup_title),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyLarge
                )
                // The gap is fixed and no row fills its width, so the menu's width comes out as
                // title width plus 50dp plus the switch width.
                Spacer(
                    modifier = Modifier.width(50.dp)
                )
                // The switch is controlled: `checked` is read from `isLight`, and a toggle passes
                // the new value to `onCheckedChange` without flipping anything itself. If the
                // caller ignores the callback, the switch stays where it was. Thumb, track and
                // border colours are the same in both states, so only the thumb icon shows which
                // state is on.
                Switch(
                    checked = isLight,
                    onCheckedChange = onCheckedChange,
                    colors = SwitchDefaults.colors().copy(
                        checkedThumbColor = MaterialTheme.colorScheme.primary,
                        checkedTrackColor = MaterialTheme.colorScheme.surface,
                        checkedBorderColor = MaterialTheme.colorScheme.surface,
                        uncheckedThumbColor = MaterialTheme.colorScheme.primary,
                        uncheckedTrackColor = MaterialTheme.colorScheme.surface,
                        uncheckedBorderColor = MaterialTheme.colorScheme.surface
                    ),
                    thumbContent = {
                        if (isLight) {
                            // The light-mode icon is tinted `onPrimary` so it stands out on the
                            // primary-coloured thumb.
                            Icon(
                                painter = painterResource(id = R.drawable.outline_light_mode),
                                contentDescription = null,
                                modifier = Modifier.size(MarsDimensions.Icons.compact),
                                tint = MaterialTheme.colorScheme.onPrimary
                            )
                        } else {
                            // In the unchecked state the bedtime icon uses `primaryContainer` as
                            // its tint on the same primary thumb.
                            Icon(
                                painter = painterResource(id = R.drawable.outline_bedtime),
                                contentDescription = null,
                                modifier = Modifier.size(MarsDimensions.Icons.compact),
                                tint = MaterialTheme.colorScheme.primaryContainer
                            )
                        }
                    }
                )
            }
            // Divider line between the theme switch and the version row
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(MaterialTheme.colorScheme.outlineVariant)
            )
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .height(56.dp)
                    .padding(horizontal = 12.dp, vertical = 8.dp)
            ) {
                // The version text is a literal passed as the format argument of the string
                // resource, so changing it means editing this line.
                Text(
                    text = stringResource(id = R.string.theme_popup_version, "3.9.6"),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
        }
    }
}

/**
 * The preview sets `expanded` to true so the menu is drawn at all. Its callbacks do nothing, so
 * toggling in an interactive preview leaves the switch unchanged.
 */
@ThemePreviews
@Composable
private fun ThemePopupPreview() {
    // `MarsTheme` supplies the colour scheme, shapes and typography that the popup reads through
    // `MaterialTheme`.
    MarsTheme {
        ThemePopup(
            expanded = true,
            onDismissRequest = {},
            isLight = true,
            onCheckedChange = {}
        )
    }
}
