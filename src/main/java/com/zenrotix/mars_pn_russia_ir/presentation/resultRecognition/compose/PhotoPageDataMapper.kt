/*
 * Builds PhotoPageData from a recognition result, taking only its photo and passing null as the
 * second argument; nothing else is read.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.compose

import com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.model.PhotoPageData
import com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.model.PhotoResultRecognition

internal class PhotoPageDataMapper : suspend (PhotoResultRecognition) -> PhotoPageData {
    override suspend fun invoke(result: PhotoResultRecognition) = PhotoPageData(result.photo, null)
}
