/*
 * Passes requests for the view model store owner to the wrapped lambda, calling it again on each
 * invoke.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
