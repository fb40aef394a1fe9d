/*
 * Sends an attempt, then an edit of it, through SendAttemptUseCase wired to a real upload use case
 * and a LearningServer running in the test. It then checks what the server kept and on which
 * threads progress was reported. A listener records sent attempts, errors and the threads of
 * progress calls. The second send takes its id from the first result, so the two calls must run in
 * order. The server starts with each test instance and stops after each test.
 */
package com.torleno.islearn.feature_assignment_impl.domain.usecase

import android.os.Looper
import com.torleno.islearn.corecontent.domain.model.content.Attempt
import com.torleno.islearn.corecontent.repository.content.ContentRepository
import com.torleno.islearn.corecontent.domain.downloader.LoadingProgressData
import com.torleno.islearn.corecontent.domain.enrollmentProperties.ILocalEnrollmentPropertiesStorage
import com.torleno.islearn.corecontent.domain.homework.AttachmentLinkType
import com.torleno.islearn.corecontent.domain.homework.ILocalAssignmentStorage
import com.torleno.islearn.corecontent.domain.homework.ILocalAttemptDraftStorage
import com.torleno.islearn.corecontent.domain.homework.SentAttemptCode
import com.torleno.islearn.corecontent.domain.model.consts.AttachmentSendState
import com.torleno.islearn.corecontent.domain.model.content.Attachment
import com.torleno.islearn.corecontent.domain.model.content.AttemptDraft
import com.torleno.islearn.corecontent.repository.file.ExternalStorageFilesProvider
import com.torleno.islearn.corecontent.repository.file.LocalFileStorage
import com.torleno.islearn.corecontent.repository.homework.HomeworkGateway
import com.torleno.islearn.corecontent.repository.homework.IAttemptUploaderListener
import com.torleno.islearn.coredomain.model.consts.DomainError
import com.torleno.islearn.coreremote.networkState.NetworkStateObservable
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.proxy.UploadAttemptUseCaseFactory
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.learning.LearningServer

@RunWith(RobolectricTestRunner::class)
class SendAttemptUseCaseTest {

    /**
     * Started when JUnit builds the test instance, which it does for every test, so each test gets
     * a fresh server.
     */
    private val server = LearningServer().start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun editorSendsAnAttemptAndItsEditOffTheMainThread() {
        // Its token, token-1, is the one the user below authorises with.
        server.addAccount(LearningServer.Account("u-1", "ann", "md5", "token-1"))
        val user = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("token-1", "r", 0, false))
        val context = RuntimeEnvironment.getApplication()
        // Local storage with no attachments. Its attempts flow never emits, unlike NoAttachments,
        // whose flow emits one empty list.
        val noAttachments = object : ILocalAssignmentStorage {
            override fun getAttachments(contentId: Long, courseId: Long?, linkType: AttachmentLinkType) = emptyList<Attachment>()
            override fun updateLocalAttachmentFileId(attachmentId: Long, fileId: Long) = Unit
            override fun updateLocalAttachmentSendState(attachmentId: Long, sendState: AttachmentSendState, progress: Int) = Unit
            override fun getAttemptsFlow(contentId: Long, courseId: Long?) = emptyFlow<List<Attempt>>()
            override fun getAttempt(attemptId: Long): Attempt? = null
        }
        // Swallows logged throwables, unlike the logger of TestAssignmentDependencies, so logging
        // alone does not fail this test; failures are checked through errors instead.
        val logger = object : IAnalyticsLogger {
            override fun log(event: AnalyticsEvent) = Unit
            override fun log(throwable: Throwable) = Unit
        }
        val send = SendAttemptUseCase(
            ContentRepository(),
            object : ILocalEnrollmentPropertiesStorage {},
            object : ILocalAttemptDraftStorage {
                override fun addAttachment(contentId: Long, courseId: Long?, title: String, fileSize: Long) =
                    throw UnsupportedOperationException("No drafts here")
                override fun saveSentAttempt(attempt: Attempt) = Unit
            },
            UploadAttemptUseCaseFactory(
                LocalFileStorage(ExternalStorageFilesProvider(context)),
                noAttachments,
                HomeworkGateway(NetworkStateObservable(context)),
                testUserProvider { user },
                logger,
            ),
            logger,
            CoroutineContextProvider.default(),
        )
        // Each afterAttemptSent adds its attempt, null included, so sent.size counts callbacks,
        // not successes.
        val sent = mutableListOf<Attempt?>()
        val errors = mutableListOf<Any>()
        // A set, so many progress calls from one thread count once.
        val threads = mutableSetOf<Thread>()
        val editor = object : IAttemptUploaderListener {
            override fun showProgress(progressData: LoadingProgressData) { threads += Thread.currentThread() }
            override fun afterAttemptSent(attempt: Attempt?, sentWithErrors: Boolean) { sent += attempt }
            override fun showAttemptResultError(code: SentAttemptCode) { errors += code }
            override fun showExceptionError(error: DomainError) { errors += error }
        }

        runBlocking {
            // No attempt id, so a new attempt is sent. This call must have reached
            // afterAttemptSent before returning, or sent.single() on the next line fails.
            send(AttemptDraft(contentId = 40, courseId = 7, text = "First try"), null, editor)
            // Passing the first attempt's id makes this send an edit of that attempt rather than a
            // second attempt.
            send(AttemptDraft(contentId = 40, courseId = 7, text = "Second try"), sent.single()!!.id, editor)
        }

        assertTrue(errors.isEmpty())
        assertEquals(2, sent.size)
        // An edit keeps the attempt's id.
        assertEquals(sent[0]!!.id, sent[1]!!.id)
        // single fails if the edit was stored as a second attempt. The one kept has the edited
        // text and course 7 from the draft.
        val stored = server.assignments.attempts().single()
        assertEquals("Second try", stored.text)
        assertEquals(7L, stored.courseId)
        // Progress must have been reported at least once, or the thread check below proves
        // nothing. No reporting thread may be the main looper's.
        assertTrue(threads.isNotEmpty())
        threads.forEach { assertNotEquals(Looper.getMainLooper().thread, it) }
    }
}
