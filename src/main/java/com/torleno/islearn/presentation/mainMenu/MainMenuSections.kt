package com.torleno.islearn.presentation.mainMenu

import androidx.fragment.app.Fragment
import com.torleno.islearn.R
import com.torleno.islearn.content_list_impl.navigation.ContentListScreen
import com.torleno.islearn.corecontent.domain.courses.ContentListType
import com.torleno.islearn.coreres.R as CoreR
import com.torleno.islearn.feature_account_api.domain.account.Features
import com.torleno.islearn.feature_events_impl.R as EventsR
import com.torleno.islearn.feature_messaging_impl.navigation.MessagingScreen
import com.torleno.islearn.feature_news_and_banners_impl.ui.newsList.NewsAndBannersFragment
import com.torleno.islearn.feature_on_the_job_training_impl.navigation.OnTheJobTrainingScreen
import com.torleno.islearn.feature_on_the_job_training_res.R as OnTheJobTrainingR
import com.torleno.islearn.feature_pulse.navigation.PulseScreen
import com.torleno.islearn.feature_remark.R as RemarkR
import com.torleno.islearn.feature_remark.navigation.RemarkTestListScreen
import com.torleno.islearn.feature_supervisor_dashboard_impl.ui.root.MyTeamRootFragment
import ispring.islearn.feature_employee_appraisal_impl.navigation.EmployeeAppraisalScreen

/**
 * Which sections the main menu's bar holds for an account, what each is called and what it shows.
 * A section whose feature the account has switched off is left out of the bar; More, which holds
 * the rest of the app, is always last.
 */
internal object MainMenuSections {

    fun of(features: Features): List<MainMenuSwitcherData> = listOfNotNull(
        MainMenuSwitcherData.News.takeIf { features.isNewsEnabled },
        MainMenuSwitcherData.Catalog(null)
            .takeIf { features.isCoursesCatalogEnabled || features.isTrainingsCatalogEnabled },
        MainMenuSwitcherData.Events.takeIf { features.areTrainingsEnabled },
        MainMenuSwitcherData.Messaging.takeIf { features.isMessagingEnabled },
        MainMenuSwitcherData.SupervisorDashboard(false).takeIf { features.isSupervisorDashboardEnabled },
        MainMenuSwitcherData.OnTheJobTraining.takeIf { features.isOnTheJobTrainingEnabled },
        MainMenuSwitcherData.EmployeeAppraisal.takeIf { features.isCompetencyEnabled },
        MainMenuSwitcherData.Pulse.takeIf { features.isPulseEnabled },
        MainMenuSwitcherData.More,
    )

    /** Sections are the same place whatever they open on (the catalog's part, the dashboard's tab). */
    fun isSame(a: MainMenuSwitcherData, b: MainMenuSwitcherData) = a.javaClass == b.javaClass

    fun title(section: MainMenuSwitcherData): Int = when (section) {
        is MainMenuSwitcherData.Catalog -> CoreR.string.title_catalog
        MainMenuSwitcherData.Events -> EventsR.string.title_calendar
        MainMenuSwitcherData.More -> CoreR.string.title_more
        MainMenuSwitcherData.Messaging -> R.string.main_menu_messaging
        MainMenuSwitcherData.EmployeeAppraisal -> R.string.main_menu_appraisal
        is MainMenuSwitcherData.SupervisorDashboard -> R.string.main_menu_my_team
        MainMenuSwitcherData.News -> R.string.main_menu_news
        MainMenuSwitcherData.Pulse -> R.string.main_menu_pulse
        MainMenuSwitcherData.Remark -> RemarkR.string.remark_title
        MainMenuSwitcherData.OnTheJobTraining -> OnTheJobTrainingR.string.on_the_job_training_title
    }

    /**
     * The section's own screen, shown inside the menu. The events list has no screen in the app's
     * navigation, so it shows an empty page. The news list and the team dashboard have no
     * navigation screen either; their fragments are shown as they are.
     */
    fun fragment(section: MainMenuSwitcherData): Fragment = when (section) {
        is MainMenuSwitcherData.Catalog -> ContentListScreen(ContentListType.Catalog(null), true).fragmentFactory()
        MainMenuSwitcherData.More -> MoreMenuFragment()
        MainMenuSwitcherData.Messaging -> MessagingScreen(false).fragmentFactory()
        MainMenuSwitcherData.EmployeeAppraisal -> EmployeeAppraisalScreen(false).fragmentFactory()
        MainMenuSwitcherData.Pulse -> PulseScreen(false).fragmentFactory()
        MainMenuSwitcherData.Remark -> RemarkTestListScreen(true).fragmentFactory()
        MainMenuSwitcherData.OnTheJobTraining -> OnTheJobTrainingScreen(false, null).fragmentFactory()
        is MainMenuSwitcherData.SupervisorDashboard -> MyTeamRootFragment()
        MainMenuSwitcherData.News -> NewsAndBannersFragment()
        MainMenuSwitcherData.Events -> Fragment()
    }
}
