/*
 * Models a product in two forms that share display fields through the sealed base, so a `when`
 * over Goods covers both subclasses. ProductMWC adds grd and an optional base code. ProductPN adds
 * scene and missing flags plus mutable selection state.
 */
package com.zenrotix.mars_pn_russia_ir.domain.model.products

sealed class Goods(
    open val ean: String?,
    open val displayName: String?,
    open val imageUrl: String?,
    open val category: String?,
    open val brand: String?,
    open val technology: String?,
    open val reason: String?,
    open val compressedUrl: String? = null
) {
    /**
     * Makes the shared fields non-null except reason. compressedUrl is not passed, so it keeps the
     * base default of null.
     */
    data class ProductMWC(
        override val ean: String,
        override val displayName: String,
        override val imageUrl: String,
        override  val reason: String?,
        override val category: String,
        override val brand: String,
        override val technology: String,
        val grd: String,
        val productBaseCode:Long? = null
    ): Goods(ean, displayName, imageUrl, category, brand, technology, reason)

    data class ProductPN(
        override val ean: String,
        override val displayName: String,
        override val imageUrl: String,
        override  val reason: String?,
        override val category: String,
        override val brand: String,
        override val technology: String,
        val sceneId: String?,
        val missing: Boolean?,
        override val compressedUrl: String? = null,
    ): Goods(ean, displayName, imageUrl, category, brand, technology, reason, compressedUrl){
        /**
         * These vars are declared in the class body, so the data class's equals, hashCode, copy
         * and toString ignore them, and a copy starts unselected and unchecked.
         */
        var isSelected =false
        var isChecked =false
        var sourceImageURL: String? = null

    }
}
