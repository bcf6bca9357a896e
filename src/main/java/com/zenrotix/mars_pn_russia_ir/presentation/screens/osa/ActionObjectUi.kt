/*
 * Display data for one action object: position, fact, value, colour string and image URL.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.screens.osa

data class ActionObjectUi(
    val position: Int,
    val fact: String,
    val value: String,
    val color: String,
    val imageUrl: String
)
