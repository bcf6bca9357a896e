/*
 * Hosts a Compose screen inside a fragment whose inflated binding root is a ComposeView. The
 * screen has a top bar, a snackbar host, a palette dialog and OsaScreen, all built in
 * onViewCreated. Every user action is sent to the fragment-scoped OsaViewModel as an OsaUiEvent,
 * and the rendered state comes back through its screenState. Two event flows drive the side
 * effects: product-open events navigate to the product details screen, and "actions ready" events
 * from the activity-scoped socket view model show a snackbar whose action confirms the result and
 * leaves the screen.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.osa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController

import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.databinding.FragmentOsaBinding
import com.zenrotix.mars_pn_russia_ir.domain.model.productDetail.EventOpenProductDetail
import com.zenrotix.mars_pn_russia_ir.presentation.actions.osa.viewmodels.OsaViewModel
import com.zenrotix.mars_pn_russia_ir.presentation.components.MarsTopAppBar
import com.zenrotix.mars_pn_russia_ir.presentation.result.viewmodels.SubscribeToSocketsViewModel
import com.zenrotix.mars_pn_russia_ir.presentation.screens.osa.OsaScreen
import com.zenrotix.mars_pn_russia_ir.presentation.screens.osa.OsaUiEvent
import com.zenrotix.mars_pn_russia_ir.presentation.screens.osa.components.PaletteDialog
import com.zenrotix.mars_pn_russia_ir.presentation.theme.MarsTheme
import com.zenrotix.mars_pn_russia_ir.presentation.utils.collectAsEvents

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OsaFragment :
    Hilt_OsaFragment<FragmentOsaBinding>(R.layout.fragment_osa) {
    override fun isEdgeToEdgeScreen(): Boolean = true
    /**
     * Scoped to this fragment, so its state and events are dropped when the fragment leaves the
     * back stack.
     */
    private val osaViewModel: OsaViewModel by viewModels()
    /**
     * Scoped to the activity and shared with other fragments there, so socket events outlive this
     * screen and can arrive while it is shown.
     */
    private val subscribeToSocketsViewModel: SubscribeToSocketsViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.apply {
            // Ties disposal of the composition to the fragment's view lifecycle, not to window
            // detachment, so it is recreated with the view when the fragment returns from the back
            // stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MarsTheme {
                    // The snackbar state and the dialog flag use plain remember, so a
                    // configuration change resets them, while the menu flag uses rememberSaveable
                    // and survives.
                    val snackbarHostState = remember { SnackbarHostState() }
                    val isEditPaletteDialogVisible = remember { mutableStateOf(false) }
                    val isMenuExpanded = rememberSaveable { mutableStateOf(false) }
                    // Collection pauses while the lifecycle is below STARTED, so background state
                    // changes are applied on return.
                    val screenState by osaViewModel.screenState.collectAsStateWithLifecycle()
                    // The theme switch is inverted both ways: checked means light mode. For
                    // example, with dark mode on the switch shows unchecked, and checking it sends
                    // OnThemeToggled(false). Menu dismissal flips the flag, which closes the menu
                    // because dismissal only happens while it is open. The isAdded guard stops
                    // findNavController from being called after the fragment is detached.
                    Scaffold(
                        modifier = Modifier.fillMaxSize(),
                        topBar = {
                            MarsTopAppBar(
                                titleText = stringResource(R.string.osa_title),
                                visitCode = screenState.visitCode,
                                showMenu = isMenuExpanded.value,
                                themeChecked = !screenState.isDarkMode,
                                onMenuClick = { isMenuExpanded.value = true },
                                onMenuDismissRequest = { isMenuExpanded.value = !isMenuExpanded.value },
                                onThemeCheckedChange =
                                    { isChecked ->
                                        osaViewModel.onEvent(OsaUiEvent.OnThemeToggled(!isChecked))
                                    },
                                onNavigationButtonClick = {
                                    if (isAdded) findNavController().popBackStack()
                                },
                                actions = {
                                    // Opens the palette dialog
                                    IconButton(
                                        onClick = { isEditPaletteDialogVisible.value = true },
                                        content = {
                                            Icon(
                                                painter = painterResource(R.drawable.ic_settings_24),
                                                contentDescription = null
                                            )
                                        }
                                    )
                                }
                            )
                        },
                        snackbarHost = {
                            SnackbarHost(
                                hostState = snackbarHostState,
                                snackbar = { Snackbar(it) }
                            )
                        },
                        containerColor = MaterialTheme.colorScheme.background,
                        content = { contentPadding ->
                            val snackbarMessage = stringResource(R.string.get_another_actions)
                            val snackbarActionLabel = stringResource(R.string.get)
                            osaViewModel.eventOpenProductFragmentFlow.collectAsEvents { detail ->
                                openProductDetailFragment(detail.ean, detail.visitId)
                            }
                            subscribeToSocketsViewModel.actionsReadyEventFlow.collectAsEvents {
                                // The strings are resolved outside this collector because
                                // stringResource is composable and cannot be called here.
                                // showSnackbar suspends until the snackbar is dismissed or its
                                // action is pressed.
                                val result = snackbarHostState.showSnackbar(
                                    message = snackbarMessage,
                                    actionLabel = snackbarActionLabel
                                )
                                // A dismissal or timeout does nothing. Only pressing the action
                                // confirms the result.
                                if (result == SnackbarResult.ActionPerformed) {
                                    // The event is sent before popping back, so it reaches the
                                    // view model while the screen still exists.
                                    osaViewModel.onEvent(OsaUiEvent.MarkGetResultOk)
                                    if (isAdded) findNavController().popBackStack()
                                }
                            }
                            if (isEditPaletteDialogVisible.value) {
                                // The dialog is composed only while the flag is true, so flipping
                                // the flag in its callback always closes it.
                                PaletteDialog {
                                    isEditPaletteDialogVisible.value = !isEditPaletteDialogVisible.value
                                }
                            }
                            OsaScreen(
                                screenState.uiState,
                                { productName ->
                                    osaViewModel.onEvent(OsaUiEvent.ProductClick(productName))
                                },
                                { id, isChecked ->
                                    osaViewModel.onEvent(OsaUiEvent.CheckBoxClick(id, isChecked))
                                },
                                { id, reason ->
                                    osaViewModel.onEvent(OsaUiEvent.OnTextFieldClick(id, reason))
                                },
                                snackbarHostState,
                                contentPadding
                            )
                        }
                    )
                }
            }
        }
    }

    /**
     * Passes attachToParent as false because the fragment framework attaches the returned view
     * itself.
     */
    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentOsaBinding {
        return FragmentOsaBinding.inflate(inflater, container, false)
    }

    /**
     * Reacts to product-open events from the view model. The ean may be null, but visitId is
     * required, and both are wrapped in one EventOpenProductDetail argument for the destination.
     */
    private fun openProductDetailFragment(
        ean: String?,
        visitId: String
    ) {
        val action =
            OsaFragmentDirections.actionOsaFragmentToProductDetailsFragment(
                productDetailArgs =
                    EventOpenProductDetail(
                        ean = ean,
                        visitId = visitId
                    )
            )
        // Navigation goes through the base class's uiRouter rather than through findNavController,
        // unlike the back navigation above.
        uiRouter.navigateByDirection(action)
    }
}
