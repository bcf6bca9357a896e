/*
 * Gives every index a null content type after reading items[index], which throws when the index is
 * out of range.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.compose

class ThumbnailItemContentType(private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
