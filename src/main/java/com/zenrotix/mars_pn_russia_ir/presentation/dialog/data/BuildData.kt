/*
 * Shape of anything that supplies one title string and one content string.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.dialog.data

interface BuildData {
    val title: String
    val content: String
}
