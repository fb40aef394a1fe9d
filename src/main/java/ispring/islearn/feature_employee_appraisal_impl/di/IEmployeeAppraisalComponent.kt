package ispring.islearn.feature_employee_appraisal_impl.di

import ispring.islearn.core_dagger2.NeedInitializeDaggerComponentException
import ispring.islearn.feature_employee_appraisal_impl.domain.ClearEmployeeAppraisalDataUseCase

/**
 * The employee appraisal feature for the process; of it the app reads only what clears the
 * signed-in user's appraisal data when another user signs in.
 */
interface IEmployeeAppraisalComponent {

    val employeeAppraisalClearData: ClearEmployeeAppraisalDataUseCase

    companion object {
        private var mComponent: IEmployeeAppraisalComponent? = null

        fun init(dependencies: IEmployeeAppraisalDependencies) {
            mComponent = object : IEmployeeAppraisalComponent {
                override val employeeAppraisalClearData = ClearEmployeeAppraisalDataUseCase { dependencies.boxStore }
            }
        }

        fun get(): IEmployeeAppraisalComponent = mComponent ?: throw NeedInitializeDaggerComponentException()
    }
}
