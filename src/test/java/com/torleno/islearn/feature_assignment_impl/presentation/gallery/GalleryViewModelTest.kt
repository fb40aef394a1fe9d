/*
 * Drives GalleryViewModel through its real mapper and preview use case, with attachments held in a
 * MutableStateFlow and image files written under the external files directory. It checks the view
 * model's state and events after running the main looper. The fake storage records each request
 * and serves from stored only the attachments asked for, so setting stored.value makes the view
 * model map the list again. Downloads always fail after starting, each with an error the test
 * queues beforehand. Going back only raises backs.
 */
package com.torleno.islearn.feature_assignment_impl.presentation.gallery

import android.net.Uri
import android.os.Looper
import com.torleno.core_download_utils.DownloadState
import com.torleno.core_download_utils.GetAttachmentError
import com.torleno.core_download_utils.IAttachmentsDownloadManager
import com.torleno.islearn.corecontent.domain.homework.IGalleryAttachmentsStorage
import com.torleno.islearn.corecontent.domain.model.consts.AttachmentSendState
import com.torleno.islearn.corecontent.domain.model.content.Attachment
import com.torleno.islearn.corecontent.repository.file.ExternalStorageFilesProvider
import com.torleno.islearn.corecontent.repository.file.LocalFileStorage
import com.torleno.islearn.corefeature.ciceroneNavigation.IBaseBackNavigator
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_account_api.domain.settings.IAssignmentSettings
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.feature_assignment_impl.domain.usecase.DownloadToGalleryUseCase
import com.torleno.islearn.feature_assignment_impl.domain.usecase.GetAttachmentsPreviewUrlUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class GalleryViewModelTest {

    private val filesProvider = ExternalStorageFilesProvider(RuntimeEnvironment.getApplication())
    private val stored = MutableStateFlow<List<Attachment>>(emptyList())
    /**
     * Each storage request as a pair of course id and attachment ids, to check that the view model
     * asks once, with the gallery's course and previews.
     */
    private val asked = mutableListOf<Pair<Long?, Set<Long>>>()
    private val storage = object : IGalleryAttachmentsStorage {
        override fun getGalleryAttachmentsFlow(courseId: Long?, attachmentIds: Set<Long>): Flow<List<Attachment>> {
            asked += courseId to attachmentIds
            // Follows stored: every new value is filtered to the ids asked for, so an attachment
            // outside them, like id 4 in the first test, never reaches the view model.
            return stored.map { all -> all.filter { it.id in attachmentIds } }
        }
    }
    private val downloadErrors = mutableListOf<GetAttachmentError>()
    private val downloads = object : IAttachmentsDownloadManager {
        // flowOf's arguments are evaluated when download is called, so each call takes the next
        // queued error at once. With the queue empty, removeAt throws IndexOutOfBoundsException.
        override fun download(fileName: String, url: String): Flow<DownloadState> =
            flowOf(DownloadState.Started, DownloadState.Error(downloadErrors.removeAt(0)))

        override fun cancel(fileId: Long) = Unit
    }
    private var backs = 0

    /**
     * When onDevice is true, writes size zero bytes to content/new_attachment/<id>.png under the
     * files directory, so the preview use case finds a file of that size. When it is false, no
     * file is written. The attachment is always marked SENT.
     */
    private fun attachment(id: Long, name: String, size: Int, onDevice: Boolean = true): Attachment {
        if (onDevice) {
            val file = File(filesProvider.filesDirectory, "content/new_attachment/$id.png")
            file.parentFile!!.mkdirs()
            file.writeBytes(ByteArray(size))
        }
        return Attachment(id, id + 100, name, size.toLong(), AttachmentSendState.SENT, 100)
    }

    /**
     * Course 7, with the given selection and preview ids. The preview limit is 1000 bytes, and the
     * logger rethrows, so an error the use case logs fails the test.
     */
    private fun viewModel(selectedId: Long, previewIds: Set<Long>) = GalleryViewModel(
        GalleryState.default(GalleryData(7, selectedId, previewIds)),
        storage,
        GalleryMapper(
            GetAttachmentsPreviewUrlUseCase(
                LocalFileStorage(filesProvider),
                object : IAssignmentSettings { override var attachmentPreviewMaxFileSize = 1000L },
                CoroutineContextProvider(Dispatchers.Main, Dispatchers.Unconfined, Dispatchers.Unconfined),
                object : IAnalyticsLogger {
                    override fun log(event: AnalyticsEvent) = Unit
                    override fun log(throwable: Throwable) = throw throwable
                },
            )
        ),
        DownloadToGalleryUseCase(downloads),
        object : IBaseBackNavigator { override fun back() { backs++ } },
    )

    /**
     * Runs everything queued on the main looper, so work posted there is done before the
     * assertions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun galleryOpensOnTheChosenImageAndFollowsTheStoredAttachments() {
        stored.value = listOf(
            attachment(1, "one.png", 10),
            attachment(2, "two.png", 20),
            attachment(3, "big.png", 5000),
            attachment(4, "other.png", 5),
            attachment(5, "gone.png", 5, onDevice = false),
        )
        // Asks for 1, 2, 3 and 5 with 2 selected. Attachment 4 is stored but not asked for.
        val vm = viewModel(selectedId = 2, previewIds = setOf(1, 2, 3, 5))
        idle()

        // One request only, for course 7 and exactly the preview ids.
        assertEquals(listOf(7L to setOf(1L, 2L, 3L, 5L)), asked)
        // Larger than the preview limit or not on the device: nothing to show.
        var state = vm.state.value!!
        // Attachment 3 is 5000 bytes, over the 1000-byte limit, and 5 has no file, so only 1 and 2
        // are previews, in that order.
        assertEquals(listOf(1L, 2L), state.previews.map { it.id })
        assertEquals(listOf(false, true), state.previews.map { it.isSelected })
        assertEquals("two.png", state.selected!!.title)
        // Attachment 2 is the second of two previews: the counter reads 2/2 and the position,
        // counted from 0, is 1.
        assertEquals("2/2", state.imageCounter)
        assertEquals(1, vm.imageSelectedPosition)
        assertTrue(state.isBottomPanelVisible)
        // A preview's URL is the file Uri of the attachment's file on the device.
        assertEquals(Uri.fromFile(File(filesProvider.filesDirectory, "content/new_attachment/1.png")).toString(), state.previews[0].imageUrl)

        // Position 0 selects attachment 1. Position 9 is past the two previews and leaves the
        // selection as it is.
        vm.selectImage(0)
        vm.selectImage(9)
        assertEquals("1/2", vm.state.value!!.imageCounter)
        assertEquals(1L, vm.state.value!!.selected!!.id)

        // The selected image is deleted elsewhere: nothing is selected and only one is left to show.
        stored.value = stored.value.filter { it.id != 1L }
        idle()
        // With attachment 1 gone, the one preview left counts as 1/1 though nothing is selected.
        // With a single preview, the bottom panel hides.
        state = vm.state.value!!
        assertNull(state.selected)
        assertEquals("1/1", state.imageCounter)
        assertFalse(state.isBottomPanelVisible)
    }

    @Test
    fun modesPanelsBackAndDownloadErrors() {
        stored.value = listOf(attachment(1, "one.png", 10))
        // Asks for 2, which is not stored, so the gallery opens with nothing selected.
        val vm = viewModel(selectedId = 2, previewIds = setOf(1, 2))
        val events = mutableListOf<GalleryEvent>()
        // observeForever keeps the LiveData active without a lifecycle owner, so every event is
        // recorded.
        vm.event.observeForever { events += it }
        idle()
        assertNull("the image asked for is not there", vm.state.value!!.selected)

        // Zoom mode hides the panels. switchMode returns to the gallery and shows them, and
        // changePanelVisibility hides them again.
        vm.switchToZoomMode()
        assertEquals(GalleryState.ScreenMode.ZOOM, vm.state.value!!.screenMode)
        assertFalse(vm.state.value!!.isPanelsVisible)
        vm.switchMode()
        assertEquals(GalleryState.ScreenMode.GALLERY, vm.state.value!!.screenMode)
        assertTrue(vm.state.value!!.isPanelsVisible)
        vm.changePanelVisibility()
        assertFalse(vm.state.value!!.isPanelsVisible)

        // With nothing selected, no download starts. The error queue is still empty here, so a
        // call to the fake downloader would throw.
        vm.download()
        idle()
        assertTrue("nothing selected, nothing downloaded", events.isEmpty())

        vm.selectImage(0)
        // Three errors, one for each download below, used in order.
        downloadErrors += listOf(GetAttachmentError.NoConnection, GetAttachmentError.PermissionsNeeded, GetAttachmentError.NoDownloading)
        repeat(3) { vm.download(); idle() }
        // Each download error maps to its own event: no connection, a permission request, and an
        // unknown error for NoDownloading.
        assertEquals(
            listOf(GalleryEvent.ShowNoConnectionError, GalleryEvent.RequestDownloadPermissions, GalleryEvent.ShowUnknownError),
            events,
        )

        vm.back()
        assertEquals(1, backs)
    }
}
