/*
 * Draws a single OsaMissingItem inside MarsTheme from one hand-built ProductUi and a fixed list of
 * ten drop-down options. The preview is private, so nothing outside this file can call it. All
 * three callbacks are no-ops, so the row's look comes only from the values in productUi, the
 * options list and hasPadding.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.screens.osa.components

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

import coil3.compose.AsyncImage

import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.presentation.screens.osa.ProductUi
import com.zenrotix.mars_pn_russia_ir.presentation.theme.MarsDimensions
import com.zenrotix.mars_pn_russia_ir.presentation.theme.MarsTheme
import com.zenrotix.mars_pn_russia_ir.presentation.theme.ThemePreviews

/**
 * Sample data with a reason already set, so the preview shows the label in its raised state.
 */
@ThemePreviews
@Composable
private fun OsaMissingItemPreview() {
    // MarsTheme wraps the row so it is drawn under the same theme as OsaScreenPreview.
    MarsTheme {
        // The sample sets isCheckboxVisible, isChecked and isSpinnerVisible to true and
        // isOnMatchingVisible to false, so the checkbox appears ticked and the drop-down appears.
        // Its prices agree: productTotalPrice 200.00 equals productPrice 100.00 times productCount
        // 2. hasPadding is false. Because onCheckboxClick and onTextFieldClick discard both
        // arguments, ticking the box or picking an option starts nothing here.
        OsaMissingItem(
            productUi = ProductUi(
                productDescrKam = "ALTKA BATON L RUS 42G",
                productKamEn = "Сникерс",
                displayName = "Delta Milk Paket 500gr",
                productEan = "EAN-12345",
                productPrice = "100.00",
                productCount = "2",
                productCountManufacturer = "2",
                productTotalPrice = "200.00",
                status = "active",
                imageUrl = "https://example.com/product.png",
                isOnMatchingVisible = false,
                isCheckboxVisible = true,
                isChecked = true,
                radioGroup = "RG01",
                installerName = "UID01",
                materialColumn2 = "MC01",
                isSpinnerVisible = true,
                reason = "Не может быть"
            ),
            onProductClick = {},
            onCheckboxClick = { _, _ -> },
            onTextFieldClick = { _, _ -> },
            dropdownMenuOptions = listOf(
                "Не могут быть",
                "не будет перемещен",
                "Не проводится распределение",
                "перерасчет",
                "дочерний артикул не ваш",
                "Не ваше",
                "В автоматической матрице",
                "7 ГД Матрица",
                "9 ГД Матрица",
                "невозможно прочитать"
            ),
            hasPadding = false
        )
    }
}
