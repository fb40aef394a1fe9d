/*
 * Lists what the learning track feature takes from the app. Dagger reads the link handler for
 * field injection. The view models' factories reach the content repository and user provider
 * directly through ILearningTrackInfoComponent.dependencies.
 */
package com.torleno.islearn.feature_info_learning_track_impl.di

import com.torleno.islearn.corecontent.domain.content.IContentRepository
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_app_links_api.ITextViewInternalLinkHandler

/** What the learning track screens need from the app. */
interface ILearningTrackDependencies {
    val internalLinkHandler: ITextViewInternalLinkHandler

    fun provideContentRepository(): IContentRepository

    /** The learner the track's structure is asked for. */
    fun provideUserProvider(): IUserProvider
}
