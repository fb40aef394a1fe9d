package ispring.islearn.feature_employee_appraisal_impl.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen

/**
 * One review the employee is asked to fill in an appraisal. Its fragment is not in the build yet,
 * so until it joins the screen opens an empty page.
 */
data class CompetencyReviewScreen(
    val reviewId: String,
) : Screen {

    override val fragmentFactory: () -> Fragment = { Fragment() }
}
