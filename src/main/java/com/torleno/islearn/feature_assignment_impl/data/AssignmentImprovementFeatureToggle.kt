/*
 * Reads the account's preview size limit again on every access, so the toggle follows the user as
 * the repository holds it now. For example, a limit of 0 gives false and a limit of 1 gives true.
 */
package com.torleno.islearn.feature_assignment_impl.data

import com.torleno.islearn.corecontent.domain.homework.IAssignmentImprovementFeatureToggle
import com.torleno.islearn.feature_account_api.domain.account.IUserRepository

/**
 * The reworked assignment screens show the learner's attachments as pictures; an account turns
 * that on by giving previews a size limit, so a limit of zero keeps the older screens.
 */
class AssignmentImprovementFeatureToggle(
    private val userRepository: IUserRepository,
) : IAssignmentImprovementFeatureToggle {
    override val isEnabled: Boolean
        get() = userRepository.user.features.assignmentSettings.assignmentPreviewMaxFileSize > 0
}
