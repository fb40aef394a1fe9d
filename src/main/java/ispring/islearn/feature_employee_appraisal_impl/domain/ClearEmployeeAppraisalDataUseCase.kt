package ispring.islearn.feature_employee_appraisal_impl.domain

import com.torleno.islearn.coreobjectbox.db.employeeAppraisal.DbEmployeeAppraisalReview
import com.torleno.islearn.coreobjectbox.db.employeeAppraisal.DbEmployeeAppraisalSession
import com.torleno.islearn.coreobjectbox.db.employeeAppraisal.DbReviewRequest
import io.objectbox.BoxStore

/**
 * The appraisal sessions, reviews and review requests kept for the signed-in user are theirs
 * alone, so they go when another user signs in.
 */
class ClearEmployeeAppraisalDataUseCase(private val boxStore: () -> BoxStore) {

    operator fun invoke() {
        val store = boxStore()
        listOf(DbEmployeeAppraisalSession::class.java, DbEmployeeAppraisalReview::class.java, DbReviewRequest::class.java)
            .forEach { store.boxFor(it).removeAll() }
    }
}
