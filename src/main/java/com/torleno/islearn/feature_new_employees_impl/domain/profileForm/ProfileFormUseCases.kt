/*
 * Use cases for the profile form screen, each one a single repository call whose ApiResult is
 * passed on as is.
 */
package com.torleno.islearn.feature_new_employees_impl.domain.profileForm

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_new_employees_impl.domain.INewEmployeesRepository
import javax.inject.Inject

class GetProfileFormUseCase @Inject constructor(private val repository: INewEmployeesRepository) {
    suspend operator fun invoke(): ApiResult<ProfileForm> = repository.getProfileForm()
}

class SendProfileFormUseCase @Inject constructor(private val repository: INewEmployeesRepository) {
    /**
     * Nothing is cached, so each call sends the draft again.
     */
    suspend operator fun invoke(draft: ProfileFormDraft): ApiResult<Unit> = repository.sendProfileForm(draft)
}
