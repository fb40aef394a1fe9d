/*
 * Drives a colleague's profile. open records the id and whether the user may report this person,
 * shows any cached copy at once, then loads from the repository. Each successful load is stored
 * back into the shared cache and replaces the items. A failure is shown only when nothing is on
 * screen. The avatar and conversation actions read the header item from the current items.
 */
package com.torleno.islearn.feature_public_profile_impl.presentation.employee

import androidx.lifecycle.viewModelScope
import com.torleno.islearn.coreui.viewmodel.SingleStateViewModel
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_public_profile_api.domain.employee.Employee
import com.torleno.islearn.feature_public_profile_api.domain.employee.EmployeeId
import com.torleno.islearn.feature_public_profile_api.domain.result.Result
import com.torleno.islearn.feature_public_profile_impl.domain.IEmployeeRepository
import com.torleno.islearn.feature_public_profile_impl.domain.PublicProfileCache
import com.torleno.islearn.feature_public_profile_impl.navigation.IPublicProfileNavigator
import com.torleno.islearn.feature_public_profile_impl.ui.employee.EmployeeItemsMapper
import com.torleno.islearn.feature_public_profile_impl.ui.employee.adapter.EmployeeInfoItem
import com.torleno.islearn.feature_terms_of_use_api.domain.IOpenComplaintCreationUseCase
import kotlinx.coroutines.launch

/**
 * Loads a colleague for the employee screen. What the cache holds is shown at once, then replaced
 * by what the server answers; a failure hides nothing already shown.
 */
class EmployeeViewModel(
    state: EmployeeState,
    private val employeeRepository: IEmployeeRepository,
    private val navigator: IPublicProfileNavigator,
    private val openComplaintCreationUseCase: IOpenComplaintCreationUseCase,
    private val userProvider: IUserProvider,
    private val itemsMapper: EmployeeItemsMapper,
    private val publicProfileCache: PublicProfileCache,
) : SingleStateViewModel<EmployeeState, Nothing>(state) {

    fun open(id: EmployeeId, isFromOrgChart: Boolean) {
        // Re-opening the same colleague keeps what is shown. After a failed first load the items
        // are empty, so the same id loads again.
        if (currentState.employeeId == id && currentState.items.isNotEmpty()) return
        // Reporting is off only when the profile's id equals the signed-in user's uid.
        modifyState { copy(employeeId = id, isFromOrgChart = isFromOrgChart, canReport = id.value != userProvider.user.uid?.value) }
        // Shows the cached copy first. load then sets isLoading again, so the cached items stay
        // visible while the fresh ones arrive.
        publicProfileCache.getEmployee(id)?.let(::show)
        load()
    }

    fun reload() = load()

    /** The colleague's avatar full screen, the original picture where there is one. */
    fun openAvatar() {
        val header = header ?: return
        // Prefers the original picture, then the avatar. With neither, nothing opens.
        navigator.openEmployeeAvatar(header.id.value, header.name, header.originalAvatarUrl ?: header.avatarUrl ?: return)
    }

    fun openConversation() {
        val header = header ?: return
        navigator.openConversation(header.id.value, header.name, header.avatarUrl)
    }

    /** The signed-in user's own profile is edited where their personal info is. */
    fun editProfile() = navigator.openPersonalInfoEdit()

    /**
     * The header is the first item when the mapper put one there. Before anything is shown it is
     * null, and the avatar and conversation actions do nothing.
     */
    private val header: EmployeeInfoItem.Header? get() = currentState.items.firstOrNull() as? EmployeeInfoItem.Header

    private fun load() {
        val id = currentState.employeeId ?: return
        // Clears the old error so a retry shows loading, not the previous failure.
        modifyState { copy(isLoading = true, error = null) }
        viewModelScope.launch {
            when (val result = employeeRepository.getEmployee(id)) {
                is Result.Success -> {
                    // Stored before showing, so the department screen and any later open see the
                    // fresh copy.
                    publicProfileCache.putEmployee(result.data)
                    show(result.data)
                }
                is Result.Error -> modifyState { copy(isLoading = false, error = result.takeIf { items.isEmpty() }) }
            }
        }
    }

    private fun show(employee: Employee) {
        // Maps using the isFromOrgChart flag saved by open, and clears any error, because
        // something can now be shown.
        modifyState { copy(isLoading = false, error = null, items = itemsMapper.map(employee, isFromOrgChart)) }
    }
}
