/*
 * Shows the recognition results for one scene in two tabs: a swipeable pager of zoomable photos
 * with their bounding boxes, and a list of the products found in the scene.
 * PhotoWithBoundingBoxScreen collects the view model's state and one-shot error events, and loads
 * products whenever the product tab is active. It passes the view model's methods as callbacks
 * into the stateless PhotoWithBoundingBoxContent, which keeps only local UI state: the open bbox
 * sheet and the mapping dialog. The pager and the view model stay in sync both ways. The settled
 * page is reported upward, and a changed currentPhotoIndex scrolls the pager. A long tap builds a
 * new box around the tap point unless the visit forbids editing; the box is inserted, then the
 * camera opens.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.compose

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.constants.visitState.VisitState
import com.zenrotix.mars_pn_russia_ir.data.entity.Photo
import com.zenrotix.mars_pn_russia_ir.domain.model.boundingBox.BoundingBox
import com.zenrotix.mars_pn_russia_ir.domain.model.products.Goods
import com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.model.PhotoPageData
import com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.model.PhotoResultRecognition
import com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.model.PhotoWithBoundingBoxEvent
import com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.model.ResultRecognitionState
import com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.viewmodels.PhotoWithBoundingBoxViewModel
import com.zenrotix.mars_pn_russia_ir.presentation.theme.MarsTheme
import com.zenrotix.mars_pn_russia_ir.presentation.theme.ThemePreviews
import com.zenrotix.mars_pn_russia_ir.presentation.utils.collectAsEvents
import java.util.UUID

/**
 * Tab positions; these must match the order in which the two Tab entries are declared in the
 * TabRow below.
 */
private const val PHOTO_TAB_INDEX = 0
private const val PRODUCT_TAB_INDEX = 1

@Composable
fun PhotoWithBoundingBoxScreen(
    viewModel: PhotoWithBoundingBoxViewModel,
    screenState: Int,
    onBack: () -> Unit,
    onOpenCamera: (BoundingBox) -> Unit,
    onOpenProduct: (Goods) -> Unit,
) {
    // Collected with lifecycle awareness, so state updates stop arriving while the screen is not
    // at least started.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current
    // Resolved here because stringResource is composable and cannot be called inside the event
    // lambda below.
    val okLabel = stringResource(R.string.Ok)

    viewModel.events.collectAsEvents { event ->
        when (event) {
            is PhotoWithBoundingBoxEvent.ShowError -> {
                // showSnackbar suspends until the snackbar is dismissed or its OK action is
                // tapped. With Indefinite duration, each error stays on screen until the user
                // reacts. The message is resolved through the context because this lambda is not
                // composable.
                snackbarHostState.showSnackbar(
                    message = context.getString(event.messageRes),
                    actionLabel = okLabel,
                    duration = SnackbarDuration.Indefinite,
                )
            }
        }
    }

    // Keyed on both the tab and the data, so products reload every time the user switches to the
    // product tab and again if the data changes while that tab is open. screenState is passed as
    // the visit id.
    LaunchedEffect(state.selectedTab, state.data) {
        val data = state.data
        if (state.selectedTab == PRODUCT_TAB_INDEX && data != null) {
            viewModel.loadProductsInScene(data.sceneId, screenState)
        }
    }

    // screenState is passed on as visitId; later it is compared with VisitState codes to decide
    // whether boxes may be edited. For a created box, the view model inserts it before the camera
    // is opened.
    PhotoWithBoundingBoxContent(
        state = state,
        visitId = screenState,
        snackbarHostState = snackbarHostState,
        onLoadPageData = viewModel::loadPageData,
        onFetchBboxProduct = { bbox -> viewModel.findProductByBbox(bbox, screenState) },
        onNavigateUp = onBack,
        onSelectTab = viewModel::onTabSelected,
        onPageSelected = viewModel::onPageSelected,
        onPageDataLoaded = { data -> viewModel.onCurrentPageBboxesLoaded(data.photo) },
        onCreateBbox = { bbox ->
            viewModel.insertCreatedBBox(bbox)
            onOpenCamera(bbox)
        },
        onOpenCamera = onOpenCamera,
        onOpenProduct = onOpenProduct,
        onProductMapping = viewModel::updateProductMapping,
    )
}

@Composable
private fun PhotoTabContent(
    state: ResultRecognitionState,
    visitId: Int,
    onLoadPageData: suspend (PhotoResultRecognition) -> PhotoPageData,
    onPageSelected: (Int) -> Unit,
    onPageDataLoaded: (PhotoPageData) -> Unit,
    onBboxTap: (BoundingBox) -> Unit,
    onCreateBbox: (BoundingBox) -> Unit,
) {
    // While loading, the spinner replaces the pager and the thumbnails entirely.
    if (state.isLoading) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        return
    }

    // With no photos nothing is drawn, not even the thumbnail row or the page counter.
    if (state.photoList.isEmpty()) {
        return
    }

    // initialPage is read only when the pager state is first created. After that, the effect below
    // moves the pager. The lambda page count follows changes to the list size.
    val pagerState = rememberPagerState(
        initialPage = state.currentPhotoIndex,
        pageCount = { state.photoList.size }
    )

    // Page swiping is turned off while a photo is zoomed, so drag gestures pan the image instead
    // of turning the page; onZoomChanged stores the inverse of the zoom flag.
    val isPageScroll = remember { mutableStateOf(true) }

    // Reports a page only after the swipe animation settles, so intermediate pages passed during a
    // fling are not sent.
    LaunchedEffect(pagerState.settledPage) {
        onPageSelected(pagerState.settledPage)
    }

    // Moves the pager when the index changes from outside, for example a thumbnail tap. The guard
    // skips the scroll when the change came from the pager itself. Example: the user swipes to
    // page 2, it settles, onPageSelected(2) runs, and currentPhotoIndex becoming 2 matches
    // currentPage, so no animation starts.
    LaunchedEffect(state.currentPhotoIndex) {
        if (pagerState.currentPage != state.currentPhotoIndex) {
            pagerState.animateScrollToPage(state.currentPhotoIndex)
        }
    }

    Column(modifier = Modifier.fillMaxSize()) {
        Box(modifier = Modifier.weight(1f)) {
            // Keeps one neighbouring page on each side composed, so adjacent photos can load
            // before the user swipes to them.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
                beyondViewportPageCount = 1,
                userScrollEnabled = isPageScroll.value,
            ) { page ->
                val item = state.photoList[page]
                // isCurrentPage is true only for the settled page, not for a page that is merely
                // being dragged into view.
                ZoomableBboxPhotoPage(
                    photoResultRecognition = item,
                    isCurrentPage = pagerState.settledPage == page,
                    pageIndex = page,
                    bboxRefreshTick = state.bboxRefreshTick,
                    loadPageData = onLoadPageData,
                    onDataLoaded = onPageDataLoaded,
                    onBboxTap = onBboxTap,
                    onLongTapCreateBbox = { pageData, x, y ->
                        createBboxByLongTap(
                            data = pageData,
                            x = x,
                            y = y,
                            visitId = visitId,
                            visitState = state.data?.visitData?.state,
                            isOfflineVisit = state.isOfflineVisit,
                            onCreate = onCreateBbox,
                        )
                    },
                    onZoomChanged = { isPageScroll.value = !it }
                )
            }
            // Page counter overlay in the bottom-left corner of the photo area, on a
            // semi-transparent rounded background.
            Row(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(12.dp)
                    .background(
                        colorResource(R.color.background_photo_count_color).copy(alpha = 0.6f),
                        RoundedCornerShape(10.dp)
                    )
                    .padding(horizontal = 10.dp, vertical = 4.dp)
            ) {
                // Follows currentPage, which changes during a drag, and shows it 1-based. Page
                // index 0 of 3 photos reads "1" followed by "/3".
                Crossfade(targetState = pagerState.currentPage, label = "photoCounter") { page ->
                    Text(
                        text = "${page + 1}",
                        color = Color.White,
                        style = MaterialTheme.typography.labelLarge
                    )
                }
                Text(
                    text = "/${state.photoList.size}",
                    color = Color.White,
                    style = MaterialTheme.typography.labelLarge
                )
            }

            // The left hint appears only when a previous photo exists.
            if (pagerState.currentPage > 0) {
                Icon(
                    painter = painterResource(id = R.drawable.photo_with_bouding_box_swipe),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = 10.dp),
                    tint = Color.Unspecified
                )
            }
            // The right hint uses the same drawable rotated 180 degrees and appears only when a
            // next photo exists. With 3 photos on index 2, only the left hint shows.
            if (pagerState.currentPage < state.photoList.size - 1) {
                Icon(
                    painter = painterResource(id = R.drawable.photo_with_bouding_box_swipe),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 10.dp)
                        .rotate(180f),
                    tint = Color.Unspecified
                )
            }
        }

        // Highlighting follows currentPhotoIndex rather than the pager. A thumbnail tap goes
        // through onPageSelected, and the pager then catches up through the effect keyed on
        // currentPhotoIndex.
        PhotoThumbnailsRow(
            photos = state.photoList.map { it.photo.photoUrl },
            selectedIndex = state.currentPhotoIndex,
            onPhotoSelected = onPageSelected
        )
    }
}

@Composable
private fun PhotoThumbnailsRow(
    photos: List<String>,
    selectedIndex: Int,
    onPhotoSelected: (Int) -> Unit
) {
    // The row's own scroll state; it is separate from the pager's state.
    val listState = rememberLazyListState()

    // Runs on first composition and on every selection change, so the selected thumbnail is
    // scrolled into view.
    LaunchedEffect(selectedIndex) {
        listState.animateScrollToItem(selectedIndex)
    }

    LazyRow(
        state = listState,
        modifier = Modifier
            .fillMaxWidth()
            .height(100.dp)
            .padding(10.dp)
    ) {
        // Each thumbnail is an 80 dp square cropped image; unselected ones are drawn at half
        // opacity.
        itemsIndexed(photos) { index, photoUrl ->
            AsyncImage(
                model = photoUrl,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(80.dp)
                    .alpha(if (index == selectedIndex) 1f else 0.5f)
                    .clickable { onPhotoSelected(index) }
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun PhotoWithBoundingBoxContent(
    state: ResultRecognitionState,
    visitId: Int,
    snackbarHostState: SnackbarHostState,
    onLoadPageData: suspend (PhotoResultRecognition) -> PhotoPageData,
    onFetchBboxProduct: suspend (BoundingBox) -> Goods?,
    onNavigateUp: () -> Unit,
    onSelectTab: (Int) -> Unit,
    onPageSelected: (Int) -> Unit,
    onPageDataLoaded: (PhotoPageData) -> Unit,
    onCreateBbox: (BoundingBox) -> Unit,
    onOpenCamera: (BoundingBox) -> Unit,
    onOpenProduct: (Goods) -> Unit,
    onProductMapping: () -> Unit,
) {
    // A non-null request means the bbox bottom sheet is open; clearing it closes the sheet.
    var bboxRequest by remember { mutableStateOf<BboxSheetRequest?>(null) }
    // Controls whether the mapping dialog is shown. The warning button sets it, and only the
    // dialog's own callbacks clear it.
    var isShowProductMappingLoading by remember { mutableStateOf(false) }

    val currentData = state.data
    // Bbox editing is off for MW screens and for closed visits that are not offline
    val showBottomSheet = remember(currentData, state.isOfflineVisit) {
        val visitState = state.data?.visitData?.state
        val isVisitDisabled = visitState == VisitState.FINISH_VISIT.code && !state.isOfflineVisit
        val visitClosed = visitId == VisitState.MW_BEFORE.code || visitId == VisitState.MW_AFTER.code
        !visitClosed && !isVisitDisabled
    }

    // The title falls back to an empty string when there is no scene title.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = state.sceneTitle ?: "",
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.titleLarge
                    )
                },
                navigationIcon = {
                    IconButton(onClick = onNavigateUp) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null
                        )
                    }
                },
                actions = {
                    if (state.isShowWarningButton) {
                        // The button only opens the dialog; the mapping update starts from the
                        // dialog's OK button.
                        IconButton(onClick = { isShowProductMappingLoading = true }) {
                            Icon(
                                imageVector = Icons.Filled.Warning,
                                contentDescription = null
                            )
                        }
                    }
                }
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = MaterialTheme.colorScheme.background
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
        ) {
            // The selected index comes from the view model, and a tap only reports the new index
            // through onSelectTab.
            TabRow(selectedTabIndex = state.selectedTab) {
                Tab(
                    selected = state.selectedTab == PHOTO_TAB_INDEX,
                    onClick = { onSelectTab(PHOTO_TAB_INDEX) },
                    text = { }
                )
                Tab(
                    selected = state.selectedTab == PRODUCT_TAB_INDEX,
                    onClick = { onSelectTab(PRODUCT_TAB_INDEX) },
                    text = { }
                )
            }
            // Only the active tab is composed. Leaving the photo tab disposes the pager state, and
            // returning rebuilds it at currentPhotoIndex through initialPage.
            if (state.selectedTab == PHOTO_TAB_INDEX) {
                PhotoTabContent(
                    state = state,
                    visitId = visitId,
                    onLoadPageData = onLoadPageData,
                    onPageSelected = onPageSelected,
                    onPageDataLoaded = onPageDataLoaded,
                    onBboxTap = { bbox ->
                        bboxRequest = bboxSheetRequestFor(bbox)
                    },
                    onCreateBbox = onCreateBbox,
                )
            } else {
                // Shows whatever productsInScene holds; the list is filled by the loading effect
                // in PhotoWithBoundingBoxScreen.
                ProductsTabContent(
                    products = state.productsInScene,
                    onOpenProduct = onOpenProduct
                )
            }
        }
    }

    // The sheet stays while a request exists. Both exits clear the request, and the fix path
    // clears it before opening the camera, so the sheet is gone when the user returns.
    bboxRequest?.let { request ->
        BboxBottomSheet(
            request = request,
            isRecognitionError = showBottomSheet,
            loadProduct = onFetchBboxProduct,
            onFixRecognition = { bbox ->
                bboxRequest = null
                onOpenCamera(bbox)
            },
            onDismiss = {
                bboxRequest = null
            }
        )
    }

    // isProductMappingLoading is view model state, while the visibility flag is local, so the
    // dialog can switch to its spinner after OK.
    if (isShowProductMappingLoading) {
        UpdateProductMappingDialog(
            isLoading = state.isProductMappingLoading,
            onConfirm = onProductMapping,
            onDismissLoading = { isShowProductMappingLoading = false }
        )
    }
}

@Composable
private fun ProductsTabContent(
    products: List<Goods>,
    onOpenProduct: (Goods) -> Unit
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(vertical = 4.dp)
    ) {
        items(products) { product ->
            ProductItemContent(product, onOpenProduct)
        }
    }
}

@Composable
private fun UpdateProductMappingDialog(
    isLoading: Boolean,
    onConfirm: () -> Unit,
    onDismissLoading: () -> Unit
) {
    // Remembers the previous loading value, so the dialog closes only on a true-to-false
    // transition. Example: the dialog opens with false and stays; OK sets loading to true and
    // shows the spinner; the return to false closes it.
    var wasLoading by remember { mutableStateOf(false) }

    // Close the dialog once loading has finished
    LaunchedEffect(isLoading) {
        if (wasLoading && !isLoading) {
            onDismissLoading()
        }
        wasLoading = isLoading
    }

    // While loading, outside taps and back presses are ignored and both buttons are hidden, so the
    // spinner cannot be interrupted.
    AlertDialog(
        onDismissRequest = { if (!isLoading) onDismissLoading() },
        confirmButton = {
            if (!isLoading) {
                TextButton(onClick = onConfirm) {
                    Text(text = stringResource(R.string.Ok))
                }
            }
        },
        dismissButton = {
            if (!isLoading) {
                TextButton(onClick = onDismissLoading) {
                    Text(text = stringResource(android.R.string.cancel))
                }
            }
        },
        title = { },
        text = {
            if (isLoading) {
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            } else {
                Text(text = stringResource(R.string.photo_with_bb_update_dialog_description))
            }
        },
    )
}

/**
 * x and y are fractions of the image size, as the multiplication by the bitmap dimensions below
 * shows. The result is a box in the same normalized 0..1 coordinates.
 */
private fun createBboxByLongTap(
    data: PhotoPageData,
    x: Float,
    y: Float,
    visitId: Int,
    visitState: Int?,
    isOfflineVisit: Boolean,
    onCreate: (BoundingBox) -> Unit,
) {
    // && binds tighter than ||, so a finished visit blocks creation only when it is not offline.
    // MW screens and a missing visit state always block it.
    val isVisitDisabled = visitId == VisitState.MW_BEFORE.code ||
        visitId == VisitState.MW_AFTER.code ||
        visitState == null ||
        visitState == VisitState.FINISH_VISIT.code && !isOfflineVisit
    if (isVisitDisabled) return

    // Bitmap dimensions are needed to turn the pixel offsets into fractions, so no box is made
    // without a bitmap.
    val bitmap = data.bitmap ?: return
    val width = bitmap.width.toFloat()
    val height = bitmap.height.toFloat()
    // Example: on a 1000x800 bitmap, a tap at 0.5, 0.5 gives a centre of 500, 400. The box becomes
    // x1 0.445, y1 0.43125, x2 0.538 and y2 0.5475.
    val centerX = x * width
    val centerY = y * height
    // Pixel offsets of the new box from the tap point
    val startOffset = 55f
    // The box reaches further up and left than down and right. Near an edge the overhang is
    // clamped rather than shifted. A tap at x 0.01 on a 1000 px width gives x1 of -0.045, which is
    // clamped to 0.
    val endOffset = 38f

    // A box of undefined technology without a SKU is what the error report sends as a new box.
    val newBbox = BoundingBox(
        bboxId = UUID.randomUUID().toString(),
        photoId = data.photo.photoId,
        x1 = ((centerX - startOffset) / width).coerceIn(0f, 1f),
        y1 = ((centerY - startOffset) / height).coerceIn(0f, 1f),
        x2 = ((centerX + endOffset) / width).coerceIn(0f, 1f),
        y2 = ((centerY + endOffset) / height).coerceIn(0f, 1f),
        technology = "Неопределенный"
    )

    // The caller inserts the box into the view model and then opens the camera with it.
    onCreate(newBbox)
}

/**
 * Preview of the content alone, with no view model; every callback is a no-op.
 */
@ThemePreviews
@Composable
private fun PhotoWithBoundingBoxContentPreview() {
    // The photo has an empty URL, so the pager and the thumbnails show no image.
    val photo = Photo(
        photoId = "preview-photo",
        sceneId = "preview-scene",
        timeStamp = "2026-07-29T10:00:00",
        photoUrl = "",
        subSceneId = null
    )
    MarsTheme {
        // Two photos that differ only in photoId give the pager two pages, so the counter and both
        // swipe hints can be checked.
        val state = ResultRecognitionState(
            isLoading = false,
            photoList = listOf(
                PhotoResultRecognition(photo = photo),
                PhotoResultRecognition(photo = photo.copy(photoId = "preview-photo-2")),
            ),
            sceneTitle = "[ПОСЛЕ] КСО #2",
        )

        val snackbarHostState = remember { SnackbarHostState() }

        // No visit data is set, so the long-tap creation check sees a null visit state and creates
        // nothing.
        PhotoWithBoundingBoxContent(
            state = state,
            visitId = 1,
            snackbarHostState = snackbarHostState,
            onLoadPageData = { PhotoPageData(it.photo, null) },
            onFetchBboxProduct = { null },
            onNavigateUp = {},
            onSelectTab = {},
            onPageSelected = {},
            onPageDataLoaded = {},
            onCreateBbox = {},
            onOpenCamera = {},
            onOpenProduct = {},
            onProductMapping = {},
        )
    }
}
