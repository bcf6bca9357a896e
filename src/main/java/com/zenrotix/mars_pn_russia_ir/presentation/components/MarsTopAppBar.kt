/*
 * Builds the screen's Material 3 top bar with a back button, a one-line title, an optional
 * visit-code label, any caller-supplied actions and a menu button that opens ThemePopup. All state
 * is hoisted: the caller owns showMenu and themeChecked and must update them from the callbacks,
 * since nothing here changes them. In the actions row the order is the visit-code label, then the
 * caller's actions, then the menu button.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.presentation.theme.MarsDimensions
import com.zenrotix.mars_pn_russia_ir.presentation.theme.MarsTheme
import com.zenrotix.mars_pn_russia_ir.presentation.theme.ThemePreviews

/**
 * If showMenu is not cleared in onMenuDismissRequest, the popup stays expanded; themeChecked is
 * likewise only reflected, never toggled here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MarsTopAppBar(
    titleText: String,
    visitCode: String,
    showMenu: Boolean,
    themeChecked: Boolean,
    onMenuClick: () -> Unit,
    onMenuDismissRequest: () -> Unit,
    onThemeCheckedChange: (Boolean) -> Unit,
    onNavigationButtonClick: () -> Unit,
    actions: @Composable RowScope.() -> Unit = {}
) {
    TopAppBar(
        title = {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Leading gap between the navigation icon and the title; long titles are cut to
                // one line with an ellipsis.
                Spacer(Modifier.width(MarsDimensions.Spacing.small))
                Text(
                    text = titleText,
                    color = MaterialTheme.colorScheme.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        },
        navigationIcon = {
            IconButton(onClick = onNavigationButtonClick) {
                Icon(
                    painter = painterResource(R.drawable.back),
                    contentDescription = "",
                    modifier = Modifier.size(28.dp),
                    tint = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        },
        actions = {
            if (visitCode.isNotBlank()) {
                // Shown only when visitCode has non-whitespace text, so an empty or blank code
                // hides both the label and the spacer after it; for example "VST123" is inserted
                // into the toolbar_visit_code_number string.
                Text(
                    text = stringResource(R.string.toolbar_visit_code_number, visitCode),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelLarge
                )

                Spacer(Modifier.width(MarsDimensions.Spacing.small))
            }

            actions()
            Box {
                // The click only reports the request; the popup opens once the caller sets
                // showMenu to true.
                IconButton(onClick = onMenuClick) {
                    Icon(
                        painter = painterResource(R.drawable.scan_back_camera),
                        contentDescription = "",
                        modifier = Modifier.size(24.dp),
                        tint = MaterialTheme.colorScheme.onSurface
                    )
                }

                // Sits in the same Box as the menu button; showMenu becomes expanded and
                // themeChecked is passed as isLight.
                ThemePopup(
                    expanded = showMenu,
                    onDismissRequest = onMenuDismissRequest,
                    isLight = themeChecked,
                    onCheckedChange = onThemeCheckedChange
                )
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = MaterialTheme.colorScheme.surface
        )
    )
}

@ThemePreviews
@Composable
private fun MarsTopAppBarPreview() {
    MarsTheme {
        // Uses a non-blank visit code so the label renders and showMenu = false so the popup stays
        // closed, under each configuration that ThemePreviews defines.
        MarsTopAppBar(
            titleText = "Sample title",
            visitCode = "VST123",
            showMenu = false,
            themeChecked = false,
            onMenuClick = {},
            onMenuDismissRequest = {},
            onThemeCheckedChange = {},
            onNavigationButtonClick = {})
    }
}
