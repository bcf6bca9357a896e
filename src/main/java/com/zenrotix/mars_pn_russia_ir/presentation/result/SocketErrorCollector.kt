/*
 * Reacts to socket error codes. A null code ends socket-error mode. A non-null code does one of
 * two things: if a result was already received, it reveals the accordions and a recognition error
 * notice; otherwise it switches the screen to an offline state with the end-visit button enabled.
 * The fragment's isSocketErrorMode flag is shared with the reconnecting collector, which changes
 * the refresh button only while the flag is set.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result

import android.view.View
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.databinding.FragmentResultBinding
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.FlowCollector

class SocketErrorCollector(
    private val resultFragment: ResultFragment
) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        // Null means no error. The button is locked only when leaving error mode, so repeated
        // nulls have no effect.
        if (value == null) {
            with(resultFragment) {
                if (isSocketErrorMode) {
                    isSocketErrorMode = false
                    (binding as FragmentResultBinding).refreshUploadReceivedPhotosButton.isEnabled = false
                }
            }
        } else {
            with(resultFragment) {
                // Comparing with true makes a null value count as not received. This branch does
                // not set isSocketErrorMode.
                if (resultViewModel.isResultSuccessfullyReceived.value == true) {
                    showAccordions()
                    showNotificationErrorRecognition()
                } else {
                    (binding as FragmentResultBinding).resultReceivedRefresh.visibility = View.GONE
                    (binding as FragmentResultBinding).resultProcessed.visibility = View.VISIBLE
                    (binding as FragmentResultBinding).resultReceived.visibility = View.GONE

                    (binding as FragmentResultBinding).endVisitButton.isEnabled = true
                    (binding as FragmentResultBinding).endVisitButton.setBackgroundColor(
                        ContextCompat.getColor(requireContext(), R.color.button_skip_color)
                    )

                    // Готовность к оффлайн сохранению фото
                    isOnlineVisit = false
                    // Once this is set, the reconnecting collector controls the refresh button's
                    // enabled state and a later null error resets it.
                    isSocketErrorMode = true

                    // Разблокировка кнопки обновления состояния загрузки фото
                    (binding as FragmentResultBinding).refreshUploadReceivedPhotosButton.isEnabled = true
                }
            }
        }
    }
}
