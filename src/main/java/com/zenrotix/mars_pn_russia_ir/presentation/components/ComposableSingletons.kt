/*
 * Keeps composable lambdas for the top app bar and theme popup in two singleton objects, and each
 * getter returns the one instance stored in its private field. The warning icon lambda is the
 * content of the icon button lambda, and that button is passed as the last argument of a
 * MarsTopAppBar call.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zenrotix.mars_pn_russia_ir.R

internal object `ComposableSingletons$MarsTopAppBarKt` {
  /**
   * Empty RowScope content, so invoking it emits nothing.
   */
  private var `lambda$1422229765`: @Composable RowScope.() -> Unit = {}

  /**
   * Icon lambdas use onPrimary, the colour-scheme role for content drawn on primary surfaces. The
   * back and menu icons carry localized content descriptions.
   */
  private var `lambda$779961435`: @Composable () -> Unit = {
    Icon(
      painterResource(
        R.drawable.rounded_arrow_back),
      stringResource(
        R.string.accessibility_back_button),
      tint = MaterialTheme.colorScheme.onPrimary)
  }

  private var `lambda$734007298`: @Composable () -> Unit = {
    Icon(
      painterResource(
        R.drawable.menu),
      stringResource(
        R.string.accessibility_show_menu),
      tint = MaterialTheme.colorScheme.onPrimary)
  }

  /**
   * A null content description marks this warning icon as decorative, so accessibility services
   * skip it.
   */
  private var `lambda$462371282`: @Composable () -> Unit = {
    Icon(
      painterResource(
        R.drawable.rounded_warning),
      null,
      tint = MaterialTheme.colorScheme.onPrimary)
  }

  /**
   * Its click handler does nothing.
   */
  private var `lambda$76315700`: @Composable RowScope.() -> Unit = {
    IconButton(
      onClick = {},
      content = `lambda$462371282`)
  }

  /**
   * Passes fixed sample text, two flags, four no-op callbacks and the warning button as the
   * RowScope argument.
   */
  private var `lambda$691018877`: @Composable () -> Unit = {
    MarsTopAppBar(
      "Title",
      "123456",
      false,
      true,
      {},
      {},
      {},
      {},
      `lambda$76315700`)
  }

  /**
   * Nothing here reassigns the fields, so every call returns the same lambda.
   */
  fun `getLambda$1422229765$app_release`(): @Composable RowScope.() -> Unit {
    return `lambda$1422229765`
  }

  fun `getLambda$779961435$app_release`(): @Composable () -> Unit {
    return `lambda$779961435`
  }

  fun `getLambda$734007298$app_release`(): @Composable () -> Unit {
    return `lambda$734007298`
  }

  fun `getLambda$462371282$app_release`(): @Composable () -> Unit {
    return `lambda$462371282`
  }

  fun `getLambda$76315700$app_release`(): @Composable RowScope.() -> Unit {
    return `lambda$76315700`
  }

  fun `getLambda$691018877$app_release`(): @Composable () -> Unit {
    return `lambda$691018877`
  }
}

internal object `ComposableSingletons$ThemePopupKt` {
  /**
   * Calls Content with true and a no-op callback.
   */
  private var `lambda$1342939995`: @Composable () -> Unit = {
    Content(true, {})
  }

  fun `getLambda$1342939995$app_release`(): @Composable () -> Unit {
    return `lambda$1342939995`
  }
}
