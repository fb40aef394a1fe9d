/*
 * Decides whether leaving is offered by combining an account setting with where the item was
 * opened from.
 */
package com.torleno.islearn.corecontent.domain.unenroll

import com.torleno.islearn.corecontent.domain.launch.ContentLaunchInfo
import com.torleno.islearn.feature_account_api.domain.settings.ISelfUnenrollFromCourseSettings

/**
 * A learner may leave only what they took from the catalog themselves, and only while the
 * account allows it; assigned learning stays.
 */
class IsSelfUnenrollEnabledUseCase(
    private val settings: ISelfUnenrollFromCourseSettings,
) : IIsSelfUnenrollEnabledUseCase {

    /**
     * Both must hold: with the setting on, an item not opened from the catalog still gives false,
     * and with it off nothing does.
     */
    override suspend fun invoke(contentInfo: ContentLaunchInfo): Boolean =
        settings.isEnabled && contentInfo.fromCatalog
}
