/*
 * Drives the zoomable gallery image view by setting its scale directly and feeding it synthetic
 * touch events, then reads its image matrix to check fitting, centring, drag limits and the return
 * to the fitted scale. values copies the nine matrix entries, so scale and translation can be
 * compared after each step. The view is measured and laid out at 200 by 200 before setImage, and
 * the expected fit follows from both the view size and the bitmap size.
 */
package com.torleno.islearn.feature_assignment_impl.ui.gallery.view

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.torleno.islearn.feature_assignment_impl.presentation.gallery.GalleryState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GalleryZoomImageViewTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun values(view: GalleryZoomImageView) = FloatArray(9).also { view.imageMatrix.getValues(it) }

    private fun touch(view: GalleryZoomImageView, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        // obtain with metaState 0 builds a single-pointer event at (x, y), which goes straight to
        // onTouch rather than through the view tree's dispatch.
        view.onTouch(view, MotionEvent.obtain(now, now, action, x, y, 0))
    }

    @Test
    fun imageIsFittedCenteredZoomedAndDraggedOnlyWithinTheView() {
        val view = GalleryZoomImageView(context)
        view.scaleType = android.widget.ImageView.ScaleType.MATRIX // as inflation leaves it
        view.measure(
            View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
        )
        view.layout(0, 0, 200, 200)
        view.setImage(BitmapDrawable(context.resources, Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888)))

        // Fitted to the view's width and centred vertically.
        var v = values(view)
        // The 100 by 50 bitmap fits the 200-wide view at scale 200 / 100 = 2 and becomes 200 by
        // 100, so it sits (200 - 100) / 2 = 50 down and 0 across.
        assertEquals(2f, v[Matrix.MSCALE_X])
        assertEquals(0f, v[Matrix.MTRANS_X])
        assertEquals(50f, v[Matrix.MTRANS_Y])

        // A drag at the fitted scale moves nothing.
        touch(view, MotionEvent.ACTION_DOWN, 100f, 100f)
        touch(view, MotionEvent.ACTION_MOVE, 60f, 100f)
        touch(view, MotionEvent.ACTION_UP, 60f, 100f)
        assertEquals(0f, values(view)[Matrix.MTRANS_X])

        // Zoomed twice around the centre the image is 400 wide: it moves left, but not past its
        // right edge, and not right past its left edge.
        view.setScale(2f, 100f, 100f)
        touch(view, MotionEvent.ACTION_DOWN, 100f, 100f)
        v = values(view)
        assertEquals(4f, v[Matrix.MSCALE_X])
        assertEquals(-100f, v[Matrix.MTRANS_X])
        // A 40-pixel move left shifts the translation from -100 to -140.
        touch(view, MotionEvent.ACTION_MOVE, 60f, 100f)
        assertEquals(-140f, values(view)[Matrix.MTRANS_X])
        // The next two moves must not change the translation, which stays at -140.
        touch(view, MotionEvent.ACTION_MOVE, -100f, 100f)
        assertEquals("past the right edge", -140f, values(view)[Matrix.MTRANS_X])
        touch(view, MotionEvent.ACTION_MOVE, 200f, 100f)
        assertEquals("past the left edge", -140f, values(view)[Matrix.MTRANS_X])
        touch(view, MotionEvent.ACTION_UP, 200f, 100f)
        assertEquals("zoomed in, the image stays where it was left", 4f, values(view)[Matrix.MSCALE_X])

        // Zoomed back out below the fitted scale, letting go fits it again.
        view.setScale(0.25f, 100f, 100f)
        touch(view, MotionEvent.ACTION_DOWN, 100f, 100f)
        touch(view, MotionEvent.ACTION_UP, 100f, 100f)
        v = values(view)
        assertEquals(2f, v[Matrix.MSCALE_X])
        assertEquals(0f, v[Matrix.MTRANS_X])
        assertEquals(50f, v[Matrix.MTRANS_Y])
        assertEquals(GalleryState.ScreenMode.GALLERY, view.mScreenMode)
    }
}
