/*
 * Holds a loading flag, the argument data, the photo list with a current index, the selected tab,
 * scene details, products and warning and loading flags.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.model

import com.zenrotix.mars_pn_russia_ir.domain.model.products.Goods

/**
 * The defaults form the starting state: loading is true, there is no data, the lists are empty and
 * the indices are zero.
 */
data class ResultRecognitionState(
    val isLoading: Boolean = true,
    val data: ResultRecognitionArgsData? = null,
    val photoList: List<PhotoResultRecognition> = emptyList(),
    val currentPhotoIndex: Int = 0,
    val selectedTab: Int = 0,
    val isOfflineVisit: Boolean = false,
    val sceneTitle: String? = null,
    val productsInScene: List<Goods> = emptyList(),
    val isProductMappingLoading: Boolean = false,
    val isShowWarningButton: Boolean = false,
    // Refresh counter for the bounding box overlays.
    val bboxRefreshTick: Int = 0,
)
