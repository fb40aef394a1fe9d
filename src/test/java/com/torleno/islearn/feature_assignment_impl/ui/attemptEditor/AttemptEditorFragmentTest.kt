package com.torleno.islearn.feature_assignment_impl.ui.attemptEditor

import android.os.Looper
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.google.android.material.appbar.MaterialToolbar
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
import com.torleno.islearn.proxy.UploadAttemptUseCaseFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.learning.LearningServer

/** The editor sends the text the learner wrote to the stand-in and closes once it is sent. */
@RunWith(RobolectricTestRunner::class)
class AttemptEditorFragmentTest {

    private val server = LearningServer().start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun sendsTheWrittenAttemptAndCloses() {
        server.addAccount(LearningServer.Account("u-ann", "ann", "md5", "token-ann"))
        val user = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("token-ann", "r", 0, false))
        val context = RuntimeEnvironment.getApplication()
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
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()

        view.requireViewById<EditText>(R.id.comment).setText("Exits are on both ends of the floor")
        view.requireViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_send_attempt, 0)

        val deadline = System.currentTimeMillis() + 5_000
        while (dependencies.backs == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val stored = server.assignments.attempts().single()
        assertEquals("Exits are on both ends of the floor", stored.text)
        assertEquals(7L, stored.courseId)
        assertEquals(1, dependencies.backs)
    }
}
