/*
 * Returns null as the content type for every item given.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.compose

object NullContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
