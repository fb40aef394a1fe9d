package ispring.islearn.feature_employee_appraisal_impl.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen

/**
 * The appraisals the signed-in employee takes part in; [isFromMoreTab] when opened from the main
 * menu's More section. Its fragment is not in the build yet, so until it joins the screen opens an
 * empty page.
 */
data class EmployeeAppraisalScreen(
    val isFromMoreTab: Boolean,
) : Screen {

    override val fragmentFactory: () -> Fragment = { Fragment() }
}
