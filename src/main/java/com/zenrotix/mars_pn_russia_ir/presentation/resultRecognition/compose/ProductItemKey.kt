/*
 * Maps a list position to a key by applying key to items[index].
 */
package com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.compose

class ProductItemKey(
    private val key: (item: Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
