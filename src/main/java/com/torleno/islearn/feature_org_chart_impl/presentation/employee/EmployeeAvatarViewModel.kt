/*
 * Gives the full-screen avatar of a colleague one action, back, which it passes straight to the
 * injected back navigator.
 */
package com.torleno.islearn.feature_org_chart_impl.presentation.employee

import androidx.lifecycle.ViewModel
import com.torleno.islearn.corefeature.ciceroneNavigation.IBaseBackNavigator
import com.torleno.islearn.feature_terms_of_use_api.domain.IOpenComplaintCreationUseCase
import javax.inject.Inject

/** The full-screen avatar of a colleague: it only leaves, back to where it was opened from. */
class EmployeeAvatarViewModel @Inject constructor(
    private val openComplaintCreationUseCase: IOpenComplaintCreationUseCase,
    private val backNavigator: IBaseBackNavigator,
) : ViewModel() {

    fun back() = backNavigator.back()
}
