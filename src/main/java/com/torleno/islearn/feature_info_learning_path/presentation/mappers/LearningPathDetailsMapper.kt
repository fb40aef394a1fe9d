/*
 * Builds the ordered list of detail blocks for the learning path details screen, and the order of
 * the add calls is the display order. Duration is added unless hidden, description is always
 * added, team learning is added for catalog categories when the user is a supervisor with
 * supervisor requests enabled, the expert block is added when the content has an expert and
 * messaging is enabled, and the unenroll button is added when the use case allows it.
 * isPublicProfileEnabled is read once at construction, while the user and the other feature flags
 * are read on every map call.
 */
package com.torleno.islearn.feature_info_learning_path.presentation.mappers

import com.torleno.islearn.corecontent.domain.homework.IAssignmentImprovementFeatureToggle
import com.torleno.islearn.corecontent.domain.launch.ContentLaunchInfo
import com.torleno.islearn.corecontent.domain.model.content.CatalogCategoryItem
import com.torleno.islearn.corecontent.domain.unenroll.IIsSelfUnenrollEnabledUseCase
import com.torleno.islearn.corecontentui.ui.contentItem.UIContentItem
import com.torleno.islearn.corecontentui.ui.view.duration.CourseInfoTableViewState
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_info_learning_path.presentation.LearningPathViewStateProvider
import com.torleno.islearn.feature_info_learning_path.presentation.state.DetailsItem
import com.torleno.islearn.feature_messaging_api.CourseConversation

import javax.inject.Inject

class LearningPathDetailsMapper @Inject constructor(
    private val viewStateProvider: LearningPathViewStateProvider,
    private val userProvider: IUserProvider,
    private val improvementsFeatureToggle: IAssignmentImprovementFeatureToggle,
    private val isSelfUnenrollEnabled: IIsSelfUnenrollEnabledUseCase
) {
    /**
     * Evaluated once when the mapper is created, so a later change to these features is not seen
     * by this instance.
     */
    private val isPublicProfileEnabled =
        userProvider.features.let { it.isPublicProfileEnabled || it.isOrgChartEnabled }

    suspend fun map(item: UIContentItem, contentInfo: ContentLaunchInfo): List<DetailsItem> =
        buildList<DetailsItem> {
            val durationViewState = viewStateProvider.getDurationViewState(item)
            // A Hidden duration state adds no row at all rather than an empty one.
            if (durationViewState !is CourseInfoTableViewState.Hidden) {
                add(DetailsItem.Duration(durationViewState))
            }

            val description = viewStateProvider.getDescriptionViewState(item)
            add(DetailsItem.Description(description, isFullscreen = false))

            val user = userProvider.user
            // Team learning needs both supervisor status and the supervisor-requests feature on
            // the current user.
            val isTeamLearningAvailable = user.isSupervisor && user.features.isSupervisorRequestsEnabled

            if (item.baseContentItem is CatalogCategoryItem && isTeamLearningAvailable) {
                add(DetailsItem.TeamLearning)
            }

            // The messaging feature gates whether the expert block appears at all; inside
            // getCourseConversation it also limits whether messages can be sent.
            getCourseConversation(item)?.let {
                if (userProvider.features.isMessagingEnabled) {
                    add(
                        DetailsItem.Expert(
                            it,
                            improvementsFeatureToggle.isEnabled,
                            isPublicProfileEnabled
                        )
                    )
                }
            }

            // The use case is called as a function with the launch info, and its Boolean alone
            // decides whether the unenroll button is appended last.
            val isLearningPathUnenrollEnabled = isSelfUnenrollEnabled(contentInfo)

            if (isLearningPathUnenrollEnabled) {
                add(DetailsItem.UnenrollButton)
            }
        }

    /**
     * Returns null when the content has no expert, which drops the expert block. Sending messages
     * is allowed only when both the expert permits it and messaging is enabled for the user.
     */
    private fun getCourseConversation(item: UIContentItem): CourseConversation? {
        val contentItem = item.contentItem
        val expert = item.contentItem.expert ?: return null
        return CourseConversation(
            expert.uid,
            expert.name,
            expert.avatarURL,
            contentItem.id,
            contentItem.title,
            expert.canSendMessage && userProvider.features.isMessagingEnabled,
            isPublicProfileEnabled
        )
    }
}
