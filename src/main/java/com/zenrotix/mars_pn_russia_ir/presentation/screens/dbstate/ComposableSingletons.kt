package com.zenrotix.mars_pn_russia_ir.presentation.screens.dbstate

import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.presentation.theme.MarsDimensions
import e3.Modifier
import h2.HorizontalDivider
import h2.Icon
import h2.MaterialTheme
import h2.Text
import j4.painterResource
import j4.stringResource
import l1.PaddingValues
import l1.RowScope
import l1.Spacer
import l1.height
import l2.Composer
import l2.isTraceInProgress
import l2.traceEventEnd
import l2.traceEventStart
import n1.LazyItemScope
import x2.composableLambdaInstance
import z4.TextOverflow

/** Compose lambdas of the DbState screen, held as singletons. */
@Suppress("ktlint")
internal object `ComposableSingletons$DbStateScreenKt` {

    /**
     * Single shared lambda for the screen title, since the body reads no outer values. The body
     * runs unless the low two bits of changed equal 0b10; bit 0 forces a run.
     */
    internal val `lambda$-1094498839`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        key = -1094498839,
        tracked = false,
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 0b11 != 0b10, changed and 0b1)) {
            // Tracing is optional. Each traceEventStart is paired with a traceEventEnd under the
            // same check after the body.
            if (isTraceInProgress()) {
                traceEventStart(
                    key = -1094498839,
                    dirty1 = changed,
                    dirty2 = -1,
                    info = "com.zenrotix.mars_pn_russia_ir.presentation.screens.dbstate.ComposableSingletons\$DbStateScreenKt.lambda\$-1094498839.<anonymous> (DbStateScreen.kt:73)",
                )
            }
            // Holds the title to one line; longer text ends in an ellipsis.
            Text(
                text = stringResource(R.string.db_state_title),
                color = MaterialTheme.colorScheme.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When skipped, what the last run emitted stays in place.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Back arrow icon, using the same two-bit skip rule as the title lambda.
     */
    internal val `lambda$-2019684727`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        key = -2019684727,
        tracked = false,
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 0b11 != 0b10, changed and 0b1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    key = -2019684727,
                    dirty1 = changed,
                    dirty2 = -1,
                    info = "com.zenrotix.mars_pn_russia_ir.presentation.screens.dbstate.ComposableSingletons\$DbStateScreenKt.lambda\$-2019684727.<anonymous> (DbStateScreen.kt:90)",
                )
            }
            Icon(
                painter = painterResource(R.drawable.rounded_arrow_back),
                contentDescription = stringResource(R.string.accessibility_back_button),
                tint = MaterialTheme.colorScheme.onSurface,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Button content lambda. Because of the RowScope receiver, the mask is 0b10001, and only a
     * masked value of 0b10000 skips the body.
     */
    internal val `lambda$-948635227`: Function3<RowScope, Composer, Int, Any?> = composableLambdaInstance(
        key = -948635227,
        tracked = false,
    ) { `$this$Button`: RowScope, composer: Composer, `$changed`: Int ->
        if (composer.shouldExecute(`$changed` and 0b10001 != 0b10000, `$changed` and 0b1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    key = -948635227,
                    dirty1 = `$changed`,
                    dirty2 = -1,
                    info = "com.zenrotix.mars_pn_russia_ir.presentation.screens.dbstate.ComposableSingletons\$DbStateScreenKt.lambda\$-948635227.<anonymous> (DbStateScreen.kt:198)",
                )
            }
            Text(stringResource(R.string.db_state_logs_button))
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Header item for the user block, using the same 0b10001 skip rule as the other scoped
     * lambdas.
     */
    internal val `lambda$1363538092`: Function3<LazyItemScope, Composer, Int, Any?> = composableLambdaInstance(
        key = 1363538092,
        tracked = false,
    ) { `$this$item`: LazyItemScope, composer: Composer, `$changed`: Int ->
        if (composer.shouldExecute(`$changed` and 0b10001 != 0b10000, `$changed` and 0b1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    key = 1363538092,
                    dirty1 = `$changed`,
                    dirty2 = -1,
                    info = "com.zenrotix.mars_pn_russia_ir.presentation.screens.dbstate.ComposableSingletons\$DbStateScreenKt.lambda\$1363538092.<anonymous> (DbStateScreen.kt:203)",
                )
            }
            Text(
                text = stringResource(R.string.db_state_user_header),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.titleMedium,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Opens the visits section of the list.
     */
    internal val `lambda$-1838643922`: Function3<LazyItemScope, Composer, Int, Any?> = composableLambdaInstance(
        key = -1838643922,
        tracked = false,
    ) { `$this$item`: LazyItemScope, composer: Composer, `$changed`: Int ->
        if (composer.shouldExecute(`$changed` and 0b10001 != 0b10000, `$changed` and 0b1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    key = -1838643922,
                    dirty1 = `$changed`,
                    dirty2 = -1,
                    info = "com.zenrotix.mars_pn_russia_ir.presentation.screens.dbstate.ComposableSingletons\$DbStateScreenKt.lambda\$-1838643922.<anonymous> (DbStateScreen.kt:225)",
                )
            }
            // Order matters here: medium gap, divider, small gap, then the header. The header
            // therefore sits closer to the divider than to the block above it.
            Spacer(modifier = Modifier.height(MarsDimensions.Spacing.medium))
            HorizontalDivider()
            Spacer(modifier = Modifier.height(MarsDimensions.Spacing.small))
            Text(
                text = stringResource(R.string.db_state_visits_header),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.titleMedium,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Trailing item that only adds a large bottom gap after the list.
     */
    internal val `lambda$-1292251281`: Function3<LazyItemScope, Composer, Int, Any?> = composableLambdaInstance(
        key = -1292251281,
        tracked = false,
    ) { `$this$item`: LazyItemScope, composer: Composer, `$changed`: Int ->
        if (composer.shouldExecute(`$changed` and 0b10001 != 0b10000, `$changed` and 0b1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    key = -1292251281,
                    dirty1 = `$changed`,
                    dirty2 = -1,
                    info = "com.zenrotix.mars_pn_russia_ir.presentation.screens.dbstate.ComposableSingletons\$DbStateScreenKt.lambda\$-1292251281.<anonymous> (DbStateScreen.kt:240)",
                )
            }
            Spacer(modifier = Modifier.height(MarsDimensions.Spacing.large))
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Renders DbStateContent with fixed data and a logs click that does nothing.
     */
    internal val `lambda$-313983064`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        key = -313983064,
        tracked = false,
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 0b11 != 0b10, changed and 0b1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    key = -313983064,
                    dirty1 = changed,
                    dirty2 = -1,
                    info = "com.zenrotix.mars_pn_russia_ir.presentation.screens.dbstate.ComposableSingletons\$DbStateScreenKt.lambda\$-313983064.<anonymous> (DbStateScreen.kt:388)",
                )
            }
            // The figures agree with each other: 12 original + 2 corrected = 14 total, and 10 sent
            // + 2 unsent = 12, the photoCount of the one visit. totalVisits 1 matches the list
            // size, and logFileSizeMb keeps its default of 0.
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
                onLogsClick = { },
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
