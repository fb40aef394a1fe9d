/*
 * Checks two presentation mappers against a single quiz item: ChapterItemMapper's row subtitle and
 * download icon, and LearningPathDetailsMapper's details sections. Both mappers take text from the
 * real app resources through a StringPreparer, so the expected strings are the resources' English
 * wording. The item factory sets every field these mappers read, and each test varies only status,
 * progress description and sync waiting.
 */
package com.torleno.islearn.feature_info_learning_path.presentation.mappers

import com.torleno.islearn.core_ui_kit.fragments.downloads.DownloadsIconStatus
import com.torleno.islearn.corecontent.domain.courses.CourseExpert
import com.torleno.islearn.corecontent.domain.courses.CourseItem
import com.torleno.islearn.corecontent.domain.dateRestrictions.DateRestrictions
import com.torleno.islearn.corecontent.domain.homework.IAssignmentImprovementFeatureToggle
import com.torleno.islearn.corecontent.domain.launch.ContentLaunchInfo
import com.torleno.islearn.corecontent.domain.launch.CourseLaunchHelper
import com.torleno.islearn.corecontent.domain.model.content.ContentItem
import com.torleno.islearn.corecontent.domain.model.content.ContentItemType
import com.torleno.islearn.corecontent.domain.progress.ContentStatus
import com.torleno.islearn.corecontent.domain.progress.ViewProgress
import com.torleno.islearn.corecontent.domain.unenroll.IIsSelfUnenrollEnabledUseCase
import com.torleno.islearn.corecontent.domain.viewAttempts.ViewAttempts
import com.torleno.islearn.corecontent.ui.ContentTypeNameProviderV2
import com.torleno.islearn.corecontentui.ui.contentItem.UIContentItemMapper
import com.torleno.islearn.corecontentui.ui.utils.StringPreparer
import com.torleno.islearn.corecontentui.ui.view.duration.CourseInfoTableViewState
import com.torleno.islearn.coredomain.model.consts.LoadingState
import com.torleno.islearn.coreui.R as CoreR
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_info_learning_path.domain.LearningPathItem
import com.torleno.islearn.feature_info_learning_path.presentation.LearningPathViewStateProvider
import com.torleno.islearn.feature_info_learning_path.presentation.SubtitleViewState
import com.torleno.islearn.feature_info_learning_path.presentation.state.DetailsItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Robolectric provides the resources that StringPreparer and ContentTypeNameProviderV2 format
 * with.
 */
@RunWith(RobolectricTestRunner::class)
class LearningPathMappersTest {

    private val resources = RuntimeEnvironment.getApplication().resources
    private val stringPreparer = StringPreparer(resources, ContentTypeNameProviderV2(resources))

    /**
     * Duration 5400 seconds is shown as "1 h 30 min" (5400 / 3600 = 1.5 hours). ViewAttempts(3, 1)
     * is shown as "2 of 3", and the padded description is trimmed to "Fire safety basics". The
     * FAILED loading state is what makes the row's download icon Error.
     */
    private fun item(status: ContentStatus, description: String?, waitingSync: Boolean = false) = ContentItem(
        id = 7, type = ContentItemType.QUIZ, title = "Safety quiz",
        progress = ViewProgress(status, description, 40, 80, null, null),
        duration = 5400, waitingSync = waitingSync, isProctoringEnabled = false, loadingPercent = 0,
        uid = "q7", description = " Fire safety basics ", thumbnailUrl = null, timeSpent = null,
        expert = CourseExpert("u-1", "Kim", null, "http://a/kim.png", canSendMessage = true),
        dateRestrictions = DateRestrictions.default(), attempts = ViewAttempts(3, 1),
        contentSource = null, isDownloadEnabled = true, loadingState = LoadingState.FAILED,
    )

    /**
     * Positional arguments for id 11, the item's title, no description, the item's status as the
     * path status, available, downloadable, and the item's loading state.
     */
    private fun chapterItem(content: ContentItem) = CourseItem.ChapterItem(
        11, content.title, null, content, content.progress.status, true, true, content.loadingState
    )

    @Test
    fun `a failed row tells its status and the server's words in the failure colour, or that it waits for sync`() {
        val mapper = ChapterItemMapper(CourseLaunchHelper(), stringPreparer)
        val path = LearningPathItem(1, "Onboarding", coursesCanBeOpened = true, canBeDownloaded = true)

        // The subtitle joins the status label and the server's progress description with " · ",
        // and colours them with the failure colour because the status is FAILED.
        val failed = mapper.map(chapterItem(item(ContentStatus.FAILED, "Score 40%")), false, path)
        assertEquals(
            SubtitleViewState.TypeWithDescription(ContentItemType.QUIZ, "Failed · Score 40%", CoreR.color.Page_FailureIndicator),
            failed.subtitle
        )
        assertEquals(DownloadsIconStatus.Error, failed.downloadsIconStatus)

        // When the item is waiting for sync, the subtitle text is "Waiting for sync", even though
        // the status is FAILED and would otherwise give the failure text.
        val unsynced = mapper.map(chapterItem(item(ContentStatus.FAILED, null, waitingSync = true)), true, path)
        assertEquals("Waiting for sync", (unsynced.subtitle as SubtitleViewState.TypeWithDescription).description)
    }

    @Test
    fun `the details tab shows the table, the description and the expert, in that order`() = runBlocking {
        val user = testUser("http://localhost", LearnAccountAuthorization.None)
        // Toggle off and self-unenroll false, so no optional section is added and the list stays
        // at three entries.
        val mapper = LearningPathDetailsMapper(
            LearningPathViewStateProvider(resources),
            testUserProvider { user },
            object : IAssignmentImprovementFeatureToggle { override val isEnabled = false },
            object : IIsSelfUnenrollEnabledUseCase { override suspend fun invoke(contentInfo: ContentLaunchInfo) = false },
        )
        // Mapped through UIContentItemMapper first, because the details mapper takes the UI model
        // and not the domain ContentItem.
        val uiItem = UIContentItemMapper(stringPreparer).map(item(ContentStatus.IN_PROGRESS, null))

        val sections = mapper.map(uiItem, ContentLaunchInfo(contentId = 7, fromCatalog = false, fromPush = false, parentCourseId = null))

        assertEquals(
            listOf(
                DetailsItem.Duration(CourseInfoTableViewState.Shown("1 h 30 min", null, "2 of 3", null)),
                DetailsItem.Description("Fire safety basics", isFullscreen = false),
            ),
            sections.take(2)
        )
        // The expert section builds the conversation from the item itself: courseId 7 is the
        // content id and courseTitle its title.
        val expert = (sections[2] as DetailsItem.Expert).conversation
        assertEquals(listOf("u-1", "Kim", 7L, "Safety quiz", true), listOf(expert.expertId, expert.expertName, expert.courseId, expert.courseTitle, expert.canSendMessage))
        // Exactly three sections: the table, the description and the expert, and nothing after
        // them.
        assertEquals(3, sections.size)
    }
}
