/*
 * Draws a product as a Compose Row with Coil's AsyncImage loading goods.imageUrl next to a Text of
 * displayName; a click hands the same Goods back to onProductClick.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.domain.model.products.Goods

/**
 * One clickable row of the products tab: the product image followed by its name. The whole row
 * responds to a click, not just the image or the text.
 */
@Composable
internal fun ProductItemContent(goods: Goods, onProductClick: (Goods) -> Unit) {
    // clickable comes before padding, so the 16dp and 8dp padding is part of the touch area;
    // putting padding first would shrink it to the inner content.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onProductClick(goods) }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Fixed at 50dp and clipped to 7dp corners; the placeholder drawable shows while loading
        // and the error drawable when the request fails.
        AsyncImage(
            model = goods.imageUrl,
            contentDescription = null,
            modifier = Modifier.size(50.dp).clip(RoundedCornerShape(7.dp)),
            placeholder = painterResource(R.drawable.ic_image_padded_24dp),
            error = painterResource(R.drawable.ic_round_error_outline_padded_24)
        )
        // A null displayName shows as empty text, leaving the image and click area unchanged.
        Text(
            text = goods.displayName.orEmpty(),
            modifier = Modifier.padding(start = 12.dp),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}
