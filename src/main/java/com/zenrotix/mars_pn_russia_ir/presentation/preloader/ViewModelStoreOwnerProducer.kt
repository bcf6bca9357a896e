/*
 * Wraps an owner-producing function, calling it anew on each invoke and returning its result
 * unchanged.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.preloader

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner{

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
