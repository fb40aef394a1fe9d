/*
 * Opens the gallery fragment in a Robolectric activity on the second of two sent attachments, then
 * checks its name label, its position counter and that one press of close is counted once by the
 * test dependencies' backs. The test storage filters a fixed attachment list by the requested ids
 * and emits it once as a flow, and the dependencies turn each attachment key into an empty
 * temporary file found by its id. AssignmentDiCompanion is initialised before the fragment is
 * added, and a bounded loop idles the main looper until the counter is filled in.
 */
package com.torleno.islearn.feature_assignment_impl.ui.gallery

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.torleno.islearn.corecontent.domain.homework.IGalleryAttachmentsStorage
import com.torleno.islearn.corecontent.domain.homework.ILocalAssignmentStorage
import com.torleno.islearn.corecontent.domain.model.consts.AttachmentSendState
import com.torleno.islearn.corecontent.domain.model.content.Attachment
import com.torleno.islearn.feature_assignment_impl.NoAttachments
import com.torleno.islearn.feature_assignment_impl.TestAssignmentDependencies
import com.torleno.islearn.feature_assignment_impl.databinding.FragmentGalleryBinding
import com.torleno.islearn.feature_assignment_impl.di.AssignmentDiCompanion
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.learning.LearningServer

/**
 * The gallery shows the attachment it was opened on, counts it among the attempt's pictures, and
 * its close button leaves through the feature's navigator.
 */
@RunWith(RobolectricTestRunner::class)
class GalleryFragmentTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Built with each test instance and stopped in tearDown, so every test gets its own running
     * server.
     */
    private val server = LearningServer().start()

    @After
    fun tearDown() = server.stop()

    /**
     * Ids 1 and 2. Opening on selectedId 2 should show exit-sign.jpg as picture 2 of 2.
     */
    private val attachments = listOf(
        Attachment(1, 11, "floor-plan.jpg", 10, AttachmentSendState.SENT, 100),
        Attachment(2, 12, "exit-sign.jpg", 10, AttachmentSendState.SENT, 100),
    )

    /**
     * Everything except the gallery flow is delegated to NoAttachments. previewIds setOf(1, 2)
     * keeps both attachments, which gives the counter its total of 2; courseId is not read.
     */
    private val storage = object : ILocalAssignmentStorage by NoAttachments, IGalleryAttachmentsStorage {
        override fun getGalleryAttachmentsFlow(courseId: Long?, attachmentIds: Set<Long>) =
            flowOf(attachments.filter { it.id in attachmentIds })
    }

    @Test
    fun showsTheSelectedPictureAndClosesBack() {
        // Maps ids 1 and 2 to 1.jpg and 2.jpg in the temporary folder, which the rule deletes
        // after the test.
        val files = attachments.associate { it.id to folder.newFile("${it.id}.jpg") }
        val dependencies = TestAssignmentDependencies(server.baseUrl, storage) { key -> files[key.id] }
        AssignmentDiCompanion.init(dependencies)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = GalleryFragment.newInstance(selectedId = 2, previewIds = setOf(1, 2), courseId = null)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val binding = FragmentGalleryBinding.bind(fragment.requireView())

        // Five-second bound: each round runs the main looper's pending tasks, then sleeps 10 ms so
        // asynchronous loading can post its result. If nothing arrives in time, the assertions
        // fail instead of hanging.
        val deadline = System.currentTimeMillis() + 5_000
        while (binding.imageCounter.text.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertEquals("exit-sign.jpg", binding.imageName.text.toString())
        assertEquals("2/2", binding.imageCounter.text.toString())
        binding.close.performClick()
        assertEquals(1, dependencies.backs)
    }
}
