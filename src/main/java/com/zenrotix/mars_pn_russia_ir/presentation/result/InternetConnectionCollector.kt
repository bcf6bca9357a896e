/*
 * Turns each network state from the result view model into a localized label and color in the
 * fragment's connection-quality text. Labels are read from a string array resource by position, so
 * that array needs at least five entries. CHECKING clears the text and leaves the previous color
 * in place. Each emission reads resources and the context, so it must arrive while the fragment is
 * attached.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result

import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.network.NetworkState
import com.zenrotix.mars_pn_russia_ir.databinding.FragmentResultBinding
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.FlowCollector

class InternetConnectionCollector(
    private val resultFragment: ResultFragment
) : FlowCollector<NetworkState> {
    override suspend fun emit(value: NetworkState) {
        val internetConnection = resultFragment.resources.getStringArray(R.array.internet_connection_alert_array)

        // Pairs a label with a color resource id; for example, MEDIUM yields the second array
        // entry with the ok color.
        val message =
            when (value) {
                NetworkState.GOOD -> {
                    internetConnection[0] to R.color.network_status_good
                }
                NetworkState.MEDIUM -> {
                    internetConnection[1] to R.color.network_status_ok
                }
                NetworkState.BAD -> {
                    internetConnection[2] to R.color.network_status_slow
                }
                is NetworkState.NONE -> {
                    internetConnection[3] to R.color.network_status_none
                }
                NetworkState.UNREACHABLE -> {
                    internetConnection[4] to R.color.network_status_unreachable
                }

                NetworkState.CHECKING -> {
                    with(resultFragment) {
                        (binding as FragmentResultBinding).internetConnectionQuality.text = ""
                    }
                    // An early return skips the shared text-and-color update below, which has no
                    // pair to apply for this state.
                    return
                }
            }
        // The color id is resolved against the fragment's context here, not at mapping time.
        with(resultFragment) {
            (binding as FragmentResultBinding).internetConnectionQuality.text = message.first
            (binding as FragmentResultBinding).internetConnectionQuality.setTextColor(
                ContextCompat.getColor(requireContext(), message.second)
            )
        }
    }
}
