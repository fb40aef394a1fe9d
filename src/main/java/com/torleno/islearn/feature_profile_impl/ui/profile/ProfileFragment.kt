/*
 * Shows the signed-in user's profile screen and passes rank views on to the review prompt logic.
 * Dependencies are injected in onAttach. onViewCreated then wires the toolbar menu and the profile
 * card to the navigator and starts three view-scoped subscriptions: each user emission becomes a
 * ProfileInfo that render draws, each review request shows the review view, and each leaderboard
 * preview binds or hides the rank card. The review view model, the review view and the avatar
 * provider are shared by these callbacks and render.
 */
package com.torleno.islearn.feature_profile_impl.ui.profile

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.torleno.islearn.achievements_ui.LeaderboardPreviewView
import com.torleno.islearn.coreui.ui.fragments.BaseFragment
import com.torleno.islearn.feature_avatar_change_api.IAvatarChangeFragmentProvider
import com.torleno.islearn.feature_profile_impl.R
import com.torleno.islearn.feature_profile_impl.di.IProfileComponent
import com.torleno.islearn.feature_profile_impl.presentation.ProfileInfo
import com.torleno.islearn.feature_profile_impl.ui.bindProfileAvatar
import com.torleno.islearn.feature_review_app_api.IReviewAppView
import com.torleno.islearn.feature_review_app_api.IReviewAppViewModel
import javax.inject.Inject

/**
 * The signed-in user's profile: avatar, name and contacts, with the way to their personal info,
 * the settings and the account's web version. Redrawn whenever the user changes (a new avatar or
 * profile read after sign-in).
 */
class ProfileFragment : BaseFragment(R.layout.fragment_profile) {

    @Inject
    lateinit var mReviewAppViewModel: IReviewAppViewModel

    @Inject
    lateinit var mReviewAppView: IReviewAppView

    @Inject
    lateinit var avatarChangerFragmentProvider: IAvatarChangeFragmentProvider

    /**
     * A getter, so every use calls IProfileComponent.get() again instead of holding one component.
     */
    private val component get() = IProfileComponent.get()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onViewCreated, which reads the lateinit fields; reading one that is
        // unset throws.
        IProfileComponent.get().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navigator = component.profileNavigator
        view.requireViewById<android.widget.Toolbar>(R.id.toolbar).apply {
            inflateMenu(R.menu.menu_profile)
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.open_settings -> navigator.openSettings()
                    R.id.editProfile -> navigator.openPersonalInfoEdit()
                }
                // Every item, handled or not, is reported as consumed.
                true
            }
        }
        view.requireViewById<View>(R.id.openProfileCardClickableArea).setOnClickListener { navigator.openPersonalInfo() }
        component.userProvider.userFlow.onEachWithViewLifecycle { render(view, ProfileInfo.from(it)) }
        mReviewAppViewModel.reviewRequests.onEachWithViewLifecycle { mReviewAppView.show(this) }
        val leaderboard = component.leaderboardPreviewUseCase
        val rankPreview = view.requireViewById<LeaderboardPreviewView>(R.id.rankPreview)
        // Local to this view, so a recreated view reports its first rank again.
        var viewedRank: Int? = null
        leaderboard().onEachWithViewLifecycle { preview ->
            rankPreview.isVisible = preview != null
            // A null preview leaves the card hidden and skips both binding and rank reporting.
            preview ?: return@onEachWithViewLifecycle
            rankPreview.bind(preview, leaderboard::openAll)
            // A place seen counts once: the server's answer repeating the kept one is not a new view.
            if (preview.userRank != viewedRank) mReviewAppViewModel.onRankViewed(preview.userRank)
            // Example: previews with ranks 5, 5, 3 report 5 then 3. The sequence 5, null, 5
            // reports 5 once, because a null preview returns before this line and keeps the last
            // rank.
            viewedRank = preview.userRank
        }
    }

    private fun render(view: View, info: ProfileInfo) {
        bindProfileAvatar(view, info, avatarChangerFragmentProvider)
        view.requireViewById<TextView>(R.id.userName).text = info.name
        view.requireViewById<TextView>(R.id.userEmail).apply {
            text = info.email
            // A null email hides the row, so no empty line is left.
            isVisible = info.email != null
        }
        view.requireViewById<TextView>(R.id.userData).apply {
            text = info.jobTitle
            isVisible = info.jobTitle != null
        }
        // Set again on every render, so the click opens the account URL of the latest user
        // emission.
        view.requireViewById<View>(R.id.openWebVersionClickableArea).setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(info.accountUrl)))
        }
    }
}
