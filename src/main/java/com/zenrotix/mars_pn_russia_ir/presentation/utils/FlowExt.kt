/*
 * Collects a flow from a composable as one-off events, passing each value to onEvent only while
 * the screen's lifecycle is at or above the given state.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.utils

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

@SuppressLint("ComposableNaming")
@Composable
fun <T> Flow<T>.collectAsEvents(
    minimumLifecycleState: Lifecycle.State = Lifecycle.State.STARTED,
    onEvent: suspend (T) -> Unit
) {
    val lifecycle = LocalLifecycleOwner.current

    LaunchedEffect(this, lifecycle) {
        // Collection is cancelled whenever the lifecycle falls below the minimum state and started
        // anew each time it reaches that state again.
        lifecycle.repeatOnLifecycle(minimumLifecycleState) {
            collect { value -> onEvent(value) }
        }
    }
}
