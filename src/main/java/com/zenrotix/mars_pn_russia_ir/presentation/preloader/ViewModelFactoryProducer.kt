/*
 * Chooses the ViewModelProvider.Factory for a view model request from the lazily resolved owner,
 * falling back to the fragment's own default factory.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.preloader

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                // When the owner's default factory is null, the fragment's default factory is used
                // instead, so the caller still receives a factory.
                owner.defaultViewModelProviderFactory ?: thisViewModels.defaultViewModelProviderFactory
            } else {
                thisViewModels.defaultViewModelProviderFactory
            }
        }
    }
}
