/*
 * Inflates the launcher's layout, renders its LoadingProgressBar into an offscreen bitmap, and
 * samples the middle row to see how far the foreground fill reaches. Native graphics mode makes
 * Robolectric actually rasterise the drawing, so exact pixel colours can be compared.
 */
package com.branevan.game.base.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.branevan.unity.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoadingProgressBarTest {
    /**
     * These are the exact colours the bar must paint; both are opaque, because Color.rgb sets
     * alpha to 255.
     */
    private val background = Color.rgb(0x42, 0x42, 0x42)
    private val foreground = Color.rgb(0x43, 0xA0, 0x47)

    private fun LoadingProgressBar.pixelAt(x: Int): Int {
        val bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))
        return bitmap.getPixel(x, measuredHeight / 2)
    }

    @Test
    fun drawsTheShareOfProcessOverItsBackground() {
        val root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.game_extra_view, null)
        val bar = root.findViewById<LoadingProgressBar>(R.id.launcher_loading_progress)
        // Passed as a whole spec, UNSPECIFIED means size 0 with no constraint, so the layout's own
        // dimensions decide the measured 200 by 24.
        bar.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        assertEquals(200, bar.measuredWidth)
        assertEquals(24, bar.measuredHeight)
        // process 60 of 100: the foreground covers up to 60% of the background's width
        assertEquals(foreground, bar.pixelAt(100))
        assertEquals(background, bar.pixelAt(150))

        // At 90 of 100, the fill reaches 180 of the 200 pixels, so x=150 is covered and x=190 is
        // not.
        bar.process = 90
        assertEquals(foreground, bar.pixelAt(150))
        assertEquals(background, bar.pixelAt(190))
    }
}
