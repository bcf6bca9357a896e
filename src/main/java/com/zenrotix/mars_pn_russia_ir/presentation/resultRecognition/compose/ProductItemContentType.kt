/*
 * Maps a list position to a content type by applying contentType to items[index].
 */
package com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.compose

class ProductItemContentType(
    private val contentType: (item: Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
