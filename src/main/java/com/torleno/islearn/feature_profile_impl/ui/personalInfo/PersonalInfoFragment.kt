/*
 * Shows the signed-in user's personal info, drawn again for each user the provider emits. Its two
 * injected fields come from IProfileComponent in onAttach; the leave status is read from the
 * component at each render, and every empty field shows a placeholder.
 */
package com.torleno.islearn.feature_profile_impl.ui.personalInfo

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.torleno.islearn.coreui.ui.fragments.BaseFragment
import com.torleno.islearn.feature_avatar_change_api.IAvatarChangeFragmentProvider
import com.torleno.islearn.feature_profile_impl.R
import com.torleno.islearn.feature_profile_impl.di.IProfileComponent
import com.torleno.islearn.feature_profile_impl.presentation.ProfileInfo
import com.torleno.islearn.feature_profile_impl.ui.bindProfileAvatar
import com.torleno.islearn.feature_public_profile_api.ui.IUserLeaveStatusUiMapper
import javax.inject.Inject

/**
 * The signed-in user's personal info: avatar, their leave while they are away, login, the
 * account's address, phone and about, each empty one showing what it is for. Opened for editing, it is titled so.
 */
class PersonalInfoFragment : BaseFragment(R.layout.fragment_personal_info) {

    /**
     * Passed to the shared avatar binding on every render.
     */
    @Inject
    lateinit var avatarChangerFragmentProvider: IAvatarChangeFragmentProvider

    /**
     * Turns the leave's type into the title shown.
     */
    @Inject
    lateinit var userLeaveStatusUiMapper: IUserLeaveStatusUiMapper

    /**
     * Injecting here sets both fields before onViewCreated uses them. IProfileComponent.init must
     * have run, or get throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        IProfileComponent.get().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when no arguments were set; a missing key reads as false.
        val isEditMode = requireArguments().getBoolean(ARG_IS_EDIT_MODE)
        view.requireViewById<android.widget.Toolbar>(R.id.toolbar)
            .setTitle(if (isEditMode) R.string.personal_info_edit_title else R.string.personal_info)
        // Each emitted user is mapped and rendered in full, so the screen follows profile reloads
        // such as an avatar change.
        IProfileComponent.get().userProvider.userFlow.onEachWithViewLifecycle { render(view, ProfileInfo.from(it)) }
    }

    private fun render(view: View, info: ProfileInfo) {
        bindProfileAvatar(view, info, avatarChangerFragmentProvider)
        // Read from the component at each render and not kept, so it matches the latest profile.
        val leave = IProfileComponent.get().userLeaveStatus
        view.requireViewById<TextView>(R.id.leaveStatusValue).apply {
            // Null leaves the row empty and hidden.
            text = leave?.let { userLeaveStatusUiMapper.title(it.type) }
            visibility = if (leave == null) View.GONE else View.VISIBLE
        }
        view.requireViewById<TextView>(R.id.loginValue).text = info.login
        view.requireViewById<TextView>(R.id.urlValue).text = info.accountUrl
        // A missing or blank phone shows the placeholder text instead of an empty row.
        view.requireViewById<TextView>(R.id.phoneValue).text = info.phone ?: getString(R.string.personal_info_phone_field_placeholder)
        view.requireViewById<TextView>(R.id.aboutValue).text = info.about ?: getString(R.string.personal_info_about_field_placeholder)
    }

    /**
     * ARG_IS_EDIT_MODE is written by newInstance and read back in onViewCreated.
     */
    companion object {
        private const val ARG_IS_EDIT_MODE = "is_edit_mode"

        /**
         * Stores only the mode; everything else comes from the component.
         */
        fun newInstance(isEditMode: Boolean) = PersonalInfoFragment().apply {
            arguments = bundleOf(ARG_IS_EDIT_MODE to isEditMode)
        }
    }
}
