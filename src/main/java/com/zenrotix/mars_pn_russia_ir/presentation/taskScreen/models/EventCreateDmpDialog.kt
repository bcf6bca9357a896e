/*
 * Carries a product UI model plus a scene id and name for a DMP-creation dialog event.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.models

import com.zenrotix.mars_pn_russia_ir.domain.model.productDMP.ProductDMPUiModel

data class EventCreateDmpDialog(
    val productDMPUI: ProductDMPUiModel,
    val sceneId: String,
    val sceneName: String,
)
