/*
 * Shows the detail report in a WebView taken from shared storage and passes its view model an
 * employee id and a session id. newInstance stores both ids in the arguments bundle. initArgs
 * reads them back and sends them only to a view model this class has not yet set up, as recorded
 * in a weakly keyed companion set.
 */
package com.torleno.islearn.feature_competency_appraisal_impl.ui.detailsReport

import android.os.Bundle
import android.webkit.WebView
import androidx.core.os.bundleOf
import com.torleno.islearn.coreui.ui.WebViewStorage
import com.torleno.islearn.coreutils.uiLazy
import com.torleno.islearn.feature_competency_appraisal_impl.R
import com.torleno.islearn.feature_competency_appraisal_impl.di.getViewModel
import com.torleno.islearn.feature_competency_appraisal_impl.domain.models.EmployeeId
import com.torleno.islearn.feature_competency_appraisal_impl.domain.models.SessionId
import com.torleno.islearn.feature_competency_appraisal_impl.presentation.detailsReport.DetailReportViewModel
import com.torleno.islearn.feature_competency_appraisal_impl.ui.AppraisalReportFragment
import java.util.Collections
import java.util.WeakHashMap

class DetailReportFragment : AppraisalReportFragment() {

    override val fragmentTitle = R.string.detail_report
    override val viewModel: Lazy<DetailReportViewModel> by uiLazy { getViewModel() }

    companion object {
        private const val ARG_EMPLOYEE_ID = "ARG_EMPLOYEE_ID"
        private const val ARG_SESSION_ID = "ARG_SESSION_ID"

        /**
         * This set is separate from the comparison fragment's set. Entries vanish once their view
         * model is no longer strongly reachable, and add is true only on the first sighting.
         */
        private val sInitializedViewModels: MutableSet<DetailReportViewModel> =
            Collections.newSetFromMap(WeakHashMap<DetailReportViewModel, Boolean>())

        fun newInstance(employeeId: EmployeeId, sessionId: SessionId) =
            DetailReportFragment().apply {
                arguments = bundleOf(
                    ARG_EMPLOYEE_ID to employeeId.value,
                    ARG_SESSION_ID to sessionId.value
                )
            }
    }

    /**
     * Keyed by the string form of the detail view model class, so all instances of this fragment
     * request the same stored WebView.
     */
    override fun getWebView(): WebView =
        WebViewStorage.get(DetailReportViewModel::class.toString(), requireContext())

    /**
     * Ids go to each view model instance once, since a view model kept over a recreation already
     * holds them. Absent or non-String arguments become empty ids.
     */
    override fun initArgs(savedInstanceState: Bundle?) {
        if (sInitializedViewModels.add(viewModel.value)) {
            // runCatching covers a read that throws, and orEmpty covers a null bundle or key.
            val employeeId = runCatching { arguments?.get(ARG_EMPLOYEE_ID) as? String }.getOrDefault("").orEmpty()
            val sessionId = runCatching { arguments?.get(ARG_SESSION_ID) as? String }.getOrDefault("").orEmpty()
            viewModel.value.initArgs(EmployeeId(employeeId), SessionId(sessionId))
        }
    }
}
