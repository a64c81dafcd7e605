package com.tinypretty.downloader.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A progress bar of several blocks (one per download connection): each block is a rounded bar of
 * mBlockBG filled with mBlockColor up to its percent, mGap pixels apart.
 */
class MulitProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    var mGap: Float = 4f
    var mCorner: Float = 4f
    var mBlockColor: Int = 0xFF3F8CFF.toInt()
    var mBlockBG: Int = 0xFFE0E0E0.toInt()
    /** Percent (0-100) of each block. */
    var mBlockPercent: IntArray = IntArray(0)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    fun setBlocks(percents: IntArray) {
        mBlockPercent = percents
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val n = mBlockPercent.size
        if (n == 0) return
        val w = (width - mGap * (n - 1)) / n
        for (i in 0 until n) {
            val left = i * (w + mGap)
            rect.set(left, 0f, left + w, height.toFloat())
            paint.color = mBlockBG
            canvas.drawRoundRect(rect, mCorner, mCorner, paint)
            rect.right = left + w * mBlockPercent[i].coerceIn(0, 100) / 100f
            paint.color = mBlockColor
            canvas.drawRoundRect(rect, mCorner, mCorner, paint)
        }
    }
}
