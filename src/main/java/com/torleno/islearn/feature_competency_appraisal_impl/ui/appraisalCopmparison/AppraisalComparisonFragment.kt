/*
 * Shows the session comparison report in a WebView taken from shared storage and gives its view
 * model three ids. newInstance packs the employee id, session id and compared session id into the
 * arguments bundle. initArgs later reads them back and hands them to the view model once per view
 * model instance, tracked in a companion set shared by all fragments of this class.
 */
package com.torleno.islearn.feature_competency_appraisal_impl.ui.appraisalCopmparison

import android.os.Bundle
import android.webkit.WebView
import androidx.core.os.bundleOf
import com.torleno.islearn.coreui.ui.WebViewStorage
import com.torleno.islearn.coreutils.uiLazy
import com.torleno.islearn.feature_competency_appraisal_impl.R
import com.torleno.islearn.feature_competency_appraisal_impl.di.getViewModel
import com.torleno.islearn.feature_competency_appraisal_impl.domain.models.EmployeeId
import com.torleno.islearn.feature_competency_appraisal_impl.domain.models.SessionId
import com.torleno.islearn.feature_competency_appraisal_impl.presentation.appraisalComparison.AppraisalComparisonViewModel
import com.torleno.islearn.feature_competency_appraisal_impl.ui.AppraisalReportFragment
import java.util.Collections
import java.util.WeakHashMap

class AppraisalComparisonFragment : AppraisalReportFragment() {

    override val fragmentTitle = R.string.session_comparison
    override val viewModel: Lazy<AppraisalComparisonViewModel> by uiLazy { getViewModel() }

    companion object {
        private const val ARG_EMPLOYEE_ID = "ARG_EMPLOYEE_ID"
        private const val ARG_SESSION_ID = "ARG_SESSION_ID"
        private const val ARG_SESSION_ID_COMPARING = "ARG_SESSION_ID_COMPARING"

        /**
         * Weakly keyed, so a view model that is no longer strongly reachable leaves the set on its
         * own. add returns true only the first time a given view model is seen.
         */
        private val sInitializedViewModels: MutableSet<AppraisalComparisonViewModel> =
            Collections.newSetFromMap(WeakHashMap<AppraisalComparisonViewModel, Boolean>())

        fun newInstance(employeeId: EmployeeId, sessionId: SessionId, sessionIdComparing: SessionId) =
            AppraisalComparisonFragment().apply {
                arguments = bundleOf(
                    ARG_EMPLOYEE_ID to employeeId.value,
                    ARG_SESSION_ID to sessionId.value,
                    ARG_SESSION_ID_COMPARING to sessionIdComparing.value
                )
            }
    }

    /**
     * The key is the string form of the view model class, so every instance of this fragment asks
     * for the same entry, apart from the detail report's key.
     */
    override fun getWebView(): WebView =
        WebViewStorage.get(AppraisalComparisonViewModel::class.toString(), requireContext())

    override fun initArgs(savedInstanceState: Bundle?) {
        // Arguments are pushed into each view model instance once; after recreation the view model
        // keeps its own state, and re-sending would overwrite it.
        if (sInitializedViewModels.add(viewModel.value)) {
            // A null bundle, a missing key or a non-String value gives null, which orEmpty turns
            // into an empty string. A read that throws also falls back to empty. For example, with
            // no ARG_SESSION_ID the view model gets SessionId("").
            val employeeId = runCatching { arguments?.get(ARG_EMPLOYEE_ID) as? String }.getOrDefault("").orEmpty()
            val sessionId = runCatching { arguments?.get(ARG_SESSION_ID) as? String }.getOrDefault("").orEmpty()
            val sessionIdComparing = runCatching { arguments?.get(ARG_SESSION_ID_COMPARING) as? String }.getOrDefault("").orEmpty()
            viewModel.value.initArgs(EmployeeId(employeeId), SessionId(sessionId), SessionId(sessionIdComparing))
        }
    }
}
