/*
 * Shows a diagnostic screen with the local user, photo and visit statistics, and with the progress
 * of a log upload. DbStateScreen collects DbStateViewModel's uiState with lifecycle awareness and
 * hands each new state to DbStateContent inside a Scaffold. The top bar holds the back action and
 * a version label. DbStateContent chooses one layout per state: a spinner for Loading, sent/total
 * progress for Sending, a single message for SendComplete or Error, and a scrolling statistics
 * list for Success. The upload button only calls the view model's dumpAndUploadLogs, and
 * everything the screen shows afterwards comes from the states uiState delivers. The statistics
 * are built by StatsBlock, PhotoBlock and VisitBlock, all of which use StatRow for their
 * label/value lines.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.screens.dbstate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.presentation.theme.MarsDimensions
import com.zenrotix.mars_pn_russia_ir.presentation.theme.MarsTheme
import com.zenrotix.mars_pn_russia_ir.presentation.theme.ThemePreviews

/**
 * Renders exactly one layout for the current state. Every branch fills the column with
 * fillMaxSize, so no two state layouts ever share the screen.
 */
@Composable
private fun DbStateContent(state: DbStateUiState, contentPadding: PaddingValues, onUploadLogs: () -> Unit) {
    // The Scaffold's contentPadding is applied before the medium spacing, so content stays clear
    // of the top bar and still gets its own inner margin.
    Column(
        Modifier.fillMaxSize().padding(contentPadding).padding(MarsDimensions.Spacing.medium),
    ) {
    when (state) {
        is DbStateUiState.Loading -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator()
            }
        }
        is DbStateUiState.Sending -> {
            Box(
                modifier = Modifier.fillMaxSize(),
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier.align(Alignment.Center).padding(16.dp),
                ) {
                    // The string is formatted with sent, then total, in that order. For example,
                    // sent = 3 and total = 10 passes 3 as the first argument and 10 as the second.
                    Text(
                        text = stringResource(R.string.db_state_sending_top, state.sent, state.total),
                        style = MaterialTheme.typography.titleMedium,
                    )
                    CircularProgressIndicator()
                    Text(
                        text = stringResource(R.string.db_state_sending_title),
                        style = MaterialTheme.typography.titleLarge,
                    )
                }
                // This is aligned within the Box separately from the centered Column, so the
                // warning stays at the bottom edge no matter how tall the progress column gets.
                Text(
                    text = stringResource(R.string.db_state_sending_dont_close),
                    modifier = Modifier.align(Alignment.BottomCenter).padding(16.dp),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
        is DbStateUiState.SendComplete -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(R.string.db_state_send_complete),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleLarge,
                )
            }
        }
        is DbStateUiState.Error -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(R.string.error_text_oops_refresh_page),
                    color = MaterialTheme.colorScheme.onSurface,
                )
            }
        }
        is DbStateUiState.Success -> {
            // A LazyColumn lets the visit list grow long without composing every visit at once,
            // and it makes the whole Success view scrollable.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(MarsDimensions.Spacing.small),
            ) {
                item {
                    // onUploadLogs is the lambda passed in by DbStateScreen, so tapping here calls
                    // the view model's dumpAndUploadLogs.
                    Button(onClick = onUploadLogs, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.db_state_logs_button))
                    }
                }
                item { Spacer(modifier = Modifier.height(16.dp)) }
                item {
                    Text(
                        text = stringResource(R.string.db_state_user_header),
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.titleMedium,
                    )
                }
                item {
                    // The arguments are positional, so their order must match StatsBlock's
                    // parameters exactly. Most of them are Int, so swapping two of them would
                    // still compile but would show the counts under the wrong labels.
                    StatsBlock(
                        state.userId,
                        state.totalVisits,
                        state.logFileSizeMb,
                        state.totalPhotos,
                        state.originalPhotos,
                        state.originalPhotosOnDevice,
                        state.correctedPhotos,
                        state.sentPhotos,
                        state.unsentPhotos,
                    )
                }
                item { Spacer(modifier = Modifier.height(16.dp)) }
                // The divider and the visits header share one item, so they scroll as a unit and
                // the header never separates from its divider.
                item {
                    Spacer(modifier = Modifier.height(MarsDimensions.Spacing.medium))
                    HorizontalDivider()
                    Spacer(modifier = Modifier.height(MarsDimensions.Spacing.small))
                    Text(
                        text = stringResource(R.string.db_state_visits_header),
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.titleMedium,
                    )
                }
                // Visits are keyed by id so Compose keeps each row's state tied to its visit when
                // the list changes. Lazy list keys must be unique, so two visits with the same id
                // would fail at runtime.
                items(state.visits, { it.id }) { VisitBlock(info = it) }
                // These two trailing spacers leave room below the last visit so it can scroll
                // fully into view.
                item { Spacer(modifier = Modifier.height(16.dp)) }
                item { Spacer(modifier = Modifier.height(MarsDimensions.Spacing.large)) }
            }
        }
    }
    }
}
/**
 * Preview of the Loading branch, which shows only the centered spinner.
 */
@ThemePreviews
@Composable
private fun DbStateContentPreview() {
    MarsTheme { DbStateContent(state = DbStateUiState.Loading, contentPadding = PaddingValues(), onUploadLogs = {}) }
}
/**
 * Preview of a Success state with one visit, used to check the statistics rows and the visit block
 * together.
 */
@ThemePreviews
@Composable
private fun DbStateContentSuccessPreview() {
    MarsTheme {
        DbStateContent(
            state =
            DbStateUiState.Success(
                userId = "user_123",
                totalVisits = 1,
                totalPhotos = 14,
                originalPhotos = 12,
                originalPhotosOnDevice = 11,
                correctedPhotos = 2,
                sentPhotos = 10,
                unsentPhotos = 2,
                visits =
                listOf(
                    VisitInfo(
                        id = "visit_1",
                        code = 556,
                        startDate = "2026-11-01 12:00:00",
                        finishDate = "2026-11-01 13:30:00",
                        photoCount = 12,
                        sentCount = 10,
                        unsentCount = 2,
                    ),
                ),
            ),
            contentPadding = PaddingValues(),
            onUploadLogs = { },
        )
    }
}
/**
 * Entry point for the screen. By default the model comes from viewModel(), which scopes it to the
 * nearest ViewModelStoreOwner, so it survives recomposition and configuration changes.
 */
@Composable
fun DbStateScreen(
    onBack: () -> Unit,
    model: DbStateViewModel = viewModel(),
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so the
    // screen stops observing state while it is in the background.
    val state by model.uiState.collectAsStateWithLifecycle()
    // The top bar receives the version as a fixed string literal, not a value read from the build.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { DbStateTopBar(onBack, "3.9.6") },
        containerColor = MaterialTheme.colorScheme.background,
    ) { contentPadding ->
        DbStateContent(state, contentPadding, onUploadLogs = { model.dumpAndUploadLogs() })
    }
}
/**
 * The opt-in is needed because Material3's TopAppBar is marked experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun DbStateTopBar(onBack: () -> Unit, version: String) {
    TopAppBar(
        title = {
            Text(
                text = stringResource(R.string.db_state_title),
                color = MaterialTheme.colorScheme.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        },
        navigationIcon = {
            IconButton(onClick = onBack) {
                // The content description comes from a string resource, so screen readers announce
                // this icon as the back button.
                Icon(
                    painter = painterResource(R.drawable.rounded_arrow_back),
                    contentDescription = stringResource(R.string.accessibility_back_button),
                    tint = MaterialTheme.colorScheme.onSurface,
                )
            }
        },
        actions = {
            Text(
                text = stringResource(R.string.db_state_version, version),
                modifier = Modifier.padding(end = MarsDimensions.Spacing.medium),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodySmall,
            )
        },
    )
}
/**
 * Emits its rows without a container of its own, so they take the layout of whatever composable
 * calls it; here that is StatsBlock inside a lazy list item.
 */
@Composable
private fun PhotoBlock(
    totalPhotos: Int,
    originalPhotos: Int,
    originalPhotosOnDevice: Int,
    correctedPhotos: Int,
    sentPhotos: Int,
    unsentPhotos: Int,
) {
    // Separates the photo counts from the user and log rows above them.
    Spacer(modifier = Modifier.height(MarsDimensions.Spacing.medium))
    StatRow(stringResource(R.string.db_state_total_photos), totalPhotos.toString())
    StatRow(stringResource(R.string.db_state_original_photos), originalPhotos.toString())
    StatRow(stringResource(R.string.db_state_original_photos_on_device), originalPhotosOnDevice.toString())
    StatRow(stringResource(R.string.db_state_corrected_photos), correctedPhotos.toString())
    StatRow(stringResource(R.string.db_state_sent_photos), sentPhotos.toString())
    StatRow(stringResource(R.string.db_state_unsent_photos), unsentPhotos.toString())
}
/**
 * Shows one label/value line. The label takes weight(1f), so it fills the remaining width and
 * ellipsizes on a single line, while the value keeps its natural width at the right end.
 */
@Composable
private fun StatRow(label: String, value: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyLarge,
        )
        // Keeps a minimum gap between the label and the value when a long label is truncated.
        Spacer(modifier = Modifier.width(MarsDimensions.Spacing.medium))
        Text(
            text = value,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
/**
 * Lays out the user-level rows, then appends the photo counts through PhotoBlock. Like PhotoBlock,
 * it has no container of its own.
 */
@Composable
private fun StatsBlock(
    userId: String?,
    totalVisits: Int,
    logFileSizeMb: Long,
    totalPhotos: Int,
    originalPhotos: Int,
    originalPhotosOnDevice: Int,
    correctedPhotos: Int,
    sentPhotos: Int,
    unsentPhotos: Int,
) {
    // A null userId shows the db_state_not_set text, so the row is always present.
    StatRow(stringResource(R.string.db_state_user_id), userId ?: stringResource(R.string.db_state_not_set))
    StatRow(stringResource(R.string.db_state_total_visits), totalVisits.toString())
    // The size is passed as a format argument, so the resource string decides the unit text around
    // the number.
    StatRow(
        stringResource(R.string.db_state_log_file_size),
        stringResource(R.string.db_state_log_file_size_value, logFileSizeMb),
    )
    PhotoBlock(totalPhotos, originalPhotos, originalPhotosOnDevice, correctedPhotos, sentPhotos, unsentPhotos)
}
/**
 * One visit's details and counts, ending in a divider so that consecutive visits in the list stay
 * visually separated.
 */
@Composable
private fun VisitBlock(info: VisitInfo) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MarsDimensions.Spacing.extraSmall),
    ) {
        StatRow(stringResource(R.string.db_state_visit_id), info.id)
        // code is nullable: when present it is converted to text, and when absent the placeholder
        // string is shown.
        StatRow(
            stringResource(R.string.db_state_visit_code),
            info.code?.toString() ?: stringResource(R.string.db_state_visit_code_not_set),
        )
        StatRow(stringResource(R.string.db_state_visit_start), info.startDate)
        // A null finishDate shows its own placeholder, so the finish row always appears even for
        // visits with no finish date.
        StatRow(
            stringResource(R.string.db_state_visit_finish),
            info.finishDate ?: stringResource(R.string.db_state_visit_finish_not_set),
        )
        // Separates the visit's identity and date rows from its photo counts.
        Spacer(modifier = Modifier.height(MarsDimensions.Spacing.medium))
        StatRow(stringResource(R.string.db_state_total_photos), info.photoCount.toString())
        StatRow(stringResource(R.string.db_state_sent_photos), info.sentCount.toString())
        StatRow(stringResource(R.string.db_state_unsent_photos), info.unsentCount.toString())
        // A small gap before the divider keeps it from touching the last count row.
        Spacer(modifier = Modifier.height(MarsDimensions.Spacing.extraSmall))
        HorizontalDivider()
    }
}
