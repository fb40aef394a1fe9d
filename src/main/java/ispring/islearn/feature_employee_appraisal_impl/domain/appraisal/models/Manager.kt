package ispring.islearn.feature_employee_appraisal_impl.domain.appraisal.models

/** Who runs an appraisal; the employee can write to them. */
data class Manager(
    val id: ManagerId,
    val name: String,
    val avatarUrl: String?,
)

@JvmInline
value class ManagerId(val value: String)
