/*
 * Places the picked-attachments adapter in a real RecyclerView with its decorator and a linear
 * layout manager, then submits two attachments: one not started and one halfway uploaded. The main
 * looper is idled so that the list diff and the layout finish before any row is read. The
 * adapter's lambda records the position of the row whose remove control is tapped. A row whose
 * upload is in progress shows its progress and hides its remove control.
 */
package com.torleno.islearn.feature_media_picker_api.ui

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.feature_media_picker_api.databinding.ItemPickedAttachmentBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The row of attachments picked for a message: it shows each one, reports which one is removed,
 * and keeps an uploading one in place.
 */
@RunWith(RobolectricTestRunner::class)
class PickedAttachmentsAdapterTest {

    /**
     * The row shows the plain path as its name and pdf as its extension, as the assertions below
     * expect.
     */
    private fun picked(path: String, state: AttachmentUploadState) = PickedAttachment(
        AttachmentId(""), PickedAttachmentSource.Local(path), AttachmentType.PDF, state,
        "$path.pdf", path, "pdf"
    )

    @Test
    fun rowShowsAttachmentsReportsRemovalAndLocksUploads() {
        val removed = mutableListOf<Int>()
        val adapter = PickedAttachmentsAdapter { removed += it }
        val list = RecyclerView(RuntimeEnvironment.getApplication()).apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(PickedAttachmentsDecorator(resources))
            this.adapter = adapter
        }
        adapter.submitList(listOf(picked("report", AttachmentUploadState.NotStarted), picked("plan", AttachmentUploadState.InProgress(0.5f))))
        // submitList diffs in the background and posts the result to the main looper, so the rows
        // exist only after this idle.
        shadowOf(Looper.getMainLooper()).idle()

        fun row(position: Int) = ItemPickedAttachmentBinding.bind(list.findViewHolderForAdapterPosition(position)!!.itemView)
        assertEquals("report", row(0).fileName.text.toString())
        assertEquals("pdf", row(0).fileExtension.text.toString())
        assertEquals(View.GONE, row(0).uploadProgress.visibility)

        row(0).removeButtonClickableArea.performClick()
        // The callback receives the adapter position 0, not the attachment itself.
        assertEquals(listOf(0), removed)

        assertEquals(View.VISIBLE, row(1).uploadProgress.visibility)
        // InProgress(0.5f) shows as 50 on the progress view.
        assertEquals(50f, row(1).uploadProgress.progress)
        assertEquals(View.GONE, row(1).removeButtonClickableArea.visibility)
    }
}
