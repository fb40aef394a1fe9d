package ispring.islearn.feature_employee_appraisal_impl.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen

/**
 * The appraisals the signed-in employee takes part in; [isFromMoreTab] when opened from the main
 * menu's More section. The app holds no code of this screen but its name, so it opens a plain page.
 */
data class EmployeeAppraisalScreen(
    val isFromMoreTab: Boolean,
) : Screen {

    override val fragmentFactory: () -> Fragment = { Fragment() }
}
