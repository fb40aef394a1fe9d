/*
 * Checks that the preview strip adapter loads a picture through Glide only when its URL changes,
 * and that it marks the selected item with a background and reports clicks. A GlideRequests
 * subclass records every model passed to load, so the loads list shows exactly which binds fetched
 * a picture. Each step submits a list, idles the main looper so posted updates run, then measures
 * and lays out the RecyclerView so its children are bound and can be read with getChildAt.
 */
package com.torleno.islearn.feature_assignment_impl.ui.gallery.adapter

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.coreui.GlideRequest
import com.torleno.islearn.coreui.GlideRequests
import com.torleno.islearn.feature_assignment_impl.presentation.gallery.GalleryImage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PreviewImageAdapterTest {

    private val context = RuntimeEnvironment.getApplication()
    private val loads = mutableListOf<Any?>()
    /**
     * Records each model and then defers to the real load, so the test can count loads without
     * changing what the adapter receives.
     */
    private val glide = object : GlideRequests(context) {
        override fun load(model: Any?): GlideRequest<android.graphics.drawable.Drawable> {
            loads += model
            return super.load(model)
        }
    }

    @Test
    fun selectionMovesWithoutReloadingPicturesAndAChangedPictureAloneIsReloaded() {
        val selected = mutableListOf<Int>()
        val adapter = PreviewImageAdapter(glide) { selected += it }
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        fun layOut() {
            shadowOf(Looper.getMainLooper()).idle()
            // The exact 80 by 400 size is where both items are expected to be laid out, so
            // children 0 and 1 stand for positions 0 and 1.
            list.measure(View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 80, 400)
        }
        fun item(position: Int) = list.getChildAt(position) as FrameLayout

        adapter.submitList(listOf(GalleryImage(1, "a", "file:///a.png", true), GalleryImage(2, "b", "file:///b.png", false)))
        layOut()
        assertEquals(listOf("file:///a.png", "file:///b.png"), loads)
        assertNotNull(item(0).background)
        assertNull(item(1).background)

        // Only the selected flag moves from item 1 to item 2, so loads must stay at two entries
        // while the backgrounds swap.
        adapter.submitList(listOf(GalleryImage(1, "a", "file:///a.png", false), GalleryImage(2, "b", "file:///b.png", true)))
        layOut()
        assertNull(item(0).background)
        assertNotNull(item(1).background)
        assertEquals(2, loads.size)

        // Only item 2's URL changes, to b2.png, so exactly one load is appended and item 1 is not
        // loaded again.
        adapter.submitList(listOf(GalleryImage(1, "a", "file:///a.png", false), GalleryImage(2, "b", "file:///b2.png", true)))
        layOut()
        assertEquals(listOf("file:///a.png", "file:///b.png", "file:///b2.png"), loads)
        assertNotNull(item(1).background)

        // A click on the second child passes 1 to the callback, which the test records in
        // selected.
        item(1).performClick()
        assertEquals(listOf(1), selected)
    }
}
