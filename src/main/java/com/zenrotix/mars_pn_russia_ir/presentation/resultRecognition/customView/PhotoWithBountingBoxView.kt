/*
 * Displays a photo with its detected bounding boxes and a photo counter, and lets the user
 * pinch-zoom, drag and tap boxes. bindPhoto stores the photo, its boxes and a display-sized
 * bitmap, then marks the size as unmeasured. onMeasure then fits that bitmap into the view with a
 * scale-and-center matrix. The same matrix, matri, is the image matrix and is also concatenated
 * onto the canvas in onDraw, so boxes given as fractions of the bitmap size stay aligned with its
 * pixels. Touch events feed the scale and gesture detectors, which change the matrix and clamp its
 * translation through fixTrans, or pick a tapped box to highlight.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.customView

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.data.entity.Photo
import com.zenrotix.mars_pn_russia_ir.domain.model.boundingBox.BoundingBox
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.math.min

@Suppress("DEPRECATION")
class PhotoWithBountingBoxView : AppCompatImageView {
    /**
     * Boxes whose technology text contains this string are drawn thinner and cannot be selected by
     * a tap.
     */
    private val goldenShelf = "Золотая полка"

    /**
     * Boxes that are drawn and hit-tested; bindPhoto, returnScaledBitmap and updateBBoxes refill
     * them from the photo's bboxesModel.
     */
    private val listOfBBoxes = arrayListOf<BoundingBox>()
    private val paint = Paint()
    /**
     * Source bitmap from the last bindPhoto; because it is lateinit, reading it before the first
     * bind throws.
     */
    private lateinit var bitmap: Bitmap
    private lateinit var gestureDetector: GestureDetector
    /**
     * Scratch array that receives the nine values of matri in fixTrans.
     */
    private lateinit var m: FloatArray

    // null until a photo is bound
    private var scaledBitmap: Bitmap? = null
    /**
     * Box highlighted in onDraw; set by a tap or by setTouchBbox, and kept until another box
     * replaces it.
     */
    private var touchBbox: BoundingBox? = null
    private val backgroundPaint = Paint().apply {
        color = context.getColor(R.color.background_photo_count_color)
        alpha = 150
    }

    private var _photo: Photo? = null
    /**
     * The single matrix that maps bitmap coordinates to view coordinates, for both the drawable
     * and the overlay.
     */
    private var matri: Matrix? = null
    /**
     * Last view size used to fit the image; bindPhoto sets both to UNINITIALIZED_DIMENSION so the
     * next onMeasure refits.
     */
    private var oldMeasuredWidth = 0
    private var oldMeasuredHeight = 0
    private var viewWidth = 0
    private var viewHeight = 0
    /**
     * Bitmap size used for box and counter coordinates; after onMeasure it holds the scaled
     * bitmap's size.
     */
    private var bmWidth: Int = 0
    private var bmHeight: Int = 0

    // Empty space left on each side when the bitmap is centered in the view.
    private var redundantXSpace = 0f
    private var redundantYSpace = 0f
    /**
     * Cumulative zoom relative to the fitted image, kept between minScale and maxScale; onMeasure
     * only refits while it is 1.
     */
    private var saveScale = 1f
    /**
     * ZOOM while the user has zoomed past the fitted size, NONE otherwise; exposed through
     * getZoom.
     */
    private var zoomMode = 0
    /**
     * On-screen size of the bitmap at fit scale, so origWidth * saveScale is the current displayed
     * width.
     */
    private var origWidth = 0f
    private var origHeight = 0f

    //state of zoomed view
    private var mode = NONE

    // For Scale
    private var minScale = 1.0f
    private var maxScale = 12.0f
    private var mScaleDetector: ScaleGestureDetector? = null


    /**
     * Values 1 and 3 make onScale pivot on the fingers as soon as saveScale exceeds 1.
     */
    private var orientation = 0

    // These PointF objects are used to record the point(s) the user is touching.
    private var last = PointF()
    private var start = PointF()
    private val colorTouchBox = context.getColor(R.color.bbox_touched)
    private val colorAnother = context.getColor(R.color.another)

    //for text on the paint
    private val textPaint = Paint().apply {
        color = Color.WHITE
        textSize = 50f
    }

    private var fixTransX: Float = 0f
    private var fixTransY: Float = 0f
    private var viewWidthMode: Int = 0
    private var viewHeightMode: Int = 0

    private var currentPhotoIndex: Int = 0
    private var totalPhotos: Int = 0

    private var state: Int = 0

    constructor(context: Context) : super(context) {
        sharedConstructing(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        sharedConstructing(context)
    }

    private fun calculateInSampleSize(
        width: Int, height: Int,
        reqWidth: Int, reqHeight: Int
    ): Int {
        // Calculate the largest inSampleSize value that is a power of 2 and keeps both
        // height and width larger than the requested height and width.
        var inSampleSize = 1
        // Example: 8000x6000 with a 1080x1920 request gives halves of 4000x3000; the loop doubles
        // to 2 and stops because 1500 < 1920, so the result is 2. If either half is already below
        // the request, as with 4000x3000 against 1080x2340, the result stays 1.
        if (height > reqHeight || width > reqWidth) {
            val halfWidth = width / 2
            val halfHeight = height / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfWidth / inSampleSize >= reqWidth && halfHeight / inSampleSize >= reqHeight
            ) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    /**
     * Drag delta applied along one axis; it is zero when the zoomed content fits in the view, so a
     * fitted image cannot be dragged.
     */
    private fun getFixDragTrans(trans: Float, viewSize: Float, contentSize: Float): Float {
        return if (contentSize <= viewSize) {
            0f
        } else trans
    }

    /**
     * Returns the offset that moves trans back into the allowed range, or 0 when it is already
     * inside. When the content fits, trans must lie in [0, viewSize - contentSize]; when it is
     * larger, trans must lie in [viewSize - contentSize, 0], so no gap shows at an edge. Example:
     * view 1000 and content 1500 give the range [-500, 0]; trans 100 returns -100 and trans -600
     * returns 100.
     */
    private fun getFixTrans(trans: Float, viewSize: Float, contentSize: Float): Float {
        val minTrans: Float
        val maxTrans: Float
        if (contentSize <= viewSize) {
            minTrans = 0f
            maxTrans = viewSize - contentSize
        } else {
            minTrans = viewSize - contentSize
            maxTrans = 0f
        }
        if (trans < minTrans) return -trans + minTrans
        if (trans > maxTrans) return -trans + maxTrans
        requestLayout()
        invalidate()
        return 0f
    }

    /**
     * Builds the display bitmap when onMeasure finds no scaledBitmap, and refreshes listOfBBoxes
     * from the photo. The size test uses the stored bmWidth and bmHeight, not this bitmap's size.
     * Within the screen the copy is made at that size; otherwise the bitmap is downsampled to the
     * screen size.
     */
    private fun returnScaledBitmap(photo: Photo, bitmap: Bitmap): Bitmap {
        val displayMetrics: DisplayMetrics = resources.displayMetrics
        listOfBBoxes.clear()
        photo.bboxesModel?.let { listOfBBoxes.addAll(it) }
        // Copy transformed by the view's own matrix property, not by matri.
        val combined = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)

        val tmpBitmap =
            if (bmWidth <= displayMetrics.widthPixels && bmHeight <= displayMetrics.heightPixels) {
                Bitmap.createScaledBitmap(combined, bmWidth, bmHeight, false)
            } else {
                decodeSampledBitmapFromBitmap(
                    bitmap, displayMetrics.widthPixels, displayMetrics.heightPixels
                )
            }
        return tmpBitmap
    }

    private fun setColorPaint(box: BoundingBox) {
        // box.color is parsed by Color.parseColor; a null color falls back to colorAnother.
        paint.color = box.color?.let { Color.parseColor(it) } ?: colorAnother
    }

    /**
     * Sets up both detectors and puts matri in charge of drawing; ScaleType.MATRIX is needed for
     * imageMatrix to be applied as given.
     */
    private fun sharedConstructing(contex: Context) {
        super.setClickable(true)
        contex.also {
            mScaleDetector = ScaleGestureDetector(contex, ScaleListener())
        }
        matri = Matrix()
        m = FloatArray(9)
        imageMatrix = matri
        scaleType = ScaleType.MATRIX
        gestureDetector =
            GestureDetector(contex, MyGestureListener())
    }

    /**
     * Loads a new photo and resets zoom, so it must run before drawing, measuring or updateBBoxes.
     * Returns whether a display bitmap was produced. The invalidate and requestLayout calls
     * trigger onMeasure, which fits the new image.
     */
    fun bindPhoto(
        photo: Photo,
        orientation: Int,
        photoBitmap: Bitmap,
        currentPhotoIndex: Int,
        totalPhotos: Int,
        state: Int
    ): Boolean {
        matri?.reset()
        saveScale = 1.0f
        zoomMode = 0
        // Forces the next onMeasure past its unchanged-size check, even when the view size stays
        // the same.
        oldMeasuredHeight = UNINITIALIZED_DIMENSION
        oldMeasuredWidth = UNINITIALIZED_DIMENSION
        this.currentPhotoIndex = currentPhotoIndex
        this.totalPhotos = totalPhotos

        this.orientation = orientation
        this._photo = photo
        this.state = state

        listOfBBoxes.clear()
        photo.bboxesModel?.let { listOfBBoxes.addAll(it) }

        bitmap = photoBitmap

        val tmpMatrix = Matrix()
        val displayMetrics: DisplayMetrics = resources.displayMetrics

        val combined = Bitmap.createBitmap(
            bitmap,
            0,
            0,
            bitmap.width,
            bitmap.height,
            tmpMatrix,
            true
        )

        bmWidth = bitmap.width
        bmHeight = bitmap.height

        // Bitmaps no larger than the screen are copied at full size without filtering; larger ones
        // are reduced by a power-of-two factor.
        scaledBitmap =
            if (bmWidth <= displayMetrics.widthPixels && bmHeight <= displayMetrics.heightPixels) {
                Bitmap.createScaledBitmap(combined, bmWidth, bmHeight, false)
            } else {
                decodeSampledBitmapFromBitmap(
                    photoBitmap,
                    displayMetrics.widthPixels,
                    displayMetrics.heightPixels
                )
            }
        scaledBitmap?.also {
            invalidate()
            requestLayout()
        }
        return scaledBitmap != null
    }

    /**
     * Scales the bitmap down by the factor from calculateInSampleSize instead of decoding it; with
     * a factor of 1 the result keeps the original size.
     */
    fun decodeSampledBitmapFromBitmap(bitmap: Bitmap, reqWidth: Int, reqHeight: Int): Bitmap {
        val originalImageWidth = bitmap.width
        val originalImageHeight = bitmap.height
        val sampleSize =
            calculateInSampleSize(
                originalImageWidth,
                originalImageHeight,
                reqWidth,
                reqHeight
            )
        return Bitmap.createScaledBitmap(
            bitmap, originalImageWidth / sampleSize,
            originalImageHeight / sampleSize, true
        )
    }

    /**
     * Pulls the translation of matri back inside the limits from getFixTrans, using the displayed
     * size origWidth/origHeight times saveScale. It runs after every drag step and every scale
     * step.
     */
    fun fixTrans() {
        matri!!.getValues(m)
        val transX = m[Matrix.MTRANS_X]
        val transY = m[Matrix.MTRANS_Y]
        val fixTransX =
            getFixTrans(transX, viewWidth.toFloat(), origWidth * saveScale)
        val fixTransY =
            getFixTrans(transY, viewHeight.toFloat(), origHeight * saveScale)
        if (fixTransX != 0f || fixTransY != 0f) matri!!.postTranslate(
            fixTransX,
            fixTransY
        )
        requestLayout()
        invalidate()
    }

    fun getHeightBitmap(): Int = bmHeight

    fun getWidthBitmap(): Int = bmWidth

    fun getZoom(): Int = zoomMode

    /**
     * Draws the counter and boxes over the image through matri, so they pan and zoom with it;
     * canvas.save and restore keep that transform from leaking into later drawing.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()

        canvas.concat(matri)
        paint.style = Paint.Style.STROKE

        val counterText = "$currentPhotoIndex/$totalPhotos"
        val textX = 20f // Position on the LEFT
        // Coordinates are in bitmap space, so the counter sits at the bottom-left of the bitmap,
        // not of the view.
        val textY = bmHeight - 50f // 50 pixels from the bottom of the bitmap
        val textWidth = textPaint.measureText(counterText)
        val textHeight = textPaint.fontMetrics.descent - textPaint.fontMetrics.ascent

        canvas.drawRoundRect(
            textX - 10f,
            textY - textHeight,
            textX + textWidth + 10f,
            textY + 10f,
            20f, 20f, // X and Y radius
            backgroundPaint
        )
        canvas.drawText(counterText, textX, textY, textPaint)
        if (listOfBBoxes.isNotEmpty()) {

            // Stroke widths: 15 for the touched box in colorTouchBox, 3 for golden-shelf boxes and
            // 6 for all others; the last two use the box's own color.
            listOfBBoxes.forEach { box ->
                if (touchBbox != null && touchBbox!!.bboxId == box.bboxId) {
                    paint.strokeWidth = 15f
                    paint.color = colorTouchBox
                } else {
                    if (box.technology?.contains(goldenShelf) != true) {
                        paint.strokeWidth = 6f
                        setColorPaint(box)
                    } else {
                        paint.strokeWidth = 3f
                        setColorPaint(box)
                    }
                }
                // Box coordinates are fractions of the bitmap size: with bmWidth 1000, x1 0.2 and
                // x2 0.5 span 200 to 500.
                canvas.drawRect(
                    bmWidth * box.x1,
                    bmHeight * box.y1,
                    bmWidth * box.x2,
                    bmHeight * box.y2,
                    paint
                )
            }
        }
        canvas.restore()
    }

    /**
     * Fits the image to the view only when the size has changed to a nonzero value and the user is
     * not zoomed in.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewWidthMode = MeasureSpec.getMode(widthMeasureSpec)
        viewHeightMode = MeasureSpec.getMode(heightMeasureSpec)
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        viewHeight = MeasureSpec.getSize(heightMeasureSpec)

        if ((oldMeasuredWidth == viewWidth && oldMeasuredHeight == viewHeight) ||
            viewWidth == 0 || viewHeight == 0
        ) return
        oldMeasuredHeight = viewHeight
        oldMeasuredWidth = viewWidth
        if (saveScale == 1f) {
            if (scaledBitmap != null) {
                setImageBitmap(scaledBitmap)
            } else if (_photo != null) {
                val bitmap = bitmap
                val scaledBitmap = returnScaledBitmap(_photo!!, bitmap)
                this.scaledBitmap = scaledBitmap
                setImageBitmap(scaledBitmap)
            }
            val drawable = drawable
            if (drawable == null || drawable.intrinsicWidth == 0
                || drawable.intrinsicHeight == 0
            ) return

            // Used to center the image
            if (scaledBitmap != null) {
                // Box and counter coordinates switch to the scaled bitmap's size so they match the
                // drawable's pixels.
                bmWidth = scaledBitmap!!.width
                bmHeight = scaledBitmap!!.height
            }
            val scaleX = viewWidth / bmWidth.toFloat()
            val scaleY = viewHeight / bmHeight.toFloat()
            // The fit scale keeps the whole image visible. Example: a 1080x1920 view and a
            // 4000x3000 bitmap give scaleX 0.27, scaleY 0.64 and scale 0.27. The image is then
            // 1080x810, with redundantYSpace 555 and origHeight 810.
            val scale = min(scaleX, scaleY)
            matri!!.setScale(scale, scale)

            // Centering the image
            imageMatrix = matri
            redundantYSpace =
                viewHeight.toFloat() - scale * bmHeight.toFloat()
            redundantXSpace =
                viewWidth.toFloat() - scale * bmWidth.toFloat()
            redundantYSpace /= 2f
            redundantXSpace /= 2f
            matri!!.postTranslate(redundantXSpace, redundantYSpace)
            origWidth = viewWidth - 2 * redundantXSpace
            origHeight = viewHeight - 2 * redundantYSpace
            Log.d("PhotoWithBountingBoxView","origWidth $origWidth origHeight $origHeight")
            imageMatrix = matri
        }
        setMeasuredDimension(
            resolveSize(viewWidth, widthMeasureSpec),
            resolveSize(viewHeight, heightMeasureSpec)
        )
    }

    /**
     * Feeds every event to the scale detector first, then handles one-finger drag in DRAG mode,
     * and finally passes the event to the tap detector. Any exception is sent to Crashlytics and
     * the event is reported as unhandled.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        try {
            mScaleDetector!!.onTouchEvent(event)
            var curr = PointF(event.x, event.y)

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    last.set(event.x, event.y)
                    start.set(last)
                    mode = DRAG
                }
                // mode becomes ZOOM once a pinch begins, so dragging stops until the next
                // ACTION_DOWN. The delta is applied, fixTrans clamps the result, and last moves to
                // the current point.
                MotionEvent.ACTION_MOVE -> if (mode == DRAG) {
                    val deltaX = curr.x - last.x
                    val deltaY = curr.y - last.y
                    fixTransX =
                        getFixDragTrans(deltaX, viewWidth.toFloat(), origWidth * saveScale)
                    fixTransY =
                        getFixDragTrans(deltaY, viewHeight.toFloat(), origHeight * saveScale)
                    matri!!.postTranslate(fixTransX, fixTransY)
                    fixTrans()
                    last[curr.x] = curr.y
                }
                MotionEvent.ACTION_UP -> mode = NONE
                MotionEvent.ACTION_POINTER_UP -> mode = NONE
            }
            imageMatrix = matri
            gestureDetector.onTouchEvent(event)
            requestLayout()
            invalidate()
            return true
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            return false
        }
    }

    /**
     * Applies pinch zoom to matri and keeps saveScale within minScale and maxScale.
     */
    inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            try {
                var mScaleFactor = detector.scaleFactor
                val origScale = saveScale
                saveScale *= mScaleFactor

                // When a limit is hit, the applied factor is recomputed so the total lands exactly
                // on it: saveScale 10 with factor 1.5 becomes 12 with factor 1.2.
                if (saveScale > maxScale) {
                    saveScale = maxScale
                    mScaleFactor = maxScale / origScale
                } else if (saveScale < minScale) {
                    saveScale = minScale
                    mScaleFactor = minScale / origScale
                }

                // For orientation 1 or 3, the pivot is the fingers whenever the image is zoomed
                // in. Otherwise the pivot stays at the view center while the scaled image still
                // fits in either dimension, which keeps a small image centered.
                if (orientation == 1 || orientation == 3) {
                    if (saveScale > 1.0f) {
                        matri!!.postScale(
                            mScaleFactor,
                            mScaleFactor,
                            detector.focusX,
                            detector.focusY
                        )
                        zoomMode = ZOOM
                        Log.d("zoomed", "zoomed enought")
                    } else {
                        matri!!.postScale(
                            mScaleFactor,
                            mScaleFactor,
                            viewWidth / 2f,
                            viewHeight / 2f
                        )
                        zoomMode = NONE
                        Log.d("zoomed", "unzoomed")
                    }
                } else {
                    if (origWidth * saveScale <= viewWidth
                        || origHeight * saveScale <= viewHeight
                    ) {
                        matri!!.postScale(
                            mScaleFactor,
                            mScaleFactor,
                            viewWidth / 2f,
                            viewHeight / 2f
                        )
                        zoomMode = NONE
                        Log.d("zoomed", "unzoomed")
                    } else {
                        matri!!.postScale(
                            mScaleFactor,
                            mScaleFactor,
                            detector.focusX,
                            detector.focusY
                        )
                        zoomMode = ZOOM
                        Log.d("zoomed", "zoomed enought")
                    }
                }
                fixTrans()
                return true
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                return false
            }
        }

        /**
         * Switches mode so onTouchEvent stops dragging during the pinch.
         */
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            mode = ZOOM
            return true
        }
    }

    // Custom gesture listener class
    inner class MyGestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * Maps the tap into bitmap coordinates by undoing matri's translation and scale, then
         * highlights a box that contains it. Golden-shelf boxes are skipped. When boxes overlap,
         * the last match in the list wins, and a miss leaves the previous highlight in place.
         */
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            try {
                val m1 = FloatArray(9) // Create a float array to hold the matrix values

                matri?.getValues(m1) // Get the values of the matrix

                // Calculate the relative position of the touch event
                val relativeX = (e.x - m1[Matrix.MTRANS_X]) / m1[Matrix.MSCALE_X]
                val relativeY = (e.y - m1[Matrix.MTRANS_Y]) / m1[Matrix.MSCALE_Y]

                Log.d("relativeX", "relativeX $relativeX")
                Log.d("relativeY", "relativeY $relativeY")

                if (listOfBBoxes.isNotEmpty()) {
                    listOfBBoxes.forEach { box ->
                        if (box.technology?.contains(goldenShelf) != true &&
                            relativeX >= bmWidth * box.x1 && relativeX <= bmWidth * box.x2
                            && relativeY >= bmHeight * box.y1 && relativeY <= bmHeight * box.y2
                        ) {
                            Log.d("touchBbox", "touchBbox $box")
                            touchBbox = box
                            invalidate()
                        }
                    }
                }
                return true
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                return false
            }
        }
    }

    /**
     * Highlights a box chosen outside the view; onDraw matches it by bboxId, so it need not be the
     * same instance as in listOfBBoxes.
     */
    fun setTouchBbox(bbox: BoundingBox) {
        touchBbox = bbox
        invalidate()
    }

    /**
     * Reloads the boxes from the bound photo after its bboxesModel changes; throws if no photo has
     * been bound.
     */
    fun updateBBoxes() {
        listOfBBoxes.clear()
        listOfBBoxes.addAll(_photo!!.bboxesModel ?: emptyList())
        invalidate()
    }
    /**
     * Mode values shared by mode and zoomMode.
     */
    companion object {
        const val UNINITIALIZED_DIMENSION = -1
        const val NONE = 0
        const val DRAG = 1
        const val ZOOM = 2
        const val DEFAULT_SCALE = 1f // Default scale factor
        const val TAG = "PhotoWithBountingBoxView"
    }
}
