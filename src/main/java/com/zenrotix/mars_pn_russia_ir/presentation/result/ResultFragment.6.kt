/*
 * Shows the outcome of a visit's photo upload and recognition and routes the user onward from it.
 * setObservers subscribes to the LiveData streams of resultViewModel, each bound to
 * viewLifecycleOwner so that delivery stops with the view. Error streams re-enable the end-visit
 * button, tint it with the skip color and clear isOnlineVisit. getResult stores the fetched visit,
 * sets both flags and sends the filtered scenes to sortScenes, whose output fills
 * resultAdapterScenes. The navigation observers read store and userId, and the screen-navigation
 * ones also read visit, so these must be set before those streams emit.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result

import a6.i0
import android.os.Build
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.util.hide
import com.zenrotix.mars_pn_russia_ir.common.util.showSnackbar
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import com.zenrotix.mars_pn_russia_ir.databinding.FragmentResultBinding
import com.zenrotix.mars_pn_russia_ir.domain.model.Store
import com.zenrotix.mars_pn_russia_ir.presentation.result.adapters.ResultScenesAdapter
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ResultFragment :
    BaseFragment<FragmentResultBinding>(), i0 {

    /**
     * The navigation callbacks unwrap this with !!, so it must be assigned before any of them
     * fire.
     */
    private var userId: String? = null
    lateinit var store: Store
    lateinit var visit: Visit
    /**
     * Once getResult has delivered, this stays true, because nothing shown resets it, and
     * errorCountPhoto then no longer re-enables the controls.
     */
    private var resultFlagSuccess = false
    private lateinit var resultAdapterScenes: ResultScenesAdapter
    /**
     * True only after a successful getResult; any error observer, or a non-true
     * isResultSuccessfullyReceived, sets it back to false.
     */
    var isOnlineVisit = false

    private fun setObservers() {

        with(resultViewModel) {
            with(binding) {

                errorGetHistoryVisit.observe(viewLifecycleOwner, Observer {

                    // LiveData already delivers while the view is merely STARTED, so this stricter
                    // check drops the snackbar while the view is paused.
                    if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                        showSnackbar(
                            requireView(),
                            requireActivity().getString(R.string.error_loading_history),
                            Snackbar.LENGTH_LONG,
                            requireActivity().getString(R.string.Ok)
                        ) {
                            openVisitList(store, userId!!)
                        }
                    }
                })
                // True navigates to the visit list; false shows an indefinite snackbar whose
                // action does nothing. Unlike its neighbours, this observer has no lifecycle-state
                // check.
                saveVisitToHistoryResponse.observe(
                    viewLifecycleOwner,
                    Observer {
                        if (it) {
                            openVisitList(store, userId!!)
                        } else {
                            showSnackbar(
                                requireView(),
                                requireActivity().getString(R.string.error_end_visit),
                                Snackbar.LENGTH_INDEFINITE,
                                requireActivity().getString(R.string.Ok)
                            ) {
                            }
                        }
                    })
                errorGetResult.observe(
                    viewLifecycleOwner,
                    Observer {
                        // Lets the user retry fetching the result or end the visit after a failed
                        // fetch.
                        binding.textRefreshGetResult.isEnabled = true
                        endVisitButton.isEnabled = true

                        endVisitButton.setBackgroundColor(
                            resources.getColor(
                                R.color.button_skip_color,
                                activity?.theme
                            )
                        )
                        Log.d("ResultFragment", "errorGetResult")
                        isOnlineVisit = false
                    }
                )
                errorCountPhoto.observe(
                    viewLifecycleOwner,
                    Observer {
                        // After a successful result, later photo-count errors leave the buttons
                        // and isOnlineVisit unchanged.
                        if (!resultFlagSuccess)
                            with(binding) {
                                refreshUploadReceivedPhotosButton.isEnabled = true
                                endVisitButton.isEnabled = true

                                endVisitButton.setBackgroundColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.button_skip_color
                                    )
                                )
                                Log.d("ResultFragment", "errorCountPhoto")
                                isOnlineVisit = false
                            }

                    }
                )
                isResultSuccessfullyReceived.observe(
                    viewLifecycleOwner,
                    Observer {
                        // Reads the stream's current value rather than the emitted one; anything
                        // other than true, including null, shows the processing view and hides
                        // both received views.
                        if (isResultSuccessfullyReceived.value != true) {
                            binding.resultProcessed.visibility = View.VISIBLE
                            binding.resultReceivedRefresh.visibility = View.GONE
                            binding.resultReceived.visibility = View.GONE

                            with(binding) {
                                endVisitButton.isEnabled = true

                                endVisitButton.setBackgroundColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.button_skip_color
                                    )
                                )
                                isOnlineVisit = false
                            }

                        } else {
                            // A true value shows the result accordions and the recognition-error
                            // notice.
                            showAccordions()
                            showNotificationErrorRecognition()
                        }

                    }
                )
                getResult.observe(
                    viewLifecycleOwner,
                    Observer {

                        // The label makes sure the fragment's own property is assigned, even if
                        // the view model or binding receivers have a member with the same name.
                        this@ResultFragment.visit = it

                        resultFlagSuccess = true
                        isOnlineVisit = true

                        with(binding) {
                            endVisitButton.setBackgroundColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.button_color
                                )
                            )

                            // Only states 0, 3 or 5 relabel the button to continue the visit; for
                            // any other state the button keeps its existing text.
                            if (state == 0 ||
                                state == 3 ||
                                state == 5
                            ) {
                                endVisitButton.text =
                                    getString(R.string.continue_visit_text)
                            }


                            // Keeps only scenes whose state equals state and that have a non-zero
                            // photoCount; for example, a matching scene with 0 photos is dropped
                            // before sorting.
                            resultViewModel
                                .sortScenes(ArrayList(it.scenesList!!.scenes!!.filter { it.state == state && it.photoCount != 0 }))
                        }

                    }
                )

                sortScenes.observe(
                    viewLifecycleOwner,
                    Observer {
                        // An empty or null list hides the list title; the items are still passed
                        // to the adapter afterwards.
                        if (it.isNullOrEmpty()) {
                            binding.titleRecycler.hide()
                        }
                        resultAdapterScenes.setItems(it!!)
                    }
                )

                countSentPhoto.observe(
                    viewLifecycleOwner,
                    Observer { map ->
                        val countMax = map.getValue("COUNT_FROM_DB") as Int
                        // getValue throws NoSuchElementException if either key is missing, and
                        // each value is cast to Int.
                        val countCurrentSuccess = map.getValue("COUNT_SUCCESS_DOWNLOAD_FROM_DB") as Int

                        binding.textProcessingSentPhoto.text = this@ResultFragment.getString(R.string.sent_photo, countCurrentSuccess.toString(), countMax.toString()
                        )
                        // Animated setProgress is only available from API 24
                        if (countMax != 0 && Build.VERSION.SDK_INT > 23) {
                            // Integer percentage of uploaded photos: 3 uploaded of 12 gives
                            // 3*100/12 = 25. The countMax check above avoids division by zero.
                            binding.linearProgressProcessingSentPhoto.setProgress(
                                map.getValue("COUNT_SUCCESS_DOWNLOAD_FROM_DB") as Int * 100 /
                                        map.getValue("COUNT_FROM_DB") as Int,
                                true
                            )
                        }
                    }
                )
                // A non-null value becomes the visit's new state before the screen opens; null
                // shows a change-status error snackbar instead.
                getSaveVisitToHistory.observe(
                    viewLifecycleOwner
                ) {
                    if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                        if (it != null) {
                            visit.state = it
                            openScreenFragment(visit, userId!!, store)
                        } else {
                            showSnackbar(
                                requireView(),
                                requireActivity().getString(R.string.error_change_status),
                                Snackbar.LENGTH_INDEFINITE,
                                requireActivity().getString(R.string.Ok)
                            ) {}
                        }
                    }
                }
                // True opens the screen with the current visit and leaves its state unchanged;
                // false shows the same change-status error.
                gotToUpdatePhoto.observe(
                    viewLifecycleOwner
                ) {
                    if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                        if (it)
                            openScreenFragment(visit, userId!!, store)
                        else {
                            showSnackbar(
                                requireView(),
                                requireActivity().getString(R.string.error_change_status),
                                Snackbar.LENGTH_INDEFINITE,
                                requireActivity().getString(R.string.Ok)
                            ) {}
                        }
                    }
                }
            }
        }
    }

}
