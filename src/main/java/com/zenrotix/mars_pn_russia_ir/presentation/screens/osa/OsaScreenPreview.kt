/*
 * Draws OsaScreen once inside MarsTheme with a fixed OsaUiState.Success, so the screen can be laid
 * out without a view model or data source. The missing section holds five ProductUi rows that
 * differ only in EAN and name. The target and not-target lists are empty. The callbacks do
 * nothing, and the snackbar host and content padding are fresh defaults built inline.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.screens.osa

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.presentation.screens.osa.components.OsaActionItem
import com.zenrotix.mars_pn_russia_ir.presentation.screens.osa.components.OsaItem
import com.zenrotix.mars_pn_russia_ir.presentation.screens.osa.components.OsaItemVisuals
import com.zenrotix.mars_pn_russia_ir.presentation.screens.osa.components.OsaMissingItem
import com.zenrotix.mars_pn_russia_ir.presentation.theme.MarsDimensions
import com.zenrotix.mars_pn_russia_ir.presentation.theme.MarsTheme
import com.zenrotix.mars_pn_russia_ir.presentation.theme.ThemePreviews

/**
 * Success with five missing products and empty target and not-target lists. Expanding those two
 * sections therefore shows no rows.
 */
@ThemePreviews
@Composable
fun OsaScreenPreview() {
    // The screen is drawn inside MarsTheme, the same wrapper OsaMissingItemPreview uses, so the
    // full screen and the single missing row are both shown under one theme.
    MarsTheme {
        // Sample numbers: missingTargetNumber 5 matches the five rows in missingProducts, and
        // missingRateNumber is 10. Every row has isSelected and isFilled false, numberValue "1",
        // and empty date, text and drop-down text, so all five start in the same unfilled state.
        // assortType is set even though targetActionObjects is empty. onProductClick ignores its
        // call, and the two-argument callbacks drop both arguments with underscores, so no tap
        // reaches a handler. PaddingValues() is zero on every side.
        OsaScreen(
            state = OsaUiState.Success(
                missingSection = MissingSection(
                    missingProducts = listOf(
                        ProductUi(
                            productEan = "1 231 231 231 231",
                            productName = "againstErrException messages",
                            isSelected = false,
                            isFilled = false,
                            imageUrl = "image.url",
                            dropDownMenuText = "",
                            numberValue = "1",
                            dateValue = "",
                            textValue = "",
                        ),
                        ProductUi(
                            productEan = "2 345 345 345 345",
                            productName = "converted errors and",
                            isSelected = false,
                            isFilled = false,
                            imageUrl = "image.url",
                            dropDownMenuText = "",
                            numberValue = "1",
                            dateValue = "",
                            textValue = "",
                        ),
                        ProductUi(
                            productEan = "4 679 679 679 679",
                            productName = "against ErrException",
                            isSelected = false,
                            isFilled = false,
                            imageUrl = "image.url",
                            dropDownMenuText = "",
                            numberValue = "1",
                            dateValue = "",
                            textValue = "",
                        ),
                        ProductUi(
                            productEan = "5 345 345 345 345",
                            productName = "converted Errors",
                            isSelected = false,
                            isFilled = false,
                            imageUrl = "image.url",
                            dropDownMenuText = "",
                            numberValue = "1",
                            dateValue = "",
                            textValue = "",
                        ),
                        ProductUi(
                            productEan = "6 458 458 458 458",
                            productName = "converted ErrorType to",
                            isSelected = false,
                            isFilled = false,
                            imageUrl = "image.url",
                            dropDownMenuText = "",
                            numberValue = "1",
                            dateValue = "",
                            textValue = "",
                        ),
                    ),
                    missingTargetNumber = 5,
                    missingRateNumber = 10,
                ),
                targetSection = TargetSection(
                    targetActionObjects = emptyList(),
                    assortType = "Не ЭПБ",
                ),
                notTargetSection = NotTargetSection(
                    notTargetActionObjects = emptyList(),
                ),
            ),
            onProductClick = {},
            onCheckboxClick = { _, _ -> },
            onTextFieldClick = { _, _ -> },
            snackbarHostState = SnackbarHostState(),
            contentPadding = PaddingValues(),
        )
    }
}
