/*
 * Drives a screen that pages through the processed photos of one scene and draws recognition
 * bounding boxes over them. On creation it reads navigation arguments from the SavedStateHandle,
 * records whether the visit is offline, stores those arguments in the UI state and loads the photo
 * list. Each page then calls loadPageData, which fetches the photo's boxes through the use case
 * and downloads a downsampled bitmap, keeping it in an in-memory LRU cache keyed by URL. All
 * screen state lives in one StateFlow, while one-off errors go through a buffered channel. The
 * current page and tab are also written to the SavedStateHandle, and bboxRefreshTick is bumped
 * whenever boxes should be redrawn.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.viewmodels

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.LruCache
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.constants.visitState.VisitState
import com.zenrotix.mars_pn_russia_ir.common.util.parseUTCtoMS
import com.zenrotix.mars_pn_russia_ir.data.entity.Photo
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import com.zenrotix.mars_pn_russia_ir.data.repository.productMapping.ProductMappingRepository
import com.zenrotix.mars_pn_russia_ir.data.repository.productRepository.ProductRepository
import com.zenrotix.mars_pn_russia_ir.di.IoDispatcher
import com.zenrotix.mars_pn_russia_ir.domain.model.boundingBox.BoundingBox
import com.zenrotix.mars_pn_russia_ir.domain.model.products.Goods
import com.zenrotix.mars_pn_russia_ir.domain.resultRecognition.GetBBoxesForPhotoUseCase
import com.zenrotix.mars_pn_russia_ir.domain.resultRecognition.ResultRecognitionRepository
import com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.PhotoWithBoundingBoxFragmentArgs
import com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.model.PhotoPageData
import com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.model.PhotoResultRecognition
import com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.model.PhotoWithBoundingBoxEvent
import com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.model.ResultRecognitionArgsData
import com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.model.ResultRecognitionState
import java.io.IOException
import java.net.URL
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PhotoWithBoundingBoxViewModel(
    private val repository: ResultRecognitionRepository,
    private val getBBoxesForPhotoUseCase: GetBBoxesForPhotoUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val productRepository: ProductRepository,
    private val productMappingRepository: ProductMappingRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {
    companion object {
        const val TAG = "PhotoWithBBoxViewModel"
        const val ARG_VISIT = "visit"
        const val ARG_SCENE_ID = "shelfId"
        const val ARG_USER_ID = "userId"
        const val ARG_USER_MT_ID = "userIdMT"
        const val ARG_STATE = "state"

        /**
         * Keys for the page and tab positions; their saved values are read back when _uiState is
         * built.
         */
        private const val KEY_SELECTED_TAB = "selectedTabPosition"
        private const val KEY_CURRENT_PHOTO_INDEX = "currentPhotoIndex"

        /**
         * Caps for one decoded bitmap: 8192 pixels per side and 100 MiB, counted at 4 bytes per
         * pixel.
         */
        internal const val MAX_BITMAP_DIMENSION = 8_192
        internal const val MAX_BITMAP_BYTES = 100L * 1024 * 1024
        private const val BYTES_PER_PIXEL = 4L

        /**
         * Integer division rounded up, for positive inputs, so the limit checks below never
         * underestimate the decoded size.
         */
        private fun ceilDiv(a: Int, b: Int): Int = (a + b - 1) / b

        /**
         * Power-of-two sample size that fits the image to the requested size
         * and keeps the decoded bitmap within the dimension and byte limits.
         */
        internal fun calculateInSampleSize(
            width: Int,
            height: Int,
            reqWidth: Int,
            reqHeight: Int,
        ): Int {
            // First phase is the usual halving loop. For example, 4000x3000 requested at 1000x750
            // has halves 2000 and 1500: sample 2 passes (1000>=1000, 750>=750), sample 4 fails
            // (375<750), so the result is 4 and the output is 1000x750.
            var inSampleSize = 1
            if (height > reqHeight || width > reqWidth) {
                val halfHeight = height / 2
                val halfWidth = width / 2
                while (halfHeight / inSampleSize >= reqHeight &&
                    halfWidth / inSampleSize >= reqWidth
                ) {
                    inSampleSize *= 2
                }
            }

            // Second phase keeps doubling until the caps hold. For example, 20000x10000 needs 4:
            // it gives 5000x2500 at 50,000,000 bytes, under the 104,857,600 limit. The product is
            // widened to Long so it cannot overflow Int.
            while (ceilDiv(width, inSampleSize) > MAX_BITMAP_DIMENSION ||
                ceilDiv(height, inSampleSize) > MAX_BITMAP_DIMENSION ||
                ceilDiv(width, inSampleSize).toLong() * ceilDiv(height, inSampleSize) *
                BYTES_PER_PIXEL > MAX_BITMAP_BYTES
            ) {
                inSampleSize *= 2
            }
            return inSampleSize
        }
    }

    /**
     * Built from the same handle; updateProductMapping reads its user ids.
     */
    val safeArgs = PhotoWithBoundingBoxFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Page and tab start from the saved positions, or 0 when nothing was saved.
     */
    private val _uiState = MutableStateFlow(
        ResultRecognitionState(
            currentPhotoIndex = savedStateHandle[KEY_CURRENT_PHOTO_INDEX] ?: 0,
            selectedTab = savedStateHandle[KEY_SELECTED_TAB] ?: 0,
        ),
    )
    val uiState = _uiState.asStateFlow()

    /**
     * Buffered, so errors sent while no collector is active wait in the buffer; receiveAsFlow
     * hands each event to one collector only.
     */
    private val _events = Channel<PhotoWithBoundingBoxEvent>(Channel.BUFFERED)
    val events: Flow<PhotoWithBoundingBoxEvent> = _events.receiveAsFlow()

    /**
     * Capacity is a quarter of the maximum heap in KiB, and sizeOf also reports KiB so the units
     * match. For example, a 256 MiB heap gives 65,536 KiB.
     */
    private val bitmapCache: LruCache<String, Bitmap> = object : LruCache<String, Bitmap>(
        (Runtime.getRuntime().maxMemory() / 1024 / 4).toInt(),
    ) {
        override fun sizeOf(key: String, value: Bitmap): Int =
            value.byteCount / 1024
    }

    init {
        initArguments()
    }

    private suspend fun checkOfflineVisit(visitId: String) {
        val isOffline = repository.selectIsVisitOffline(visitId)
        _uiState.update { it.copy(isOfflineVisit = isOffline) }
    }

    /**
     * Blocking network and decode work, called from loadPageData on the IO dispatcher. The bytes
     * are read once, measured with inJustDecodeBounds (no pixel memory), then decoded with a
     * sample size fitted to the full screen. IOException propagates to the caller.
     */
    private fun downloadBitmapForDisplay(photoUrl: String): Bitmap? {
        val imageBytes = URL(photoUrl).openStream().use { it.readBytes() }
        val sizingOptions =
            BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
        BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size, sizingOptions)
        val photoWidth = sizingOptions.outWidth
        val photoHeight = sizingOptions.outHeight
        // Non-positive bounds mean the bytes could not be read as an image, so null is returned
        // and nothing gets cached.
        if (photoWidth <= 0 || photoHeight <= 0) return null

        val displayMetrics = Resources.getSystem().displayMetrics
        val decodeOptions =
            BitmapFactory.Options().apply {
                inSampleSize =
                    calculateInSampleSize(
                        width = photoWidth,
                        height = photoHeight,
                        reqWidth = displayMetrics.widthPixels,
                        reqHeight = displayMetrics.heightPixels,
                    )
            }
        return BitmapFactory.decodeByteArray(
            imageBytes,
            0,
            imageBytes.size,
            decodeOptions,
        )
    }

    /**
     * Visit, scene id and state are required, and checkNotNull throws IllegalStateException if any
     * is missing. When both user ids are null, loading is cleared and data stays null, so no
     * photos load and loadPageData skips the box lookup.
     */
    private fun initArguments() {
        val userId = savedStateHandle.get<String>(ARG_USER_ID)
        val userIdMT: String? = savedStateHandle[ARG_USER_MT_ID]

        val visit = checkNotNull(savedStateHandle.get<Visit>(ARG_VISIT))
        val sceneId = checkNotNull(savedStateHandle.get<String>(ARG_SCENE_ID))
        val state = checkNotNull(savedStateHandle.get<Int>(ARG_STATE))

        if (userId == null && userIdMT == null) {
            _uiState.update { it.copy(isLoading = false) }
            return
        }

        // The offline flag is set before data, and loadPhotoList then starts its own coroutine.
        viewModelScope.launch {
            checkOfflineVisit(visitId = visit.id)
            _uiState.update {
                it.copy(
                    data = ResultRecognitionArgsData(
                        userId = userId,
                        userIdMT = userIdMT,
                        visitData = visit,
                        sceneId = sceneId,
                        state = state,
                    ),
                )
            }
            loadPhotoList(sceneId)
        }
    }

    /**
     * Each call launches a new load. dateInMilliseconds is written onto the photo objects
     * themselves. The saved page index is clamped to the new list, so index 5 with 3 photos
     * becomes 2, and an empty list gives 0.
     */
    private fun loadPhotoList(sceneId: String) {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            val photos = repository.selectAllProcessedPhoto(sceneId = sceneId)
            val photoList =
                photos.map { photo ->
                    photo.dateInMilliseconds = parseUTCtoMS(photo.timeStamp)
                    PhotoResultRecognition(photo = photo)
                }
            _uiState.update { st ->
                st.copy(
                    isLoading = false,
                    photoList = photoList,
                    currentPhotoIndex =
                        if (photoList.isEmpty()) {
                            0
                        } else {
                            st.currentPhotoIndex.coerceAtMost(photoList.lastIndex)
                        },
                    bboxRefreshTick = st.bboxRefreshTick + 1,
                )
            }
        }
    }

    fun clearBitmapCache() {
        bitmapCache.evictAll()
    }

    /**
     * For the MW_AFTER and MW_BEFORE states a non-empty grd takes priority over sku. Every other
     * state looks up by sku only, and a missing key yields null.
     */
    suspend fun findProductByBbox(
        bbox: BoundingBox,
        state: Int,
    ): Goods? =
        if (state == VisitState.MW_AFTER.code || state == VisitState.MW_BEFORE.code) {
            if (bbox.grd.isNullOrEmpty()) {
                if (bbox.sku == null) null else productRepository.getProduct(bbox.sku, state)
            } else {
                if (bbox.grd == null) null else productRepository.getProductByGRD(bbox.grd)
            }
        } else {
            if (bbox.sku == null) null else productRepository.getProduct(bbox.sku, state)
        }

    suspend fun getProductByName(name: String, state: Int) =
        productRepository.getProductByName(name, state)

    fun initTitle(sceneId: String) {
        viewModelScope.launch {
            val sceneName = repository.selectSceneName(sceneId)
            _uiState.update { it.copy(sceneTitle = sceneName) }
        }
    }

    /**
     * Fire-and-forget insert: neither the state nor the tick changes, so the new box appears only
     * after a reload.
     */
    fun insertCreatedBBox(
        bbox: BoundingBox,
    ) {
        viewModelScope.launch {
            repository.insertNewBBox(bbox = bbox)
        }
    }

    /**
     * If argument data is present, the use case's photo replaces the given one, and a null result
     * keeps the original. The bitmap comes from the cache by URL or is downloaded. On IOException
     * the error is logged, ShowError is emitted and the page gets a null bitmap. Null decodes are
     * not cached, so the next call retries.
     */
    suspend fun loadPageData(
        recognition: PhotoResultRecognition,
    ): PhotoPageData = withContext(ioDispatcher) {
        var photo = recognition.photo
        _uiState.value.data?.let { args ->
            val params =
                GetBBoxesForPhotoUseCase.RequestParams(
                    photo = recognition.photo,
                    sceneId = args.sceneId,
                    state = args.state,
                )
            photo = getBBoxesForPhotoUseCase.execute(params) ?: recognition.photo
        }

        val photoUrl = photo.photoUrl
        var bitmap = bitmapCache[photoUrl]
        if (bitmap == null) {
            try {
                bitmap = downloadBitmapForDisplay(photoUrl)
                bitmap?.let { bitmapCache.put(photoUrl, it) }
            } catch (e: IOException) {
                Log.d(TAG, "$e")
                _events.send(PhotoWithBoundingBoxEvent.ShowError(R.string.error_load_image))
            }
        }

        PhotoPageData(photo = photo, bitmap = bitmap)
    }

    fun loadProductsInScene(
        sceneId: String,
        state: Int,
    ) {
        // Products are fetched one by one for each uid, and those the repository cannot find are
        // dropped.
        viewModelScope.launch(ioDispatcher) {
            val productsUids = repository.selectExistProductsInScene(sceneId = sceneId)
            val products =
                productsUids.map { productUid ->
                    productRepository.getProduct(productUid.toString(), state)
                }
            _uiState.update { it.copy(productsInScene = products.filterNotNull()) }
        }
    }

    fun onCurrentPageBboxesLoaded(photo: Photo) {
        val idx = _uiState.value.currentPhotoIndex
        val pageRecognition = _uiState.value.photoList.getOrNull(idx)
        val pagePhoto = pageRecognition?.photo ?: return
        // Results for a photo that is no longer the current page are ignored, because the page may
        // have changed while its boxes loaded.
        if (pagePhoto.photoId != photo.photoId) return

        val bboxes = photo.bboxesModel ?: emptyList()
        // For example, 3 uncolored out of 10 is 30% and shows the button, while 2 out of 10 hides
        // it. No boxes means no warning.
        val colorCount = bboxes.count { it.color == null }
        // At least 30% of the boxes on the page have no color
        val hasUncolored =
            bboxes.isNotEmpty() &&
                (colorCount * 100.0 / bboxes.size) >= 30.0
        _uiState.update { it.copy(isShowWarningButton = hasUncolored) }
    }

    fun onPageSelected(index: Int) {
        // Reselecting the same page is a no-op. Otherwise the warning is hidden until
        // onCurrentPageBboxesLoaded reports the new page's boxes.
        if (index == _uiState.value.currentPhotoIndex) return
        savedStateHandle[KEY_CURRENT_PHOTO_INDEX] = index
        _uiState.update { it.copy(currentPhotoIndex = index, isShowWarningButton = false) }
    }

    fun onTabSelected(index: Int) {
        // Persisted so the tab survives recreation of the process.
        savedStateHandle[KEY_SELECTED_TAB] = index
        _uiState.update { it.copy(selectedTab = index) }
    }

    fun refreshAllBoundingResults() {
        // Reloads the photo list using the scene id read again from the handle; this throws if it
        // is absent.
        loadPhotoList(sceneId = checkNotNull(savedStateHandle.get<String>(ARG_SCENE_ID)))
    }

    fun updateProductMapping() {
        viewModelScope.launch {
            _uiState.update { it.copy(isProductMappingLoading = true) }
            // Fetches the remote product mapping, then bumps the tick so boxes redraw with the new
            // mapping.
            productMappingRepository.getProductMappingRemote(
                userId = safeArgs.userId,
                userIdMT = safeArgs.userIdMT,
            )
            _uiState.update { st ->
                st.copy(
                    isProductMappingLoading = false,
                    bboxRefreshTick = st.bboxRefreshTick + 1,
                )
            }
        }
    }
}
