/*
 * Draws a horizontal progress bar from two bitmap resources: a background image at its own pixel
 * size and a foreground image cropped from the left and stretched over part of the background in
 * proportion to process over processMax. initAttr reads the XML attributes and decodes both
 * bitmaps, and updateRect turns their sizes and the progress into the source and destination
 * rectangles that onDraw uses. Setting process recomputes the rectangles and redraws.
 */
package com.branevan.game.base.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.annotation.Keep

import com.branevan.game.base.R

class LoadingProgressBar : View {

    private val TAG = LoadingProgressBar::class.java.simpleName

    /**
     * No attributes are read here, so no bitmaps load, the sizes stay 0, onDraw draws nothing and
     * onMeasure keeps the default size.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initAttr(attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet, style: Int) : super(
        context, attributeSet, style
    ) {
        initAttr(attributeSet, style)
    }

    private var progressImg: Bitmap? = null

    private var progressImgRes: Int = 0

    private var progressBackgroundImg: Bitmap? = null

    private var progressBackgroundImgRes: Int = 0

    var isDebug: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    private var processMax: Int = 100

    var process: Int = 80
        /**
         * Kept under code shrinking so the setter stays reachable by name.
         */
        @Keep
        set(value) {
            field = value
            updateRect()
            invalidate()
        }

    private val paint = Paint()

    private val debugPaint: Paint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f
        color = Color.RED
    }

    private var mFgWidth = 0
    private var mFgHeight = 0
    private var mBgWidth = 0
    private var mBgHeight = 0

    private fun initAttr(attributeSet: AttributeSet, style: Int = 0) {
        val typedArray = context.obtainStyledAttributes(
            attributeSet, R.styleable.LoadingProgressBar, style, 0
        )
        progressImgRes =
            typedArray.getResourceId(R.styleable.LoadingProgressBar_progressImg, 0)
        progressBackgroundImgRes =
            typedArray.getResourceId(R.styleable.LoadingProgressBar_progressBcImg, 0)
        isDebug = typedArray.getBoolean(R.styleable.LoadingProgressBar_isDebug, false)
        // process is set before processMax and the bitmaps are read, so its setter computes with
        // stale values; initBitmap below recomputes once every attribute is known.
        process = typedArray.getInteger(R.styleable.LoadingProgressBar_process, 0)
        processMax = typedArray.getInteger(R.styleable.LoadingProgressBar_max, 100)
        initBitmap()
        typedArray.recycle()
    }

    private fun initBitmap() {
        progressBackgroundImg = BitmapFactory.decodeResource(resources, progressBackgroundImgRes)
        progressImg = BitmapFactory.decodeResource(resources, progressImgRes)

        // A null bitmap skips its block, so its sizes keep their previous values, 0 at first.
        progressBackgroundImg?.run {
            mBgWidth = width
            mBgHeight = height
        }
        progressImg?.run {
            mFgWidth = width
            mFgHeight = height
        }
        updateRect()
    }

    /**
     * Only right and bottom change, so left and top stay 0 except on the foreground destination;
     * Rects hold bitmap pixels, RectFs view coordinates.
     */
    private val progressImgRect = Rect()
    private val progressImgRectF = RectF()
    private val progressImgBcRect = Rect()
    private val progressImgBcRectF = RectF()

    private fun updateRect() {
        // With process 50, processMax 100 and a 200 px wide foreground, right is 100, so the left
        // half of the image is taken.
        progressImgRect.right = (process * 1.0f / processMax * mFgWidth).toInt()
        progressImgRect.bottom = mFgHeight

        // With a 300 px background the destination spans 10 to 150, stretching the 100 px crop to
        // 140 px; background height 40 and foreground height 20 give top 10, bottom 30.
        progressImgRectF.left = 10f
        progressImgRectF.right = process * 1.0f / processMax * mBgWidth
        progressImgRectF.top = (mBgHeight - mFgHeight) / 2f
        progressImgRectF.bottom = progressImgRectF.top + mFgHeight

        progressImgBcRect.right = mBgWidth
        progressImgBcRect.bottom = mBgHeight
        progressImgBcRectF.right = mBgWidth * 1f
        progressImgBcRectF.bottom = mBgHeight * 1f
    }

    public override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        //绘制背景图
        if (mBgWidth <= 0) {
            return
        } else if (mBgHeight <= 0) {
            return
        }
        canvas ?: return
        progressBackgroundImg?.let {
            canvas.drawBitmap(
                it,
                progressImgBcRect, progressImgBcRectF,
                paint
            )
        }
        //绘制前景图
        progressImg?.let {
            canvas.drawBitmap(
                it,
                progressImgRect,
                progressImgRectF,
                paint
            )
        }

        if (isDebug) {
            debugPaint.color = Color.GREEN
            // Red outlines the foreground source crop, which is in bitmap pixels, not view
            // coordinates.
            canvas.drawRoundRect(progressImgBcRectF, 16f, 16f, debugPaint)

            debugPaint.color = Color.RED
            canvas.drawRect(progressImgRect, debugPaint)
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (mBgWidth <= 0) {
            return
        } else if (mBgHeight <= 0) {
            return
        }
        // Once a background size is known the measure specs are ignored.
        setMeasuredDimension(mBgWidth, mBgHeight)
    }

}
