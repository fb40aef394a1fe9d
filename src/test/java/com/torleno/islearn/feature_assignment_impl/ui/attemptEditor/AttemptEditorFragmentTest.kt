/*
 * Puts AttemptEditorFragment in a bare FragmentActivity, using TestAssignmentDependencies whose
 * upload use case is a real UploadAttemptUseCaseFactory pointed at a LearningServer. It then
 * types, picks and sends the way a user would. AssignmentDiCompanion.init is called with each
 * test's dependencies before the fragment is created. Results are read from the server and from
 * the dependencies' backs counter. The first test waits for backs to rise. The second waits for
 * the refused file's row to show its reason, then checks that no attempt reached the server and
 * that backs stayed 0.
 */
package com.torleno.islearn.feature_assignment_impl.ui.attemptEditor

import android.os.Bundle
import android.os.Looper
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.torleno.islearn.corecontent.domain.homework.AttachmentLinkType
import com.torleno.islearn.corecontent.domain.homework.ILocalAssignmentStorage
import com.torleno.islearn.corecontent.domain.homework.ILocalAttemptDraftStorage
import com.torleno.islearn.corecontent.domain.model.consts.AttachmentSendState
import com.torleno.islearn.corecontent.domain.model.content.Attachment
import com.torleno.islearn.corecontent.domain.model.content.Attempt
import com.torleno.islearn.corecontent.repository.file.ExternalStorageFilesProvider
import com.torleno.islearn.corecontent.repository.file.LocalFileStorage
import com.torleno.islearn.corecontent.repository.homework.HomeworkGateway
import com.torleno.islearn.coreremote.networkState.NetworkStateObservable
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_assignment_impl.NoAttachments
import com.torleno.islearn.feature_assignment_impl.R
import com.torleno.islearn.feature_assignment_impl.TestAssignmentDependencies
import com.torleno.islearn.feature_assignment_impl.di.AssignmentDiCompanion
import com.torleno.islearn.feature_assignment_impl.domain.AttemptEditData
import com.torleno.islearn.feature_media_picker_api.domain.PickerType
import com.torleno.islearn.feature_media_picker_api.infrastructure.MediaFileData
import com.torleno.islearn.feature_media_picker_api.infrastructure.MediaPickerResult
import com.torleno.islearn.proxy.UploadAttemptUseCaseFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.learning.LearningServer
import java.io.File

/**
 * The editor sends the text the learner wrote to the stand-in and closes once it is sent; a file
 * the stand-in refuses for its size is not sent, and its row says why.
 */
@RunWith(RobolectricTestRunner::class)
class AttemptEditorFragmentTest {

    /**
     * A new server for each test instance, stopped after each test.
     */
    private val server = LearningServer().start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun sendsTheWrittenAttemptAndCloses() {
        // The same token, token-ann, that the user of TestAssignmentDependencies carries.
        server.addAccount(LearningServer.Account("u-ann", "ann", "md5", "token-ann"))
        val user = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("token-ann", "r", 0, false))
        val context = RuntimeEnvironment.getApplication()
        // Only the upload is made real. With NoAttachments it sends the text alone, and it logs
        // through provideAnalyticsLogger, which rethrows.
        val dependencies = object : TestAssignmentDependencies(server.baseUrl) {
            override fun provideUploadAttemptUseCase() = UploadAttemptUseCaseFactory(
                LocalFileStorage(ExternalStorageFilesProvider(context)),
                NoAttachments,
                HomeworkGateway(NetworkStateObservable(context)),
                testUserProvider { user },
                provideAnalyticsLogger(),
            )
        }
        AssignmentDiCompanion.init(dependencies)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = AttemptEditorFragment.newInstance(AttemptEditData(contentId = 40, courseId = 7))
        // commitNow adds the fragment at once, so its view exists on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()

        view.requireViewById<EditText>(R.id.comment).setText("Exits are on both ends of the floor")
        view.requireViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_send_attempt, 0)

        // Polls for up to 5 seconds until the editor goes back. On timeout the loop just ends, and
        // the assertions below fail.
        val deadline = System.currentTimeMillis() + 5_000
        while (dependencies.backs == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // single requires exactly one attempt, with the typed text and course 7 from
        // AttemptEditData.
        val stored = server.assignments.attempts().single()
        assertEquals("Exits are on both ends of the floor", stored.text)
        assertEquals(7L, stored.courseId)
        // Exactly one back: the editor closed after sending and did not go back twice.
        assertEquals(1, dependencies.backs)
    }

    @Test
    fun aFileRefusedForItsSizeStaysWithItsReason() {
        server.addAccount(LearningServer.Account("u-ann", "ann", "md5", "token-ann"))
        // The server refuses files over 10 bytes. The file picked below has 20.
        server.assignments.maxAttachmentSize = 10
        val user = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("token-ann", "r", 0, false))
        val context = RuntimeEnvironment.getApplication()
        // Draft storage and attachment storage in one object, with every other method delegated to
        // NoAttachments. Because it is an ILocalAttemptDraftStorage, provideAttemptDraftStorage
        // hands it out too, so picking, listing and send state all go through picked.
        val draft = object : ILocalAssignmentStorage by NoAttachments, ILocalAttemptDraftStorage {
            var picked: Attachment? = null
            // Keeps one picked file as attachment 1, not sent and at 0 progress. A second pick
            // would replace it.
            override fun addAttachment(contentId: Long, courseId: Long?, title: String, fileSize: Long): Long {
                picked = Attachment(1, null, title, fileSize, AttachmentSendState.NOT_SENT, 0)
                return 1
            }
            override fun getAttachments(contentId: Long, courseId: Long?, linkType: AttachmentLinkType) = listOfNotNull(picked)
            // The uploader's send state and progress are copied into picked, so the next
            // getAttachments returns them.
            override fun updateLocalAttachmentSendState(attachmentId: Long, sendState: AttachmentSendState, progress: Int) {
                picked = picked!!.copy(sendState = sendState, uploadProgress = progress)
            }
            override fun saveSentAttempt(attempt: Attempt) = Unit
        }
        // One LocalFileStorage shared by the editor's file storage and the uploader, so both read
        // and write the same files.
        val files = LocalFileStorage(ExternalStorageFilesProvider(context))
        val dependencies = object : TestAssignmentDependencies(server.baseUrl, draft) {
            override fun provideLocalFilesStorage() = files
            override fun provideUploadAttemptUseCase() = UploadAttemptUseCaseFactory(
                files, draft, HomeworkGateway(NetworkStateObservable(context)), testUserProvider { user }, provideAnalyticsLogger(),
            )
        }
        AssignmentDiCompanion.init(dependencies)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = AttemptEditorFragment.newInstance(AttemptEditData(contentId = 40, courseId = 7))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val plan = File(context.cacheDir, "plan.pdf").apply { writeBytes(ByteArray(20)) }
        // Delivers a picker result on the fragment's child manager under the request key and
        // bundle key used here, as the media picker would. The file is the 20-byte plan.pdf.
        fragment.childFragmentManager.setFragmentResult(
            "picker_result",
            Bundle().apply { putSerializable("picker_data", MediaPickerResult(listOf(MediaFileData("plan.pdf", plan, PickerType.FILE, false)))) },
        )
        val rows = fragment.requireView().requireViewById<RecyclerView>(R.id.attachmentItems)
        // One row appears once the pick is stored and listed.
        waitUntil { rows.childCount == 1 }

        fragment.requireView().requireViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_send_attempt, 0)
        // The refused row's title is the file name, a line break, then this reason.
        val reason = context.getString(com.torleno.islearn.coreres.R.string.file_size_limit)
        waitUntil { rows.getChildAt(0)?.requireViewById<android.widget.TextView>(R.id.attachTitle)?.text == "plan.pdf\n$reason" }
        // Nothing reached the server, and the editor stayed open.
        assertTrue(server.assignments.attempts().isEmpty())
        assertEquals(0, dependencies.backs)
    }

    /**
     * Like the first test's loop, but after 10 seconds it fails with "timed out" instead of
     * falling through.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
