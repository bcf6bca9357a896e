/*
 * Hosts a Compose screen inside a view-based fragment: the inflated binding root serves as the
 * composition host, and DbStateScreen is drawn under MarsTheme. Its back callback goes through
 * uiRouter, which comes from the Hilt-generated base class.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.dbstate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ViewCompositionStrategy

import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.databinding.FragmentDbStateBinding
import com.zenrotix.mars_pn_russia_ir.presentation.screens.dbstate.DbStateScreen
import com.zenrotix.mars_pn_russia_ir.presentation.theme.MarsTheme

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DbStateFragment :
    Hilt_DbStateFragment<FragmentDbStateBinding>(R.layout.fragment_db_state) {

    override fun isEdgeToEdgeScreen(): Boolean = true

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDbStateBinding {
        return FragmentDbStateBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, not the
            // fragment's, so a recreated fragment view gets a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MarsTheme {
                    DbStateScreen(
                        onBack = { uiRouter.navigateBack() }
                    )
                }
            }
        }
    }
}
