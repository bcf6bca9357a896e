/*
 * Drives a visit's result screen by observing LiveData from a fragment-scoped ResultViewModel and
 * an activity-scoped SubscribeToSocketsViewModel. It fills the product availability card, shows or
 * hides a warning on the OSA card, and switches the end-visit button on or off. A null OSA result,
 * or a socket result event, makes it ask for the result again with the current userId, visitId,
 * userIdMT and state. The first "data not passed" event subscribes the fragment to socket events
 * and asks the server whether a result is ready. visitId and state must be assigned before any
 * observer fires, because both are read without checks.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result

import a6.i0
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.ActionObject
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.ActionObjectOSA
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.OsaObject
import com.zenrotix.mars_pn_russia_ir.databinding.FragmentResultBinding
import com.zenrotix.mars_pn_russia_ir.presentation.result.viewmodels.ResultViewModel
import com.zenrotix.mars_pn_russia_ir.presentation.result.viewmodels.SubscribeToSocketsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.properties.Delegates

@AndroidEntryPoint
class ResultFragment : BaseFragment<FragmentResultBinding>(), i0 {

    val resultViewModel: ResultViewModel by viewModels()
    private var osaObjects: OsaObject? = null
    private var productAvailabilityObjects: OsaObject? = null

    private var resultFlagSuccess = false

    private var listScenesId: HashSet<String>? = null
    /**
     * Scoped to the activity, so this instance is shared with anything else in the same activity
     * that requests it.
     */
    private val subscribeToSocketsViewModel: SubscribeToSocketsViewModel by activityViewModels()
    private var userId: String? = null
    internal var userIdMT: String? = null

    internal lateinit var visitId: String

    /**
     * Reading this before it is assigned throws IllegalStateException. It is sent with every
     * getResult call and compared against each OSA object's state.
     */
    var state by Delegates.notNull<Int>()
        private set

    private var actionTSPProductAvailabilityExist = false

    /**
     * This is a fragment field, not a view field, so it stays true when the view is recreated. The
     * socket subscription is therefore made at most once for each fragment instance.
     */
    private var socketSubscribed = false

    internal var isOnlineVisit = false

    // region observers init
    private fun setObservers() {
        with(resultViewModel) {
            // A null value means there is no OSA result yet. That branch requests the result again
            // instead of updating the card.
            getResultEventIce.observe(viewLifecycleOwner) { osaObject ->
                if (osaObject != null) {
                    osaObjects = osaObject
                    Log.d("ResultFragment", "osa Object $osaObjects")
                    Log.d("ResultFragment", "osa it $osaObject")

                    val missingProducts = ArrayList<ActionObjectOSA>()
                    osaObject.missing?.forEach { osa ->
                        if (osaObject.state == state && osa.problem != null && osa.problem == 1) {
                            missingProducts.add(
                                ActionObjectOSA(osa.value, osa.fact, osa.target, osa.color, osa.remains)
                            )
                        }
                    }

                    val notTargetProducts = ArrayList<ActionObject>()
                    osaObject.notTarget?.forEach { osa ->
                        if (osaObject.state == state) {
                            notTargetProducts.add(ActionObject(osa.value, osa.fact, osa.target, osa.color))
                        }
                    }

                    // products outside the matrix/target list get a warning
                    if (notTargetProducts.isNotEmpty()) {
                        binding.cardOsa.titleAnnotation.visibility = View.VISIBLE
                        binding.cardOsa.titleAnnotation.text =
                            "Есть товары не из матрицы/целевого списка!"
                    } else {
                        binding.cardOsa.titleAnnotation.visibility = View.GONE
                    }
                } else {
                    resultViewModel.getResult(userId, visitId, userIdMT, state)
                }
            }

            getResultEvent.observe(viewLifecycleOwner) { productAvailabilityObject ->
                productAvailabilityObject?.let {
                    // The count is target size plus notTarget size, for example 5 + 2 = 7.
                    // A missing notTarget list counts as zero.
                    val productCount = it.target?.size?.plus(it.notTarget?.size ?: 0)
                    binding.cardProductAvailability.title.text =
                        getString(R.string.product_availability_title)
                    // When target is null, the sum is null and the subtitle gets the text "null".
                    binding.cardProductAvailability.titleDescription.text =
                        getString(R.string.product_availability_product_subtitle, productCount.toString())
                    actionTSPProductAvailabilityExist = true
                    productAvailabilityObjects = it
                }

            }

            // был ли вход в офлайн или нет
            getResultFlagOfflineEvent.observe(viewLifecycleOwner) {
                // The button switches to the offline look only while resultFlagSuccess is false
                // and the event carries true. This also marks the visit as not online.
                if (!resultFlagSuccess && it) {
                    Log.d("ResultFragment", "activateOfflineButton")
                    binding.endVisitButton.isEnabled = true
                    isOnlineVisit = false
                    binding.endVisitButton.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.button_skip_color
                        )
                    )
                }
            }

            dataNotPassedEvent.observe(viewLifecycleOwner) {
                // LiveData hands its latest value to each new observer, so this guard stops a
                // recreated view from subscribing a second time.
                if (socketSubscribed) return@observe
                socketSubscribed = true
                // The subscription is made before the readiness check, so socket events for this
                // visit are already being listened for when the check is sent.
                subscribeToSocketsViewModel.subscribeToSocketEvents(visitId, state, listScenesId)

                resultViewModel.checkReadyResultFromServer(userId, visitId, userIdMT, state)
            }

            socketDataSentEvent.observe(viewLifecycleOwner) {
                // The end-visit button's enabled state follows the socket data-sent flag exactly,
                // in both directions.
                binding.endVisitButton.isEnabled = it
            }
        }
    }
    // endregion

    // region setup
    private fun setSubscribeToSocketObservers() {
        with(subscribeToSocketsViewModel) {
            actionsReadyEvent.observe(viewLifecycleOwner) {
                Log.d("ResultFragment", "actionReady" + " $it")
                createDialogForReloadingResult()
            }
            getResultEvent.observe(viewLifecycleOwner) {
                Log.d("ResultFragment", "getResultFromSocket")
                // The request goes through resultViewModel, so its reply reaches the
                // getResultEvent and getResultEventIce observers above.
                resultViewModel.getResult(userId, visitId, userIdMT, state)
            }
            mProcessingPhotos.observe(viewLifecycleOwner) {
                // state is set to 2 before the request. The request and later state comparisons in
                // the OSA observer then both use 2.
                state = 2
                resultViewModel.getResult(userId, visitId, userIdMT, state)
                createDialogForProcessingPhotos()
            }

            // Each of the three collectors runs only while the view is at least STARTED. It is
            // cancelled on stop and restarted from the beginning on start. Main.immediate skips a
            // redispatch when the code is already on the main thread.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch(Dispatchers.Main.immediate) {
                        observeSocketStateA(this@with, this@ResultFragment)
                    }
                }
            }

            // This collector has the same lifecycle and dispatcher setup as the one above, with
            // the same view model and fragment passed in.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch(Dispatchers.Main.immediate) {
                        observeSocketStateB(this@with, this@ResultFragment)
                    }
                }
            }

            // This is the third collector with that setup. The three run independently, so one
            // being cancelled does not cancel the others.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch(Dispatchers.Main.immediate) {
                        observeSocketStateC(this@with, this@ResultFragment)
                    }
                }
            }
        }
    }
    // endregion

}
