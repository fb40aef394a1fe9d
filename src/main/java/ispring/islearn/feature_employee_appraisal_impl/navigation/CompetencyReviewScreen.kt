package ispring.islearn.feature_employee_appraisal_impl.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen

/**
 * One review the employee is asked to fill in an appraisal. The app holds no code of this screen
 * but its name, so it opens a plain page.
 */
data class CompetencyReviewScreen(
    val reviewId: String,
) : Screen {

    override val fragmentFactory: () -> Fragment = { Fragment() }
}
