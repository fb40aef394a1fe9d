/*
 * Lists what the host app must supply for the profile screens. The component hands the user,
 * navigator, leave status and leaderboard preview to callers, and injects the rest into the
 * fragments.
 */
package com.torleno.islearn.feature_profile_impl.di

import com.torleno.islearn.achievements.domain.leaderboard.GetLeaderboardPreviewUseCase
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_account_api.domain.users.UserLeaveStatus
import com.torleno.islearn.feature_avatar_change_api.IAvatarChangeFragmentProvider
import com.torleno.islearn.feature_profile_impl.navigation.IProfileNavigator
import com.torleno.islearn.feature_public_profile_api.ui.IUserLeaveStatusUiMapper
import com.torleno.islearn.feature_review_app_api.IReviewAppView
import com.torleno.islearn.feature_review_app_api.IReviewAppViewModel

/**
 * What the profile feature takes from the host app; the app component implements it. The avatar
 * is changed on the avatar change feature's screen, opened over the profile.
 */
interface IProfileDependencies {
    /**
     * Its userFlow drives what the personal info screen shows.
     */
    val userProvider: IUserProvider
    val profileNavigator: IProfileNavigator
    /**
     * Injected into both fragments, which open the avatar change screen through it.
     */
    val avatarChangeFragmentProvider: IAvatarChangeFragmentProvider
    /**
     * Injected into the profile fragment only, together with the view below.
     */
    val reviewAppViewModel: IReviewAppViewModel
    val reviewAppView: IReviewAppView
    /**
     * Injected into personal info, which turns a leave's type into the title it shows.
     */
    val userLeaveStatusUiMapper: IUserLeaveStatusUiMapper

    /** The user's place in their leaderboard; seeing it may call for the app review request. */
    val leaderboardPreviewUseCase: GetLeaderboardPreviewUseCase

    /** The user's leave as their profile last brought it, read at each use; null when not away. */
    val userLeaveStatus: UserLeaveStatus?
}
