/*
 * Answers from a launch info alone whether leaving is allowed; being suspend, it must be called
 * from a coroutine.
 */
package com.torleno.islearn.corecontent.domain.unenroll

import com.torleno.islearn.corecontent.domain.launch.ContentLaunchInfo

/** Whether the learner may leave the item opened with this launch info on their own. */
interface IIsSelfUnenrollEnabledUseCase {
    suspend operator fun invoke(contentInfo: ContentLaunchInfo): Boolean
}
