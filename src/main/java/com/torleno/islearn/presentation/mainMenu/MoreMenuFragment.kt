/*
 * Builds the More screen in code each time its view is created: a user header, one text row for
 * each feature the account has, and a sign-out row. The rows pair a title resource with a call on
 * the app navigator. They are filled from the user's features as they stand at that moment, so a
 * feature change shows only once the view is built again. Sign-out runs in the view's coroutine
 * scope as three steps in a fixed order.
 */
package com.torleno.islearn.presentation.mainMenu

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.torleno.islearn.R
import com.torleno.islearn.coreres.R as CoreR
import com.torleno.islearn.corefeature.navigation.IAppNavigator
import com.torleno.islearn.di.modules.LoginModule
import com.torleno.islearn.di.modules.NavigationModule
import com.torleno.islearn.feature_account_api.domain.account.Features
import com.torleno.islearn.feature_account_api.domain.account.KnowledgeBaseVersion
import com.torleno.islearn.feature_account_api.domain.account.ProfileFormStatus
import com.torleno.islearn.feature_account_api.domain.users.UserFieldType
import com.torleno.islearn.feature_account_impl.di.ILoginComponent
import com.torleno.islearn.feature_push_notifications_impl.di.IPushNotificationsComponent
import com.torleno.islearn.feature_knowledge_base_legacy.R as KnowledgeBaseR
import com.torleno.islearn.feature_new_employees_impl.R as NewEmployeesR
import com.torleno.islearn.feature_new_employees_impl.navigation.ProfileFormScreen
import com.torleno.islearn.feature_org_chart_impl.R as OrgChartR
import com.torleno.islearn.settings.R as SettingsR
import kotlinx.coroutines.launch

/**
 * The main menu's More section: the signed-in user's row, which opens the profile, then the app's
 * screens that have no section of their own, each listed when the account has its feature, and
 * signing out, which leaves the user on the account's sign-in.
 */
class MoreMenuFragment : Fragment(R.layout.fragment_more_menu) {

    /**
     * A row's title is a string resource id; open receives the app navigator when the row is
     * tapped.
     */
    private class Row(val title: Int, val open: (IAppNavigator) -> Unit)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /**
         * The user is read once per view, so the header is not refreshed while the view lives.
         */
        val user = LoginModule.userProvider.user
        /**
         * Falls back to the login when the user has no first name field.
         */
        view.requireViewById<TextView>(R.id.name).text = user[UserFieldType.FirstName]?.value ?: user.login
        /**
         * With no job title the line is left empty rather than showing null.
         */
        view.requireViewById<TextView>(R.id.jobTitle).text = user[UserFieldType.JobTitle]?.value.orEmpty()
        view.requireViewById<View>(R.id.userInfo).setOnClickListener { NavigationModule.navigator.openProfile() }

        val list = view.requireViewById<LinearLayout>(R.id.contentRoot)
        rows(user.features).forEach { row ->
            list.addView(rowView(row.title) { row.open(NavigationModule.navigator) })
        }
        /**
         * Added after the feature rows, so sign-out is always the last row.
         */
        list.addView(rowView(SettingsR.string.action_logout) { signOut() })
    }

    /**
     * listOfNotNull drops each row whose feature check fails. Downloads and settings have no
     * check, so they always show, last and in this order.
     */
    private fun rows(features: Features) = listOfNotNull(
        Row(KnowledgeBaseR.string.title_resources_base) { navigator ->
            if (features.preferredKnowledgeBaseVersion.atLeast(KnowledgeBaseVersion.V_3)) {
                // Version 3 or newer opens the current knowledge base; anything older opens the
                // legacy resources base.
                navigator.openKnowledgeBase()
            } else {
                navigator.openResourcesBaseLegacy()
            }
        }.takeIf { features.isResourcesBaseEnabled },
        Row(OrgChartR.string.org_chart_title) { it.openOrgChart() }.takeIf { features.isOrgChartEnabled },
        Row(R.string.main_menu_birthdays) { it.openBirthdays() }
            .takeIf { features.birthdaySettings.isCongratulationsEnabled },
        Row(NewEmployeesR.string.new_employees_title) { navigator ->
            navigator.openNewEmployees(null)
            // The account asks this new employee for their profile form: it opens over the list.
            if (features.newEmployeesSettings.profileFormStatus == ProfileFormStatus.UNFILLED) {
                // Opened after the list, so it lands on top of it. This is the same navigator
                // object the row was given, used here for openScreen.
                NavigationModule.navigator.openScreen(ProfileFormScreen)
            }
        }
            .takeIf { features.newEmployeesSettings.isEnabled },
        Row(CoreR.string.downloads_tolbar_title) { it.openDownloads() },
        Row(CoreR.string.settings) { it.openSettings() },
    )

    /**
     * Rows are plain text views built in code, not inflated from a layout.
     */
    private fun rowView(title: Int, onClick: () -> Unit) = TextView(requireContext()).apply {
        text = getString(title)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        // Converts 16dp to pixels; at a density of 2.0 that is 32 pixels on every side.
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        setOnClickListener { onClick() }
    }

    /**
     * The user's account stays on the sign-in, so signing in again needs only the password; the
     * device stops getting the user's pushes first, while the user's credentials still reach the server.
     */
    private fun signOut() {
        // Read before the coroutine starts, so the address used at the end belongs to the user who
        // was signed in when the row was tapped.
        val accountUrl = LoginModule.userProvider.user.accountUrl
        // The steps run one after another in a single coroutine, each waiting for the one before
        // it, and the work is cancelled with the fragment's view.
        viewLifecycleOwner.lifecycleScope.launch {
            IPushNotificationsComponent.get().getRepository().unregisterToken()
            ILoginComponent.get().logoutUseCase()
            NavigationModule.navigator.openUrlInit(accountUrl)
        }
    }
}
