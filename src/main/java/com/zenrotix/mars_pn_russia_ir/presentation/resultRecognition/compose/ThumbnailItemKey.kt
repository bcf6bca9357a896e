/*
 * Builds the key for a position by passing both the index and items[index] to key.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.compose

class ThumbnailItemKey(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
