/*
 * Shows a list of products from the IsaOsaViewModel screen state as a loading spinner, an error
 * snackbar or a scrollable list, beneath a banner whose text depends on whether the reason stage
 * is active. IsaOsaScreen is the stateful entry point: it collects screenState, wraps toolbar,
 * product and reason callbacks in IsaOsaUiEvent values for viewModel.onEvent, and forwards
 * product-card events to onProductOpen. IsaOsaContent holds only the help-dialog flag and takes
 * everything else as parameters, so the preview can drive it with a fixed Loading state. The view
 * model keeps the list scroll position: the screen reads it once when it creates the list state
 * and writes it back when it leaves composition.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.screens.isaosa

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.presentation.actions.isaosa.viewmodels.IsaOsaViewModel
import com.zenrotix.mars_pn_russia_ir.presentation.components.MarsTopAppBar
import com.zenrotix.mars_pn_russia_ir.presentation.screens.isaosa.components.IsaOsaItem
import com.zenrotix.mars_pn_russia_ir.presentation.theme.MarsDimensions
import com.zenrotix.mars_pn_russia_ir.presentation.theme.MarsTheme
import com.zenrotix.mars_pn_russia_ir.presentation.theme.ThemePreviews
import com.zenrotix.mars_pn_russia_ir.presentation.utils.collectAsEvents

/**
 * Connects the view model to the scaffold. State flows down from screenState, and user actions go
 * up as IsaOsaUiEvent values, so this function holds only UI-local state such as the theme menu
 * flag.
 */
@Composable
fun IsaOsaScreen(
    onProductOpen: (String, String) -> Unit,
    onBack: () -> Unit,
    viewModel: IsaOsaViewModel = viewModel(),
) {
    // Collection follows the lifecycle, so state stops updating while the screen is below the
    // started state and resumes with the latest value afterwards.
    val state by viewModel.screenState.collectAsStateWithLifecycle()
    val snackbarHostState = remember { SnackbarHostState() }
    // Saveable, so an open theme menu stays open after a configuration change such as rotation.
    var showTheme by rememberSaveable { mutableStateOf(false) }
    val reasonArray = stringArrayResource(R.array.isa_osa_reasons)
    // Turns the reason array into a List, which is the type the item rows take, and remembers it
    // while the array key stays equal.
    val reasonOptions = remember(reasonArray) { reasonArray.toList() }
    // The initial index and offset are read only when the state is first created. Later changes to
    // the saved values do not move an existing list.
    val listState =
        rememberLazyListState(
            initialFirstVisibleItemIndex = viewModel.savedScrollIndex,
            initialFirstVisibleItemScrollOffset = viewModel.savedScrollOffset,
        )

    // Keeps the list position in the view model when the screen leaves composition
    DisposableEffect(Unit) {
        // The list state is read inside onDispose, so the stored position is the one at the moment
        // of leaving, not the one at first composition.
        onDispose {
            viewModel.saveScrollPosition(
                listState.firstVisibleItemIndex,
                listState.firstVisibleItemScrollOffset,
            )
        }
    }

    // Each open-product event carries the product EAN and the visit id, which are passed to
    // navigation in that order.
    viewModel.openProductCardEvent.collectAsEvents { event ->
        onProductOpen(event.productEan, event.visitId)
    }

    // The checkbox in the top bar means light theme, so its value is inverted both ways: with dark
    // mode on it shows unchecked, and checking it sends ThemeToggled(false).
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        containerColor = MaterialTheme.colorScheme.background,
        topBar = {
            MarsTopAppBar(
                titleText = stringResource(R.string.delta_isa_osa_title),
                visitCode = state.visitCode,
                showMenu = showTheme,
                themeChecked = !state.isDarkMode,
                onMenuClick = { showTheme = true },
                onMenuDismissRequest = { showTheme = !showTheme },
                onThemeCheckedChange = { viewModel.onEvent(IsaOsaUiEvent.ThemeToggled(!it)) },
                onNavigationButtonClick = onBack,
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) { data -> Snackbar(snackbarData = data) } },
    ) { innerPadding ->
        IsaOsaContent(
            uiState = state.uiState,
            isReasonStage = state.isReasonStage,
            reasonMode = state.reasonMode,
            reasonOptions = reasonOptions,
            onProductClick = { viewModel.onEvent(IsaOsaUiEvent.ProductClick(it)) },
            onReasonSelected = { productId, reason ->
                viewModel.onEvent(IsaOsaUiEvent.ReasonSelected(productId, reason))
            },
            listState = listState,
            snackbarHostState = snackbarHostState,
            contentPadding = innerPadding,
        )
    }
}

/**
 * Stateless body of the screen. The three stacked header elements always render, and the remaining
 * height goes to whichever branch matches uiState.
 */
@Composable
fun IsaOsaContent(
    uiState: IsaOsaUiState,
    isReasonStage: Boolean,
    reasonMode: ReasonMode,
    reasonOptions: List<String>,
    onProductClick: (String) -> Unit,
    onReasonSelected: (Long, String) -> Unit,
    listState: LazyListState,
    snackbarHostState: SnackbarHostState,
    contentPadding: PaddingValues,
) {
    // Saveable, so an open help dialog survives recreation.
    var showHelp by rememberSaveable { mutableStateOf(false) }

    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(contentPadding)
                .padding(horizontal = MarsDimensions.Spacing.medium),
    ) {
        // The banner switches text on isReasonStage only. How rows behave in each stage depends on
        // reasonMode, which is passed to each item.
        AnnotationBanner(isReasonStage = isReasonStage)
        Spacer(modifier = Modifier.height(MarsDimensions.Spacing.medium))
        HelpLink(onClick = { showHelp = true })
        Spacer(modifier = Modifier.height(MarsDimensions.Spacing.large))
        HeadersRow()
        Spacer(modifier = Modifier.height(MarsDimensions.Spacing.small))
        // The three branches are exhaustive. In Error no list or placeholder is drawn, so the area
        // below the headers stays empty and only the snackbar reports the problem.
        when (uiState) {
            is IsaOsaUiState.Loading -> {
                // weight(1f) fills the height left after the banner, link and headers, so the
                // spinner centres in the list area instead of in the whole screen.
                Box(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .weight(1f),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator()
                }
            }
            is IsaOsaUiState.Error -> {
                val message = stringResource(R.string.error_text_oops_refresh_page)
                // Keyed on the message text, so the snackbar appears once on entering Error and
                // again only if the state leaves Error and comes back or the text changes. Plain
                // recompositions do not repeat it.
                LaunchedEffect(message) {
                    snackbarHostState.showSnackbar(message)
                }
            }
            is IsaOsaUiState.Success -> {
                // Uses the hoisted listState, which makes the position saved by IsaOsaScreen apply
                // here. The bottom padding keeps the last row clear of the screen edge.
                LazyColumn(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .weight(1f),
                    state = listState,
                    contentPadding = PaddingValues(bottom = MarsDimensions.Spacing.large),
                ) {
                    // No key is given, so rows are identified by position. Inserting or removing a
                    // product shifts the item state of the rows after it.
                    items(
                        items = uiState.products,
                    ) { product ->
                        IsaOsaItem(
                            product = product,
                            reasonMode = reasonMode,
                            reasonOptions = reasonOptions,
                            onProductClick = onProductClick,
                            onReasonSelected = onReasonSelected,
                        )
                    }
                }
            }
        }
    }

    // The dialog sits outside the Column, so it overlays the content whatever branch is shown.
    if (showHelp) {
        HelpDialog(onDismiss = { showHelp = false })
    }
}

/**
 * Picks the reason prompt during the reason stage and the add-to-shelf prompt otherwise, shown on
 * a rounded surface-variant background.
 */
@Composable
private fun AnnotationBanner(isReasonStage: Boolean) {
    val text =
        if (isReasonStage) {
            stringResource(R.string.enter_reason_missing_products)
        } else {
            stringResource(R.string.delta_isa_osa_add_product_to_shelf)
        }

    Text(
        text = text,
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.bodyLarge,
        modifier =
            Modifier
                .fillMaxWidth()
                .background(
                    MaterialTheme.colorScheme.surfaceVariant,
                    RoundedCornerShape(MarsDimensions.Shapes.small),
                )
                .padding(MarsDimensions.Spacing.mediumSmall),
    )
}

/**
 * The whole row, icon and text together, is the click target. The icon has no content description
 * because the text beside it already says the same.
 */
@Composable
private fun HelpLink(onClick: () -> Unit) {
    Row(
        modifier = Modifier.clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.help_icon),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.primary,
            modifier = Modifier.size(MarsDimensions.Icons.small),
        )
        Spacer(modifier = Modifier.width(MarsDimensions.Spacing.extraSmall))
        Text(
            text = stringResource(R.string.delta_isa_osa_help_annotation),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * Column titles above the list. The first title takes all width left over after the fixed 80 dp
 * remainder column.
 */
@Composable
private fun HeadersRow() {
    Row(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = stringResource(R.string.delta_isa_osa_missing_products),
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )
        // A fixed width with centred text, so the title stays in the same place whatever the
        // length of the first title.
        Text(
            text = stringResource(R.string.remainder),
            modifier = Modifier.width(80.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * The OK button and an outside tap or back press both call onDismiss, which clears showHelp in
 * IsaOsaContent.
 */
@Composable
private fun HelpDialog(onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text(text = stringResource(android.R.string.ok))
            }
        },
        title = { Text(text = stringResource(R.string.delta_isa_osa_title)) },
        text = { Text(text = stringResource(R.string.delta_isa_osa_help_annotation)) },
    )
}

/**
 * Preview in the Loading state, so it shows the banner, link, headers and spinner. The first
 * declared ReasonMode constant is used because the spinner never reads it.
 */
@ThemePreviews
@Composable
private fun IsaOsaContentPreview() {
    MarsTheme {
        IsaOsaContent(
            uiState = IsaOsaUiState.Loading,
            isReasonStage = false,
            reasonMode = ReasonMode.values().first(),
            reasonOptions = emptyList(),
            onProductClick = {},
            onReasonSelected = { _, _ -> },
            listState = rememberLazyListState(),
            snackbarHostState = remember { SnackbarHostState() },
            contentPadding = PaddingValues(),
        )
    }
}
